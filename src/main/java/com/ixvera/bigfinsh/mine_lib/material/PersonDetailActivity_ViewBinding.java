/*
 * Binds PersonDetailActivity's annotated fields (the profile form's rows and values) to the views
 * in its window and routes taps on the nickname, avatar, sex, birthday, tag, height, city,
 * appointment-settings and weight rows and the submit button to onViewClicked; unbind undoes it.
 * ButterKnife's generated form of the activity's @BindView/@OnClick annotations.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.bigfinsh.mine_lib.R;

/**
 * Keeps the bound activity and every view that got a click listener, so unbind can later clear the
 * activity's fields and detach those listeners; each instance binds once and unbinds once.
 */
public class PersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its marker: once null, a second unbind throws instead of
   * clearing twice.
   */
  private PersonDetailActivity target;

  /**
   * Stored only so unbind can remove the listener; the nickname EditText itself routes taps to
   * onViewClicked, not just a surrounding row.
   */
  private View view_edt_nick_name;

  private View view_llyt_header;

  private View view_llyt_sex;

  private View view_llyt_birthday;

  private View view_ll_tag;

  private View view_tv_submit;

  private View view_tv_height;

  private View view_ll_city;

  private View view_ll_setting;

  private View view_tv_weight;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity must have set its
   * content view first; a missing required id makes ButterKnife throw with the description string.
   */
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    // The avatar image gets no listener; taps on it reach onViewClicked only through the
    // llytHeader row that contains it.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    // Views that are both stored and clicked are found untyped, cast to the field's type, then
    // kept raw for unbind; the description string names field and method so a missing id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.edt_nick_name, "field 'edtNickName' and method 'onViewClicked'");
    target.edtNickName = Utils.castView(view, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
    view_edt_nick_name = view;
    // Every row shares the one onViewClicked, so that method must tell rows apart by the id of p0;
    // the debouncing listener drops further taps until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so the activity field must accept a TextView even though its name
    // suggests an edit box.
    target.edtIdName = Utils.findRequiredViewAsType(source, R.id.edt_id_name, "field 'edtIdName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.edtSign = Utils.findRequiredViewAsType(source, R.id.edt_sign, "field 'edtSign'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_header, "field 'llytHeader' and method 'onViewClicked'");
    target.llytHeader = Utils.castView(view, R.id.llyt_header, "field 'llytHeader'", LinearLayout.class);
    view_llyt_header = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The age row is bound without a listener; age is only shown, not tapped.
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llyt_sex, "field 'llytSex' and method 'onViewClicked'");
    target.llytSex = Utils.castView(view, R.id.llyt_sex, "field 'llytSex'", LinearLayout.class);
    view_llyt_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_birthday, "field 'llytBirthday' and method 'onViewClicked'");
    target.llytBirthday = Utils.castView(view, R.id.llyt_birthday, "field 'llytBirthday'", LinearLayout.class);
    view_llyt_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is rvtag, without the underscore the other ids use; renaming it in the layout
    // needs the same change here.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rvtag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_tag, "field 'llTag' and method 'onViewClicked'");
    target.llTag = Utils.castView(view, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    view_ll_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
    target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view_tv_height = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The height row gets no listener; height taps arrive through tvHeight instead.
    target.llHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view_ll_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view_ll_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view_tv_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener; the detail address is typed, not picked.
    target.etDetailAdress = Utils.findRequiredViewAsType(source, R.id.et_detail_adress, "field 'etDetailAdress'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and nulls it before any clearing, so an exception further down
    // still leaves the binding marked as cleared.
    PersonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views; any use of them after unbind
    // fails with a NullPointerException.
    target.ivHeader = null;
    target.edtNickName = null;
    target.edtIdName = null;
    target.tvSex = null;
    target.edtSign = null;
    target.tvBirthday = null;
    target.tvAge = null;
    target.llytHeader = null;
    target.llAge = null;
    target.llytSex = null;
    target.llytBirthday = null;
    target.rvTag = null;
    target.llTag = null;
    target.tvSubmit = null;
    target.tvHeight = null;
    target.llHeight = null;
    target.tvCity = null;
    target.llCity = null;
    target.llSetting = null;
    target.tvWeight = null;
    target.etDetailAdress = null;

    // Removing the listeners matters because each anonymous listener holds target, which would
    // otherwise stay reachable from the views.
    view_edt_nick_name.setOnClickListener(null);
    view_edt_nick_name = null;
    view_llyt_header.setOnClickListener(null);
    view_llyt_header = null;
    view_llyt_sex.setOnClickListener(null);
    view_llyt_sex = null;
    view_llyt_birthday.setOnClickListener(null);
    view_llyt_birthday = null;
    view_ll_tag.setOnClickListener(null);
    view_ll_tag = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tv_height.setOnClickListener(null);
    view_tv_height = null;
    view_ll_city.setOnClickListener(null);
    view_ll_city = null;
    view_ll_setting.setOnClickListener(null);
    view_ll_setting = null;
    view_tv_weight.setOnClickListener(null);
    view_tv_weight = null;
  }
}
