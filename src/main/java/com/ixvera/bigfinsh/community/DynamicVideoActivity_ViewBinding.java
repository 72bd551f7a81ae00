/*
 * Fills the eight @BindView fields of DynamicVideoActivity by looking up each view id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity's decor
 * view as that root. Each binding is single-use: unbind works once and then refuses further calls.
 */
package com.ixvera.bigfinsh.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RadiusImageView;

import org.salient.artplayer.VideoView;

public class DynamicVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which is also how a second unbind is detected.
     */
    private DynamicVideoActivity target;

    @UiThread
    public DynamicVideoActivity_ViewBinding(DynamicVideoActivity target) {
        // The decor view contains the whole window content, so every id in the layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicVideoActivity_ViewBinding(DynamicVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name appears in that error message.
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        target.spVideo = Utils.findRequiredViewAsType(source, R.id.sp_video, "field 'spVideo'", VideoView.class);
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", RelativeLayout.class);
        target.clVideoView = Utils.findRequiredViewAsType(source, R.id.cl_video_view, "field 'clVideoView'", ConstraintLayout.class);
        target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'cvVideo'", CardView.class);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_videoCover, "field 'ivVideoCover'", RadiusImageView.class);
        target.leftRes = Utils.findRequiredViewAsType(source, R.id.left_res, "field 'leftRes'", ImageView.class);
        target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicVideoActivity target = this.target;
        // A second call throws instead of quietly clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rvImg = null;
        target.spVideo = null;
        target.llPlay = null;
        target.clVideoView = null;
        target.cvVideo = null;
        target.ivVideoCover = null;
        target.leftRes = null;
        target.centerTxt = null;
    }
}
