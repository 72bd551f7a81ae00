/*
 * Connects ImproveDataActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by ID and casts it into the matching field. For the four
 * clickable views, it installs a debouncing listener that forwards the click to target.onClick and
 * keeps the view so unbind can later remove that listener. unbind clears the target's fields and
 * listeners and may run only once.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class ImproveDataActivity_ViewBinding implements Unbinder {
  private ImproveDataActivity target;

  private View viewTvMan;

  private View viewTvWoman;

  private View viewTvBirthday;

  private View viewTvStartChat;

  /**
   * Uses the activity window's decor view as the search root, so binding must happen after the
   * content view is set or the required lookups throw.
   */
  public ImproveDataActivity_ViewBinding(ImproveDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImproveDataActivity_ViewBinding(final ImproveDataActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the ID is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'tvMan' and method 'onClick'");
    target.tvMan = Utils.castView(view, R.id.tv_man, "field 'tvMan'", TextView.class);
    viewTvMan = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which keeps a quick double tap on tv_startChat from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'tvWoman' and method 'onClick'");
    target.tvWoman = Utils.castView(view, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    viewTvWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The nickname field has no click binding, so no view reference is kept for it.
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nickName, "field 'edtNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    viewTvBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startChat, "field 'tvStartChat' and method 'onClick'");
    target.tvStartChat = Utils.castView(view, R.id.tv_startChat, "field 'tvStartChat'", TextView.class);
    viewTvStartChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveDataActivity target = this.target;
    // Because target is nulled first, a second call hits this exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMan = null;
    target.tvWoman = null;
    target.edtNickName = null;
    target.tvBirthday = null;
    target.tvStartChat = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    viewTvMan.setOnClickListener(null);
    viewTvMan = null;
    viewTvWoman.setOnClickListener(null);
    viewTvWoman = null;
    viewTvBirthday.setOnClickListener(null);
    viewTvBirthday = null;
    viewTvStartChat.setOnClickListener(null);
    viewTvStartChat = null;
  }
}
