/*
 * Binds the dynamic-video layout: eleven typed child views under a RelativeLayout root. Its IDs
 * and view types match the shared views of the details binding, minus the like, gift, author and
 * bottom-bar views; each binding checks only its own layout. inflate builds the tree and calls
 * bind, which checks each ID in turn and throws NullPointerException naming the first one that is
 * missing.
 */
package com.ixvera.bigfinsh.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.community.R;

import org.salient.artplayer.VideoView;

/**
 * A view binding class for the layout file `res/layout/activity_dynamic_video.xml`.
 */
public final class ActivityDynamicVideoBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind casts the view it is given to RelativeLayout after all
     * child lookups pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerTxt;

    @NonNull
    public final ConstraintLayout clVideoView;

    @NonNull
    public final CardView cvVideo;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RadiusImageView ivVideoCover;

    @NonNull
    public final ImageView leftRes;

    /**
     * Declared as RelativeLayout although named with an ll prefix; the layout's ll_play view must
     * be that type, or the assignment in bind fails.
     */
    @NonNull
    public final RelativeLayout llPlay;

    @NonNull
    public final ImageView rightRes;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final VideoView spVideo;

    /**
     * Private: instances only come from bind, after every argument has been checked for null.
     */
    private ActivityDynamicVideoBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView centerTxt, @NonNull ConstraintLayout clVideoView,
        @NonNull CardView cvVideo, @NonNull ImageView ivPlay,
        @NonNull RadiusImageView ivVideoCover, @NonNull ImageView leftRes,
        @NonNull RelativeLayout llPlay, @NonNull ImageView rightRes, @NonNull TextView rightTitle,
        @NonNull RecyclerView rvImg, @NonNull VideoView spVideo) {
        this.rootView = rootView;
        this.centerTxt = centerTxt;
        this.clVideoView = clVideoView;
        this.cvVideo = cvVideo;
        this.ivPlay = ivPlay;
        this.ivVideoCover = ivVideoCover;
        this.leftRes = leftRes;
        this.llPlay = llPlay;
        this.rightRes = rightRes;
        this.rightTitle = rightTitle;
        this.rvImg = rvImg;
        this.spVideo = spVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so inflate returns the layout's own root, which bind
        // needs for its RelativeLayout cast; attaching to the parent is done afterwards.
        View root = inflater.inflate(R.layout.activity_dynamic_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicVideoBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress so the error path can name it.
        int id;
        // Each failed lookup jumps past the return to the throw. Lookups stop at the first miss,
        // so views missing later in the order are not reported.
        missingId: {
            id = R.id.center_txt;
            TextView centerTxt = ViewBindings.findChildViewById(rootView, id);
            if (centerTxt == null) {
                break missingId;
            }

            id = R.id.cl_video_view;
            ConstraintLayout clVideoView = ViewBindings.findChildViewById(rootView, id);
            if (clVideoView == null) {
                break missingId;
            }

            id = R.id.cv_video;
            CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_videoCover;
            RadiusImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.left_res;
            ImageView leftRes = ViewBindings.findChildViewById(rootView, id);
            if (leftRes == null) {
                break missingId;
            }

            id = R.id.ll_play;
            RelativeLayout llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }

            id = R.id.right_res;
            ImageView rightRes = ViewBindings.findChildViewById(rootView, id);
            if (rightRes == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.sp_video;
            VideoView spVideo = ViewBindings.findChildViewById(rootView, id);
            if (spVideo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the arguments follow the
            // constructor's order.
            return new ActivityDynamicVideoBinding((RelativeLayout) rootView, centerTxt, clVideoView,
                cvVideo, ivPlay, ivVideoCover, leftRes, llPlay, rightRes, rightTitle, rvImg,
                spVideo);
        }
        // Example: if center_txt and cl_video_view are found but cv_video is not, id is
        // R.id.cv_video here, and getResourceName supplies its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
