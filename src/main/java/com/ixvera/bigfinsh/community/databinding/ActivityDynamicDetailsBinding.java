/*
 * Binds the dynamic-details layout into one object holding typed, non-null references to 22 child
 * views under a RelativeLayout root. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every child ID in a fixed order and constructs the binding only once each
 * one is found; the first missing ID aborts with a NullPointerException that names it. getRoot
 * returns the root that bind was given, which is the view the caller must place on screen.
 */
package com.ixvera.bigfinsh.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.community.R;

import org.salient.artplayer.VideoView;

/**
 * A view binding class for the layout file `res/layout/activity_dynamic_details.xml`.
 */
public final class ActivityDynamicDetailsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind casts its argument to RelativeLayout after
     * all lookups pass, so a layout whose top element is another type fails there with
     * ClassCastException.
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
    public final FrameLayout flGift;

    @NonNull
    public final FrameLayout flLike;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RadiusImageView ivVideoCover;

    @NonNull
    public final ImageView leftRes;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as RelativeLayout despite the ll prefix; the layout's ll_play view must be that type,
     * or the assignment in bind fails.
     */
    @NonNull
    public final RelativeLayout llPlay;

    @NonNull
    public final ImageView rightRes;

    @NonNull
    public final TextView rightTitle;

    /**
     * Named with an rv prefix but typed as CircleImageView; the view under rv_head must have that
     * type for bind to succeed.
     */
    @NonNull
    public final CircleImageView rvHead;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final VideoView spVideo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so a binding can only come from bind, which has already checked every argument for
     * null; each reference is stored once and the public final fields never change afterwards.
     */
    private ActivityDynamicDetailsBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView centerTxt, @NonNull ConstraintLayout clVideoView,
        @NonNull CardView cvVideo, @NonNull FrameLayout flGift, @NonNull FrameLayout flLike,
        @NonNull ImageView ivGift, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
        @NonNull RadiusImageView ivVideoCover, @NonNull ImageView leftRes,
        @NonNull LinearLayout llBottom, @NonNull RelativeLayout llPlay, @NonNull ImageView rightRes,
        @NonNull TextView rightTitle, @NonNull CircleImageView rvHead,
        @NonNull RecyclerView rvImg, @NonNull VideoView spVideo, @NonNull TextView tvContent,
        @NonNull TextView tvGift, @NonNull TextView tvLike, @NonNull TextView tvName,
        @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.centerTxt = centerTxt;
        this.clVideoView = clVideoView;
        this.cvVideo = cvVideo;
        this.flGift = flGift;
        this.flLike = flLike;
        this.ivGift = ivGift;
        this.ivLike = ivLike;
        this.ivPlay = ivPlay;
        this.ivVideoCover = ivVideoCover;
        this.leftRes = leftRes;
        this.llBottom = llBottom;
        this.llPlay = llPlay;
        this.rightRes = rightRes;
        this.rightTitle = rightTitle;
        this.rvHead = rvHead;
        this.rvImg = rvImg;
        this.spVideo = spVideo;
        this.tvContent = tvContent;
        this.tvGift = tvGift;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same root for the life of the binding; every child field points into this tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params generated by a container
     * and is left unattached; the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given, so the parent only
        // supplies layout params. inflate then returns the layout's own root rather than the
        // parent, which is what bind needs for its RelativeLayout cast.
        View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, so a
        // parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree; rootView must be the layout's top RelativeLayout, not a
     * container holding it, or the cast at construction fails.
     */
    @NonNull
    public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block: any missing view breaks out to the error path below and skips the
        // constructor; only passing every check reaches the return.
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

            id = R.id.fl_gift;
            FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
            if (flGift == null) {
                break missingId;
            }

            id = R.id.fl_like;
            FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
            if (flLike == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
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

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.rv_head;
            CircleImageView rvHead = ViewBindings.findChildViewById(rootView, id);
            if (rvHead == null) {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all 22 lookups returned non-null, which is what makes the
            // @NonNull fields hold; the arguments must stay in the constructor's parameter order.
            return new ActivityDynamicDetailsBinding((RelativeLayout) rootView, centerTxt,
                clVideoView, cvVideo, flGift, flLike, ivGift, ivLike, ivPlay, ivVideoCover,
                leftRes, llBottom, llPlay, rightRes, rightTitle, rvHead, rvImg, spVideo, tvContent,
                tvGift, tvLike, tvName, tvTime);
        }
        // Turns the failed ID into its full resource name. For example, if the first 18 views are
        // found but tv_gift is not, the 19th lookup breaks with id = R.id.tv_gift, and the name
        // has the form package:id/tv_gift.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a mismatch between layout and binding by throwing rather than returning null, so
        // callers never need to null-check the result of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
