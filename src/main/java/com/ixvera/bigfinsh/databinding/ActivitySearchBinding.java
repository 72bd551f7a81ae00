/*
 * Binds the activity_search layout to nine typed children under a LinearLayout root: three image
 * views, a LinearLayout, three RecyclerViews, an input field and a text view. The inflate
 * overloads create the tree, optionally attach it to a parent and then call bind. bind walks the
 * IDs in a fixed nested order and constructs the binding only when every one resolves. The first
 * missing ID aborts the walk with a NullPointerException carrying its resource name, so a returned
 * binding has no null fields.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivitySearchBinding implements ViewBinding {

    public final ImageView ivBack;

    public final ImageView ivDelete;

    public final ImageView ivSearch;

    /**
     * Declared as a LinearLayout, so the view with rl_title must be a LinearLayout; the typed
     * lookup otherwise fails with ClassCastException at the assignment in bind.
     */
    public final LinearLayout rlTitle;

    public final RecyclerView rvContent;

    public final RecyclerView rvDiscover;

    public final RecyclerView rvRecommend;

    /**
     * Despite its prefix this field is an EditText, and the view with tv_content must be one for
     * bind to succeed.
     */
    public final EditText tvContent;

    public final TextView tvNoData;

    private ActivitySearchBinding(
            LinearLayout rootView,
            ImageView ivBack,

            ImageView ivDelete,
            ImageView ivSearch,
            LinearLayout rlTitle,
            RecyclerView rvContent,
            RecyclerView rvDiscover,
            RecyclerView rvRecommend,
            EditText tvContent,
            TextView tvNoData
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.rlTitle = rlTitle;
        this.rvContent = rvContent;
        this.rvDiscover = rvDiscover;
        this.rvRecommend = rvRecommend;
        this.tvContent = tvContent;
        this.tvNoData = tvNoData;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // The single-argument form leaves the view unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by inflate itself; the explicit addView below keeps root
        // pointing at the inflated layout.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {


        // The lookup order is iv_back, iv_delete, iv_search, rl_title, rv_content, rv_discover,
        // rv_recommend, tv_content, tv_noData. Only the first absent ID is recorded. For example,
        // if rv_discover and tv_noData are both missing, id becomes R.id.rv_discover, the later
        // lookups never run and the exception names only rv_discover.
        int id;
        missingId:
        {
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
                if (ivDelete != null) {
                    ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
                    if (ivSearch != null) {
                        LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
                        if (rlTitle != null) {
                            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
                            if (rvContent != null) {
                                RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, R.id.rv_discover);
                                if (rvDiscover != null) {
                                    RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, R.id.rv_recommend);
                                    if (rvRecommend != null) {
                                        EditText tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                        if (tvContent != null) {
                                            TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_noData);
                                            if (tvNoData != null) {
                                                // The cast requires a LinearLayout root; any other
                                                // root type throws ClassCastException.
                                                return new ActivitySearchBinding((LinearLayout) rootView, ivBack, ivDelete, ivSearch, rlTitle, rvContent, rvDiscover, rvRecommend, tvContent, tvNoData);
                                            }
                                            id = R.id.tv_noData;
                                        } else {
                                            id = R.id.tv_content;
                                        }
                                    } else {
                                        id = R.id.rv_recommend;
                                    }
                                } else {
                                    id = R.id.rv_discover;
                                }
                            } else {
                                id = R.id.rv_content;
                            }
                        } else {
                            id = R.id.rl_title;
                        }
                    } else {
                        id = R.id.iv_search;
                    }
                } else {
                    id = R.id.iv_delete;
                }
            } else {
                id = R.id.iv_back;
            }
        }
        // getResourceName converts the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This field is declared last, but the constructor assigns it first, and getRoot returns it.
     */
    private final LinearLayout rootView;
}
