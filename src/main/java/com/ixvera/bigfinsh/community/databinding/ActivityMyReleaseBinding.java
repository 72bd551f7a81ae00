/*
 * Binds the my-release layout: a LinearLayout root holding published and under-review groups, each
 * with a RelativeLayout container, a TextView and a plain View, plus a ViewPager under vp_content.
 * inflate builds the tree and passes it to bind. bind resolves all seven IDs in order and builds
 * the binding only if every one is present; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.ixvera.bigfinsh.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.bigfinsh.community.R;

/**
 * A view binding class for the layout file `res/layout/activity_my_release.xml`.
 */
public final class ActivityMyReleaseBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout; bind casts the given view to it only after all child
     * lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlPublished;

    @NonNull
    public final RelativeLayout rlUnderReview;

    @NonNull
    public final TextView tvPublished;

    /**
     * Typed as plain View, so any view class under tv_publishedLine satisfies bind; despite the tv
     * prefix, it need not be a TextView.
     */
    @NonNull
    public final View tvPublishedLine;

    @NonNull
    public final TextView tvUnderReview;

    @NonNull
    public final View tvUnderReviewLine;

    /**
     * bind requires the vp_content view to be an androidx ViewPager, or the assignment fails with
     * ClassCastException.
     */
    @NonNull
    public final ViewPager vpContent;

    private ActivityMyReleaseBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout rlPublished, @NonNull RelativeLayout rlUnderReview,
        @NonNull TextView tvPublished, @NonNull View tvPublishedLine,
        @NonNull TextView tvUnderReview, @NonNull View tvUnderReviewLine,
        @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.rlPublished = rlPublished;
        this.rlUnderReview = rlUnderReview;
        this.tvPublished = tvPublished;
        this.tvPublishedLine = tvPublishedLine;
        this.tvUnderReview = tvUnderReview;
        this.tvUnderReviewLine = tvUnderReviewLine;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the returned view is this layout's root, not the parent,
        // which keeps bind's LinearLayout cast valid. Attaching happens afterwards with addView,
        // and requesting it with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyReleaseBinding bind(@NonNull View rootView) {
        // Always holds the ID last tried, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.rl_published;
            RelativeLayout rlPublished = ViewBindings.findChildViewById(rootView, id);
            if (rlPublished == null) {
                break missingId;
            }

            id = R.id.rl_underReview;
            RelativeLayout rlUnderReview = ViewBindings.findChildViewById(rootView, id);
            if (rlUnderReview == null) {
                break missingId;
            }

            id = R.id.tv_published;
            TextView tvPublished = ViewBindings.findChildViewById(rootView, id);
            if (tvPublished == null) {
                break missingId;
            }

            id = R.id.tv_publishedLine;
            View tvPublishedLine = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishedLine == null) {
                break missingId;
            }

            id = R.id.tv_underReview;
            TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderReview == null) {
                break missingId;
            }

            id = R.id.tv_underReviewLine;
            View tvUnderReviewLine = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderReviewLine == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only once all seven views were found, in the same order as the constructor's
            // parameters.
            return new ActivityMyReleaseBinding((LinearLayout) rootView, rlPublished, rlUnderReview,
                tvPublished, tvPublishedLine, tvUnderReview, tvUnderReviewLine, vpContent);
        }
        // Example: with rl_published, rl_underReview and tv_published present but tv_publishedLine
        // absent, the fourth lookup breaks, and the message names the tv_publishedLine resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
