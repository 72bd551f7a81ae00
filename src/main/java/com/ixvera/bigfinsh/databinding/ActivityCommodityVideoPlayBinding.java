/*
 * Binds R.layout.activity_commodity_video_play. Its RelativeLayout root holds two ImageViews, a
 * TextView and a TXCloudVideoView from com.tencent.rtmp.ui. bind looks the four views up by id in
 * a fixed order. It either returns a binding with all of them set or throws, naming the first one
 * it could not find.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCommodityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvMute;
    /**
     * Assigned from the generic findChildViewById result, so the view at R.id.txcvv_v must really
     * be a TXCloudVideoView; any other type fails with ClassCastException inside bind.
     */
    @NonNull
    public final TXCloudVideoView txcvvV;

    private ActivityCommodityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                              @NonNull ImageView ivPlay, @NonNull TextView tvMute, @NonNull TXCloudVideoView txcvvV) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.tvMute = tvMute;
        this.txcvvV = txcvvV;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommodityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView, so the binding is built the same way with or
        // without a parent. A null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_commodity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.iv_play;
                ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                if (ivPlay != null) {
                    id = R.id.tv_mute;
                    TextView tvMute = ViewBindings.findChildViewById(rootView, id);
                    if (tvMute != null) {
                        // Last lookup, reached only when iv_back, iv_play and tv_mute were all
                        // found. A missing video view is therefore reported only if the three
                        // views before it exist.
                        id = R.id.txcvv_v;
                        TXCloudVideoView txcvvV = ViewBindings.findChildViewById(rootView, id);
                        if (txcvvV != null) {
                            return new ActivityCommodityVideoPlayBinding((RelativeLayout) rootView, ivBack,
                                    ivPlay, tvMute, txcvvV);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
