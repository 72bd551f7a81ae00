/*
 * Binds R.layout.activity_deposit: nineteen child views found by id beneath a RelativeLayout root.
 * They are an ImageView, three LinearLayouts, a RelativeLayout bar, a RecyclerView, a
 * SwipeRefreshLayout and twelve TextViews. inflate builds the tree and hands it to bind. bind
 * performs the nineteen lookups in a fixed order and constructs the binding only if every one
 * succeeds; otherwise it throws with the resource name of the first view it could not find. All
 * fields are final, so a binding keeps pointing at the same views for as long as it is held.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityDepositBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the view given to bind. It is the layout's top view, not
     * one of the looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final LinearLayout llRule;
    /**
     * Found by R.id.rl_bar like any other child. Although it shares the root's RelativeLayout
     * type, it is a separate view and never the root itself.
     */
    @NonNull
    public final RelativeLayout rlBar;
    /**
     * rvContent and srlRefresh are each found independently from the root, so this class does not
     * depend on how the two are nested in the layout. Only their ids and types matter.
     */
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * Twelve TextViews from here on. bind enforces only that each id exists and that the view
     * behind it is a TextView.
     */
    @NonNull
    public final TextView tvBalanceTips;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvMakeUp;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneySy;
    @NonNull
    public final TextView tvMyCupboard;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvRefundIngTips;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvRuleBtn;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTvRefundTips;

    /**
     * Private, so instances come only from bind and the non-null contract rests on its checks.
     * Parameters follow the lookup order in bind, and the call there passes locals by position.
     * Adding or removing a view means changing both in step, because adjacent TextView parameters
     * can be swapped without any compile error.
     */
    private ActivityDepositBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                   @NonNull LinearLayout llDetail, @NonNull LinearLayout llRefund, @NonNull LinearLayout llRule,
                                   @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvContent,
                                   @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvBalanceTips,
                                   @NonNull TextView tvDeposit, @NonNull TextView tvMakeUp, @NonNull TextView tvMoney,
                                   @NonNull TextView tvMoneySy, @NonNull TextView tvMyCupboard, @NonNull TextView tvRefund,
                                   @NonNull TextView tvRefundIngTips, @NonNull TextView tvRule, @NonNull TextView tvRuleBtn,
                                   @NonNull TextView tvTips, @NonNull TextView tvTvRefundTips) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDetail = llDetail;
        this.llRefund = llRefund;
        this.llRule = llRule;
        this.rlBar = rlBar;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.tvBalanceTips = tvBalanceTips;
        this.tvDeposit = tvDeposit;
        this.tvMakeUp = tvMakeUp;
        this.tvMoney = tvMoney;
        this.tvMoneySy = tvMoneySy;
        this.tvMyCupboard = tvMyCupboard;
        this.tvRefund = tvRefund;
        this.tvRefundIngTips = tvRefundIngTips;
        this.tvRule = tvRule;
        this.tvRuleBtn = tvRuleBtn;
        this.tvTips = tvTips;
        this.tvTvRefundTips = tvTvRefundTips;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The same object that was passed to bind, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params from a
        // container; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and then attaches by hand. This way the view
        // handed to bind is the layout's own top view in both cases; inflating with true would
        // return the parent instead.
        View root = inflater.inflate(R.layout.activity_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepositBinding bind(@NonNull View rootView) {
        int id;
        // Nineteen lookups nest one inside the next, and each runs only when the one before found
        // its view. The first null leaves the labelled block with id set to that view's id. For
        // example, if tv_moneySy is missing, tv_myCupboard and every later id are never tried, and
        // the message names tv_moneySy.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.ll_detail;
                LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
                if (llDetail != null) {
                    id = R.id.ll_refund;
                    LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
                    if (llRefund != null) {
                        id = R.id.ll_rule;
                        LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
                        if (llRule != null) {
                            id = R.id.rl_bar;
                            RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
                            if (rlBar != null) {
                                id = R.id.rv_content;
                                RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
                                if (rvContent != null) {
                                    id = R.id.srl_refresh;
                                    // The refresh layout is fetched by its own id rather than as
                                    // the RecyclerView's parent, which keeps the two lookups
                                    // independent.
                                    SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
                                    if (srlRefresh != null) {
                                        id = R.id.tv_balanceTips;
                                        TextView tvBalanceTips = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBalanceTips != null) {
                                            id = R.id.tv_deposit;
                                            TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDeposit != null) {
                                                id = R.id.tv_makeUp;
                                                TextView tvMakeUp = ViewBindings.findChildViewById(rootView, id);
                                                if (tvMakeUp != null) {
                                                    id = R.id.tv_money;
                                                    TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMoney != null) {
                                                        id = R.id.tv_moneySy;
                                                        TextView tvMoneySy = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMoneySy != null) {
                                                            id = R.id.tv_myCupboard;
                                                            TextView tvMyCupboard = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvMyCupboard != null) {
                                                                id = R.id.tv_refund;
                                                                TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRefund != null) {
                                                                    id = R.id.tv_refundIngTips;
                                                                    TextView tvRefundIngTips = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvRefundIngTips != null) {
                                                                        id = R.id.tv_rule;
                                                                        TextView tvRule = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvRule != null) {
                                                                            id = R.id.tv_ruleBtn;
                                                                            TextView tvRuleBtn = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRuleBtn != null) {
                                                                                id = R.id.tv_tips;
                                                                                TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTips != null) {
                                                                                    // Final lookup of the nineteen. Its absence is
                                                                                    // reported only if all eighteen earlier views were
                                                                                    // found.
                                                                                    id = R.id.tv_tv_refundTips;
                                                                                    TextView tvTvRefundTips = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTvRefundTips != null) {
                                                                                        // Reached only when all nineteen lookups returned
                                                                                        // views. The root is cast to RelativeLayout only
                                                                                        // here, so a root of another type throws
                                                                                        // ClassCastException rather than the missing-view
                                                                                        // error.
                                                                                        return new ActivityDepositBinding((RelativeLayout) rootView, ivBack,
                                                                                                llDetail, llRefund, llRule, rlBar, rvContent, srlRefresh,
                                                                                                tvBalanceTips, tvDeposit, tvMakeUp, tvMoney, tvMoneySy,
                                                                                                tvMyCupboard, tvRefund, tvRefundIngTips, tvRule, tvRuleBtn,
                                                                                                tvTips, tvTvRefundTips);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolving id to its name turns, for example, a missing tv_moneySy into a message ending
        // in ":id/tv_moneySy", which points straight at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
