/*
 * Connects PerfectAlbumActivity's annotated fields and its submit click handler to views in the
 * layout, and undoes that in unbind. The constructor looks each id up under the source view and
 * casts it, failing for any view that is missing or of the wrong type. unbind must run only once;
 * it clears every field and the click listener so the activity no longer holds them.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PerfectAlbumActivity_ViewBinding implements Unbinder {
    private PerfectAlbumActivity target;

    private View submitView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    public PerfectAlbumActivity_ViewBinding(PerfectAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PerfectAlbumActivity_ViewBinding(final PerfectAlbumActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap opens
        // one PhotoCheckDialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PerfectAlbumActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.tvSubmit = null;
        target.llytNoData = null;
        target.centerTitle = null;
        target.rlBack = null;
        target.rightTitle = null;

        // submitView is kept only so its listener can be removed here.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
