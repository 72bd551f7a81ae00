/*
 * Lists the user's withdrawal records for a date range, by default the last 30 days up to now, and
 * lets the range be changed through a CalendarScreenDialog opened from the action bar icon.
 * onGetData requests the cashOutList page given by pageNum with 10 rows: page 1 replaces the list
 * or shows the empty view, and later pages append or mark the end of the data. onInit must run
 * before any request so the callback has an adapter to fill.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.wallet.adapter.WithdrawDetailAdapter;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.WithdrawDetailBean;
import com.ixvera.bigfinsh.mine_lib.wallet.dialog.CalendarScreenDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WithdrawDetailActivity extends BaseActivity {
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R2.id.srf_layout)
    SmartRefreshLayout srfLayout;

    /**
     * pageNum is only set here, so every response takes the first-page branch and replaces the
     * list.
     */
    private int pageNum=1;
    private WithdrawDetailAdapter mAdapter;

    /**
     * Both bounds use the "yyyy-MM-dd HH:mm:ss" format that is sent as beginTime and endTime.
     */
    private String mBeginTime;//开始时间
    private String mEendTime;//结束时间

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现明细");
        // The adapter is created before the first request so the response can populate it.
        onInit();
        Calendar beforcalendar = Calendar.getInstance();
        // 设置开始时间为30天前
        beforcalendar.add(Calendar.DAY_OF_MONTH, -30);
        mBeginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(beforcalendar.getTime());
        Calendar calendar = Calendar.getInstance();
        mEendTime= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        onGetData(mBeginTime,mEendTime);

        actionBar.setRightRes(R.mipmap.ic_date_icon);
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new dialog; the two dates it returns are sent directly as
                // begin and end, and the default range fields are left unchanged.
                CalendarScreenDialog calendar = new CalendarScreenDialog(mActivity);
                calendar.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String date1, String date2) {
                        onGetData(date1,date2);
                    }
                });
                calendar.show();
            }
        });
    }

    private void onGetData(String beginTime,String endTime) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/cashOutList"))
                .addParam("beginTime",beginTime)
                .addParam("pageNum",pageNum)
                .addParam("pageSize",10)
                .addParam("endTime",endTime)
                .build()
                .getAsync(new ICallback<BaseBean<List<WithdrawDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<WithdrawDetailBean>> data) {
                        // A null response is ignored, which leaves any running refresh indicator
                        // as it is.
                        if (data!=null){
                            //第1页数据，如果没有记录显示”暂无数据”元素
                            if (1 == pageNum) {
                                // An empty first page hides the refresh layout and shows
                                // llytNoData; a non-empty one does the reverse and replaces the
                                // adapter's data.
                                if (data.getData().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    srfLayout.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    srfLayout.setVisibility(View.VISIBLE);
                                    mAdapter.setList(data.getData());
                                }
                                // The refresh indicator is ended for page 1 whether or not it had
                                // data.
                                srfLayout.finishRefresh();
                            } else {
                                //加载更多后 列表没有数据提示没有更多数据
                                if (data.getData().size() == 0) {
                                    // An empty later page tells the refresh layout there is no
                                    // more data; otherwise the rows are appended.
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    srfLayout.finishLoadMore();
                                    mAdapter.addData(data.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // On failure both indicators are stopped, since the request could have
                        // come from either refresh or load-more.
                        srfLayout.finishLoadMore();
                        srfLayout.finishRefresh();
                    }
                });
    }

    /**
     * Sets up a vertical list backed by a WithdrawDetailAdapter.
     */
    private void onInit() {
        mAdapter = new WithdrawDetailAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }
}
