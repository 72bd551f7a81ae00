/*
 * Shows the paged list of system messages (type 1) with pull-to-refresh and load-more. pageNum is
 * the shared cursor: refresh resets it to 1 and load-more increments it. onSysData then requests
 * that page of 10 and either replaces the list (page 1) or appends to it. Every fetch also zeroes
 * the account's unread count and posts USERINFOREFRESH so the message home badge updates, and
 * tapping a row opens MsgDetActivity with that row's id.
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
import com.ixvera.bigfinsh.msg.MsgDetActivity;
import com.ixvera.bigfinsh.msg.adapter.SysMsgListAdapter;
import com.ixvera.bigfinsh.msg.bean.SysMsgListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class SysMsgFragment extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Empty-state view shown in place of the refresh layout when page 1 returns no rows.
     */
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private SysMsgListAdapter sysMsgListAdapter;
    /**
     * 1-based page index sent with each request; only the refresh and load-more listeners change
     * it.
     */
    private int pageNum = 1;

    /**
     * The first load is started here, and the response handler writes into sysMsgListAdapter,
     * which initViewsAndEvents creates.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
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
                // Incremented before the request, so the first load-more after page 1 asks for
                // page 2.
                pageNum++;
                onSysData();
            }
        });
    }


    /**
     * Clears the count on every load, including refresh and load-more, not only on first entry.
     */
    private void onSysData() {
        // 进入系统消息后清空未读数并通知刷新红点
        AccountManger.getInstance().getUserInfo().setMsgCount(0);
        EventBus.getDefault().post(new MessageEvent<>("USERINFOREFRESH", 0, "0"));
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/message/queryAllList"))
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .addParam("type", 1)
                .build()
                .getAsync(new ICallback<BaseBean<SysMsgListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SysMsgListBean> data) {
                        if (data != null && data.getData() != null) {
                            // Page 1 replaces the list through addNewData, and later pages append
                            // through addData. For example, a refresh after reaching page 3 resets
                            // pageNum to 1, so the old rows are replaced rather than followed by
                            // page 1 again.
                            if (1 == pageNum) {
                                // An empty first page swaps the list for the empty-state view, and
                                // a non-empty one restores the list.
                                if (data.getData().getRows().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    srlRefresh.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    srlRefresh.setVisibility(View.VISIBLE);
                                }
                                srlRefresh.finishRefresh();
                                sysMsgListAdapter.addNewData(data.getData().getRows());
                            } else {
                                // An empty later page ends paging: the layout is told there is no
                                // more data, nothing is appended, and pageNum keeps the empty
                                // page's number.
                                if (data.getData().getRows().size() == 0) {
                                    srlRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    srlRefresh.finishLoadMore();
                                    sysMsgListAdapter.addData(data.getData().getRows());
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

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(sysMsgListAdapter = new SysMsgListAdapter());
        sysMsgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's id is passed to the detail screen under the MSG_ID key.
                bundle.putString("MSG_ID", sysMsgListAdapter.getItem(position).getId());
                openActivity(MsgDetActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refres_mesage;
    }
}
