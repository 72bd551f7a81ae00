/*
 * Shows system messages as a paged pull-to-refresh list and opens a different screen depending on
 * the tapped row. initViewsAndEvents sets up the list and the tap routing, and lazyInit loads the
 * first page and attaches the refresh and load-more listeners. Both listeners lead into onSysData,
 * and they share pageNum with it. Refresh sets pageNum to 1 and load-more increments it. The
 * response callback reads pageNum to decide whether to replace the rows or append to them. Every
 * fetch also zeroes the stored unread count and broadcasts a user-info refresh.
 */
package com.ixvera.bigfinsh.msg.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.homepage.HomePageActivity;
import com.ixvera.bigfinsh.msg.MsgDetActivity;
import com.ixvera.bigfinsh.msg.adapter.SysNewAdapter;
import com.ixvera.bigfinsh.msg.bean.SysNewBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息
 *
 */
public class SysNewFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private SysNewAdapter mAdapter;
    /**
     * Page number sent with each request. It starts at 1, goes back to 1 on refresh and goes up by
     * one on load-more. The callback compares it with 1 when the response arrives, so it must not
     * change while a request is pending.
     */
    private int pageNum = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refres_mesage;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SysNewAdapter();
        rvContent.setAdapter(mAdapter);

        // Rows whose title is exactly "报名通知" open HomePageActivity, passing the row's resource id
        // under "id". Every other row opens MsgDetActivity, passing the message's own id under
        // "MSG_ID". getTitle() must not be null here, or equals throws.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (mAdapter.getItem(position).getTitle().equals("报名通知")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getItem(position).getResourceId());
                openActivity(HomePageActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("MSG_ID", mAdapter.getItem(position).getId());
                openActivity(MsgDetActivity.class, bundle);

            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first page is requested before the listeners exist, so this initial call always runs
        // with pageNum 1.
        onSysData();
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                onSysData();
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum goes up before the request is sent, and onSysData reads the new value.
                // For example, after page 1 a load-more asks for page 2.
                pageNum++;
                onSysData();
            }
        });
    }

    private void onSysData() {
        // Runs on every fetch, including load-more. It clears the cached unread count and posts
        // "USERINFOREFRESH" so that subscribers can redraw it.
        AccountManger.getInstance().getUserInfo().setMsgCount(0);
        EventBus.getDefault().post(new MessageEvent("USERINFOREFRESH", 0, "0"));
        // Asks for 10 rows of page pageNum with type 2.
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/message/queryAllList"))
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .addParam("type", 2)
                .build()
                .getAsync(new ICallback<BaseBean<SysNewBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SysNewBean> data) {
                        if (data != null && data.getData() != null) {

                            // Page 1 decides between the empty placeholder and the list, ends the
                            // refresh animation and hands the rows to addNewData. Later pages
                            // either end load-more with no more data, when they return 0 rows, or
                            // append the rows. For example, if page 3 returns 0 rows,
                            // finishLoadMoreWithNoMoreData is called and the adapter is left as it
                            // was.
                            if (1 == pageNum) {
                                if (data.getData().getRows().size() == 0) {
                                    // Hiding srlRefresh also hides its pull-to-refresh gesture,
                                    // since the gesture belongs to that layout.
                                    llytNoData.setVisibility(View.VISIBLE);
                                    srlRefresh.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    srlRefresh.setVisibility(View.VISIBLE);
                                }
                                srlRefresh.finishRefresh();
                                mAdapter.addNewData(data.getData().getRows());
                            } else {
                                if (data.getData().getRows().size() == 0) {
                                    srlRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    srlRefresh.finishLoadMore();
                                    mAdapter.addData(data.getData().getRows());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (1 == pageNum) {
                            srlRefresh.finishRefresh();
                        } else {
                            pageNum--;
                            srlRefresh.finishLoadMore();
                        }
                    }
                });

    }
}
