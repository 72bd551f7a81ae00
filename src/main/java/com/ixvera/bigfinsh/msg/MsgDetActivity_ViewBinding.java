/*
 * ButterKnife-style binding for MsgDetActivity that assigns its title, time and web container
 * views, and clears them again on unbind.
 */
package com.ixvera.bigfinsh.msg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class MsgDetActivity_ViewBinding  implements Unbinder {
    private MsgDetActivity target;

    @UiThread
    public MsgDetActivity_ViewBinding(MsgDetActivity target) {
        // With no root view given, the window's decor view is used, so the lookup covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgDetActivity_ViewBinding(MsgDetActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.fbWb= Utils.findRequiredViewAsType(source, R.id.fb_wb, "field 'fbWb'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MsgDetActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.fbWb = null;
    }
}
