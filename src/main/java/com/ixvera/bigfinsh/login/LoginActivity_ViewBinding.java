/*
 * Binds the login screen's views onto a LoginActivity using ButterKnife, and later releases them.
 * The constructor looks up each view id under a root view and assigns it to the activity's field,
 * cast to the expected widget type. Every clickable view gets a debounced listener that forwards
 * to the activity's single onViewClicked method. Those views are also kept in fields here, so that
 * unbind can null the activity's fields and then detach each listener. Each instance is meant to
 * be bound once and unbound at most once.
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

import com.ixvera.bigfinsh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks an instance that has already been unbound,
   * and unbind uses it as that guard.
   */
  private LoginActivity target;

  /**
   * Each view field below keeps its own reference to a clicked view so unbind can still reach it
   * to remove the listener after the activity's field for the same view has been cleared.
   */
  private View viewTvLogin;

  private View viewTvRegist;

  private View viewTvForgetPsd;

  private View viewImgLoginByWchat;

  private View viewTvLoginType;

  private View viewTvLoginGetCode;

  private View viewIvShowPassword;

  private View viewCbTreaty;

  private View viewLlWxLogin;

  private View viewTvRegist2;

  private View viewTvLoginAgree;

  private View viewTvRegistrationProtocol;

  private View viewTvRivacyProtocol;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be
   * set; a required id that is missing makes the lookup throw instead of leaving a field null.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id only under the given source view. The string argument names the field, and
   * the method where there is one, for the error message a missing or wrongly typed view produces.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // Clickable views take two steps: a plain lookup keeps the untyped view for the listener
    // field, then castView checks and assigns the typed field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // The debouncing listener ignores a further click that arrives while an earlier one is still
    // being handled, which keeps a double tap from running the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with the clicked view, so onViewClicked must
        // branch on that view's id to tell the login, register, agreement and other buttons apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    viewTvRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
    target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
    viewTvForgetPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_by_wchat, "field 'imgLoginByWchat' and method 'onViewClicked'");
    target.imgLoginByWchat = Utils.castView(view, R.id.img_login_by_wchat, "field 'imgLoginByWchat'", ImageView.class);
    viewImgLoginByWchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    viewTvLoginType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    viewTvLoginGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
    target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    viewIvShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_treaty, "field 'cbTreaty' and method 'onViewClicked'");
    // Despite its name, cb_treaty is cast to ImageView, so the layout must declare an ImageView or
    // a subclass of it, otherwise binding fails at this point.
    target.cbTreaty = Utils.castView(view, R.id.cb_treaty, "field 'cbTreaty'", ImageView.class);
    viewCbTreaty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // riv_logo and llR2f have no click handler, so no view field is kept for them here and unbind
    // only nulls their activity fields.
    target.riv_logo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'riv_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxLogin, "field 'llWxLogin' and method 'onViewClicked'");
    target.llWxLogin = Utils.castView(view, R.id.ll_wxLogin, "field 'llWxLogin'", LinearLayout.class);
    viewLlWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist2, "field 'tvRegist2' and method 'onViewClicked'");
    target.tvRegist2 = Utils.castView(view, R.id.tv_regist2, "field 'tvRegist2'", TextView.class);
    viewTvRegist2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agree, "field 'tvLoginAgree' and method 'onViewClicked'");
    target.tvLoginAgree = Utils.castView(view, R.id.tv_login_agree, "field 'tvLoginAgree'", TextView.class);
    viewTvLoginAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registration_protocol, "field 'tvRegistrationProtocol' and method 'onViewClicked'");
    target.tvRegistrationProtocol = Utils.castView(view, R.id.tv_registration_protocol, "field 'tvRegistrationProtocol'", TextView.class);
    viewTvRegistrationProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rivacy_protocol, "field 'tvRivacyProtocol' and method 'onViewClicked'");
    target.tvRivacyProtocol = Utils.castView(view, R.id.tv_rivacy_protocol, "field 'tvRivacyProtocol'", TextView.class);
    viewTvRivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llR2f = Utils.findRequiredViewAsType(source, R.id.ll_r2f, "field 'llR2f'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up. A second call fails instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means that even if a later line throws, another call
    // to unbind still hits the already-cleared check.
    this.target = null;

    target.edtPhone = null;
    target.edtPassword = null;
    target.tvLogin = null;
    target.tvRegist = null;
    target.tvForgetPsd = null;
    target.imgLoginByWchat = null;
    target.tvLoginType = null;
    target.tvLoginGetCode = null;
    target.ivShowPassword = null;
    target.cbTreaty = null;
    target.riv_logo = null;
    target.llWxLogin = null;
    target.tvRegist2 = null;
    target.tvLoginAgree = null;
    target.tvRegistrationProtocol = null;
    target.tvRivacyProtocol = null;
    target.llR2f = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // a view that outlives the screen no longer keeps the activity reachable.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvRegist.setOnClickListener(null);
    viewTvRegist = null;
    viewTvForgetPsd.setOnClickListener(null);
    viewTvForgetPsd = null;
    viewImgLoginByWchat.setOnClickListener(null);
    viewImgLoginByWchat = null;
    viewTvLoginType.setOnClickListener(null);
    viewTvLoginType = null;
    viewTvLoginGetCode.setOnClickListener(null);
    viewTvLoginGetCode = null;
    viewIvShowPassword.setOnClickListener(null);
    viewIvShowPassword = null;
    viewCbTreaty.setOnClickListener(null);
    viewCbTreaty = null;
    viewLlWxLogin.setOnClickListener(null);
    viewLlWxLogin = null;
    viewTvRegist2.setOnClickListener(null);
    viewTvRegist2 = null;
    viewTvLoginAgree.setOnClickListener(null);
    viewTvLoginAgree = null;
    viewTvRegistrationProtocol.setOnClickListener(null);
    viewTvRegistrationProtocol = null;
    viewTvRivacyProtocol.setOnClickListener(null);
    viewTvRivacyProtocol = null;
  }
}
