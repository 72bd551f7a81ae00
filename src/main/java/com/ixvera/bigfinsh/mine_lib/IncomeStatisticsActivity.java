/*
 * Shows the user's income total and a list of income records from the profit endpoint. It loads
 * once with empty time strings, and again each time a range is picked in the calendar dialog.
 * pageNum is never changed in this class, so every reply goes through the first-page branch and
 * replaces the list. The load-more branch and the turned-off pull gestures are never used here.
 * Views are shown or hidden by whether the returned rows are null, empty or present.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.map_lib.R;
import com.ixvera.bigfinsh.mine_lib.adapter.IncomeStatisticAdapter;
import com.ixvera.bigfinsh.mine_lib.bean.IncomeStatisticsBean;
import com.ixvera.bigfinsh.mine_lib.wallet.dialog.CalendarScreenDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 收益统计
 */
public class IncomeStatisticsActivity extends BaseActivity {


    @BindView(R2.id.tv_moneySy)
    TextView tvMoneySy;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.iv_rl)
    ImageView ivRl;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R2.id.srf_layout)
    SmartRefreshLayout srfLayout;

    /**
     * Nothing in this class changes it, so it stays 1.
     */
    private int pageNum = 1;
    private IncomeStatisticAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_income_statistics;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("收益统计");
        mAdapter = new IncomeStatisticAdapter();
        rvContent.setAdapter(mAdapter);
        // The first load sends both time parameters as empty strings; the calendar dialog supplies
        // real bounds later.
        onGetData("", "");
        onMonitor();
        // Both pull gestures are off, so data changes only through the first load and the calendar
        // dialog.
        srfLayout.setEnableLoadMore(false);
        srfLayout.setEnableRefresh(false);
    }


    private void onMonitor() {
        ivRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //日历筛选弹框
                final CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
                dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String startTime, String endTime) {
                        onGetData(startTime, endTime);
                    }
                });
                dialog.show();


            }
        });
    }


    /**
     * 查询收益统计
     */
    private void onGetData(String startTime, String endTime) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/my/myProfit"))
                .addParam("beginTime", startTime)
                .addParam("endTime", endTime)
                .addParam("pageNum", pageNum)
                .addParam("pageSize", "10")
                .build()
                .getAsync(new ICallback<BaseBean<IncomeStatisticsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<IncomeStatisticsBean> bean) {
                        // The total is written only after isSucc is checked.
                        if (bean.isSucc()) {
                            tvMoney.setText(bean.getData().getCount() + "");
                            if (1 == pageNum) {
                                // Null rows hide rvContent itself and return before finishRefresh.
                                // An empty list instead hides the whole srfLayout.
                                if (bean.getData().getBiiList().getRows() == null) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rvContent.setVisibility(View.GONE);
                                    return;
                                }
                                if (bean.getData().getBiiList().getRows().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    srfLayout.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    srfLayout.setVisibility(View.VISIBLE);
                                    rvContent.setVisibility(View.VISIBLE);
                                    mAdapter.setList(bean.getData().getBiiList().getRows());
                                }
                                srfLayout.finishRefresh();
                            } else {
                                // On later pages, an empty batch marks the end of the data;
                                // otherwise the rows are added after the existing ones.
                                if (bean.getData().getBiiList().getRows().size() == 0) {
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    srfLayout.finishLoadMore();
                                    mAdapter.addData(bean.getData().getBiiList().getRows());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // A failure only ends any refresh or load-more state. The total and the
                        // list are left as they were.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }

}
