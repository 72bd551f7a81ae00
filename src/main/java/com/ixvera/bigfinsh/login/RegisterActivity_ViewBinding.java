/*
 * Binds the registration screen's views into RegisterActivity's fields and sends clicks on eight
 * of them to the single onViewClicked method. The constructor must run after the activity's layout
 * exists, because every lookup is required and throws when a view is missing. unbind reverses the
 * work: it nulls the activity's fields and detaches every listener. It may be called only once.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a second call.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. Three of them have no
   * matching field in the activity, so this is the only reference to them.
   */
  private View viewLoginGetCode;

  private View viewRegister;

  private View viewAgree;

  private View viewShowPassword;

  private View viewBuy;

  private View viewGoLogin;

  private View viewRegistrationProtocol;

  private View viewPrivacyProtocol;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so this constructor must be called after
    // setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or has the wrong
    // type. The quoted description is what appears in that error.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // The view is found once and reused for both the field and the listener. The description names
    // the method too, so an error says what would have been wired.
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    viewLoginGetCode = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap on
    // any bound view before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls this same handler, so onViewClicked must tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitationCode, "field 'edtInvitationCode'", EditText.class);
    // The activity field is spelled tvRgister, and the description matches that spelling.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRgister' and method 'onViewClicked'");
    target.tvRgister = Utils.castView(view, R.id.tv_register, "field 'tvRgister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_agree, "field 'llytAgree' and method 'onViewClicked'");
    target.llytAgree = Utils.castView(view, R.id.llyt_agree, "field 'llytAgree'", LinearLayout.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
    target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check image is bound to the cb_treaty id and gets no listener. Taps on the agreement row
    // reach llyt_agree instead.
    target.ivAgreeCheck = Utils.findRequiredViewAsType(source, R.id.cb_treaty, "field 'ivAgreeCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next three views receive only a click handler. No activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_register_go_login, "method 'onViewClicked'");
    viewGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registration_protocol, "method 'onViewClicked'");
    viewRegistrationProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rivacy_protocol, "method 'onViewClicked'");
    viewPrivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared before the work starts, so a repeated
    // unbind hits the null check and throws.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views of a layout it no longer
    // uses.
    target.edtPhone = null;
    target.edtCode = null;
    target.tvLoginGetCode = null;
    target.edtPassword = null;
    target.edtInvitationCode = null;
    target.tvRgister = null;
    target.llytAgree = null;
    target.ivShowPassword = null;
    target.ivAgreeCheck = null;
    target.tvBuy = null;

    // Clearing the listener removes the anonymous object that captured target, which breaks the
    // view's reference back to the activity.
    viewLoginGetCode.setOnClickListener(null);
    viewLoginGetCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewGoLogin.setOnClickListener(null);
    viewGoLogin = null;
    viewRegistrationProtocol.setOnClickListener(null);
    viewRegistrationProtocol = null;
    viewPrivacyProtocol.setOnClickListener(null);
    viewPrivacyProtocol = null;
  }
}
