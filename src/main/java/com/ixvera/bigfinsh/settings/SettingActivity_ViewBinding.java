/*
 * Attaches SettingActivity's views and click handling to a view tree, and later detaches them. The
 * constructor looks up each required id under the root and stores typed views in the activity's
 * fields. It also gives fifteen clickable views a debouncing listener, and every listener calls
 * the same onViewClicked(View) with the clicked view. A reference to every clicked view is kept
 * here so unbind can remove the listeners. Binding must happen after the activity's layout is in
 * place, and unbind may run only once; a second call throws.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that received a click listener, kept only so unbind can clear their listeners. Views
   * that are only read, such as tvClearCache, are not held here.
   */
  private View llClearCacheView;
  private View rlAboutView;
  private View llToUpdateView;
  private View btOutLoginView;
  private View tvIsCertificationView;
  private View rlContactView;
  private View rlAccountSecurityView;
  private View rlFeedBackView;
  private View rlXieyiView;
  private View rlZhengceView;
  private View rlBackView;
  private View tvNoticeSettingView;
  private View tvPermitionSettingView;
  private View tvIndividualizationSettingView;
  private View tvBlackListView;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's content when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, this throws IllegalStateException naming the field and method from the
    // description string. A missing row in the layout therefore fails at bind time rather than on
    // the first click.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    // Checks the found view against the field type. A layout that declares this id with an
    // incompatible widget throws here, naming the field.
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes on the clicked view itself, which leaves the activity to tell the
        // rows apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updates, "field 'llToUpdate' and method 'onViewClicked'");
    target.llToUpdate = Utils.castView(view, R.id.ll_updates, "field 'llToUpdate'", LinearLayout.class);
    llToUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_out_login, "field 'btOutLogin' and method 'onViewClicked'");
    target.btOutLogin = Utils.castView(view, R.id.bt_out_login, "field 'btOutLogin'", TextView.class);
    btOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are only displayed, so each is found and typed in one call and gets no listener.
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.tvToUpdate = Utils.findRequiredViewAsType(source, R.id.tv_to_update, "field 'tvToUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_isCertification, "field 'tvIsCertification' and method 'onViewClicked'");
    target.tvIsCertification = Utils.castView(view, R.id.tv_isCertification, "field 'tvIsCertification'", TextView.class);
    tvIsCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the rows are click-only: each gets a listener but no activity field, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_contact, "method 'onViewClicked'");
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountSecurity, "method 'onViewClicked'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedBack, "method 'onViewClicked'");
    rlFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "method 'onViewClicked'");
    rlXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhengce, "method 'onViewClicked'");
    rlZhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_setting, "method 'onViewClicked'");
    tvNoticeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permition_setting, "method 'onViewClicked'");
    tvPermitionSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_individualization_setting, "method 'onViewClicked'");
    tvIndividualizationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_list, "method 'onViewClicked'");
    tvBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field first, so the check above throws on any later call.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the seven fields that were assigned during binding; the click-only rows have no
    // field.
    target.llClearCache = null;
    target.rlAbout = null;
    target.llToUpdate = null;
    target.btOutLogin = null;
    target.tvClearCache = null;
    target.tvToUpdate = null;
    target.tvIsCertification = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so this stops the views from keeping it reachable.
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    llToUpdateView.setOnClickListener(null);
    llToUpdateView = null;
    btOutLoginView.setOnClickListener(null);
    btOutLoginView = null;
    tvIsCertificationView.setOnClickListener(null);
    tvIsCertificationView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
    rlXieyiView.setOnClickListener(null);
    rlXieyiView = null;
    rlZhengceView.setOnClickListener(null);
    rlZhengceView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvNoticeSettingView.setOnClickListener(null);
    tvNoticeSettingView = null;
    tvPermitionSettingView.setOnClickListener(null);
    tvPermitionSettingView = null;
    tvIndividualizationSettingView.setOnClickListener(null);
    tvIndividualizationSettingView = null;
    tvBlackListView.setOnClickListener(null);
    tvBlackListView = null;
  }
}
