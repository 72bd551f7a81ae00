/*
 * Generated ButterKnife binder for IncomeStatisticsActivity. The constructor finds six views by id
 * in the decor view or a given source view and writes them into the activity's fields; unbind
 * nulls them again. Each instance can be unbound only once.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.map_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeStatisticsActivity_ViewBinding implements Unbinder {
    private IncomeStatisticsActivity target;

    public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target) {
        // Uses the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the given class.
        target.tvMoneySy = Utils.findRequiredViewAsType(source, R.id.tv_moneySy, "field 'tvMoneySy'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivRl = Utils.findRequiredViewAsType(source, R.id.iv_rl, "field 'ivRl'", ImageView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        // srfLayout must really be a SmartRefreshLayout in the layout, or this cast check throws.
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IncomeStatisticsActivity target = this.target;
        // Unbinding a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoneySy = null;
        target.tvMoney = null;
        target.ivRl = null;
        target.rvContent = null;
        target.llytNoData = null;
        target.srfLayout = null;
    }
}
