/*
 * Shows the user's verification records as a paged list, filtered by the verification status
 * passed in at creation. It supports pull-down refresh and load-more over the myVerifyRecordList
 * endpoint. The shared pageNum decides whether a reply replaces or extends the list and which
 * indicator is finished. Row buttons open the reply screen, or, after confirmation, request or
 * withdraw a refund; both refund calls end in autoRefresh, so the list reloads from page 1.
 */
package com.ixvera.bigfinsh.order_lib.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.order_lib.OrderRequestApi;
import com.ixvera.bigfinsh.order_lib.R;
import com.ixvera.bigfinsh.order_lib.R2;
import com.ixvera.bigfinsh.order_lib.adapter.VerifyVideoRecorderListFragmentAdapter;
import com.ixvera.bigfinsh.order_lib.bean.VerifyRecorderBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VerifyVideoRecorderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.rv_view)
    RecyclerView rvView;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * pageNum is the page to request next, and 1 means the reply replaces the list. pageSize fixes
     * 10 rows per page. verifyStatus is the filter sent with every request, taken from the "type"
     * argument.
     */
    private int pageNum = 1, pageSize = 10, verifyStatus = 0;
    private VerifyVideoRecorderListFragmentAdapter mAdapter;
    /**
     * The row tapped last. The dialog callbacks read it only when confirmed, so they act on the
     * most recently tapped row.
     */
    private VerifyRecorderBean item;

    /**
     * The int passed here is stored as "type" and becomes verifyStatus in lazyInit.
     */
    public static VerifyVideoRecorderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        VerifyVideoRecorderListFragment fragment = new VerifyVideoRecorderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvView.setAdapter(mAdapter = new VerifyVideoRecorderListFragmentAdapter());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in the item field so the dialog callbacks below can still read it after
                // this handler returns.
                item = mAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // Withdrawing a refund asks first; only the confirm button sends the request, and
                // the other button does nothing.
                if (view.getId() == R.id.tv_cansel_tuikuan) {
                    showTwoDialog("", "确定取消退款？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            onCanselOrder(item.getId());
                        }

                        @Override
                        public void leftClick() {
                        }
                    });
                } else if (view.getId() == R.id.tv_confirm_complete) {
                    // The complaint names the other party: the record's verifier when the
                    // logged-in user is the record's user, otherwise the record's user. Both
                    // branches send type "0" and use the same transition.
                    if (AccountManger.getInstance().getUserId().equals(item.getUserId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", item.getVerifyUserId());
                        bundle.putString("type", "0");
                        ARouter.getInstance().build("/mine/ReplyActivity").with(bundle).withTransition
                                (com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(mActivity);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", item.getUserId());
                        bundle.putString("type", "0");
                        ARouter.getInstance().build("/mine/ReplyActivity").with(bundle).withTransition
                                (com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(mActivity);
                    }
                } else if (view.getId() == R.id.tv_pay) {
                    // Applying for a refund also needs confirmation before onApplyBackMoney runs.
                    showTwoDialog("", "确定退款吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            onApplyBackMoney(item.getId());
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Requests a refund for one record by id. Only a successful reply shows the notice and reloads
     * the list; a failure shows the server's message instead.
     */
    private void onApplyBackMoney(String id) {
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/verify/applyBackMoney"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data != null && data.isSucc()) {
                    toast("退款申请已提交");
                    // autoRefresh goes through the listener to onRefresh, so pageNum returns to 1
                    // and the reloaded rows replace the list.
                    smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(mActivity, msg);
            }
        });
    }

    /**
     * Withdraws a pending refund. Any reply that reaches onSuccess reloads the list, whatever it
     * contains, while a failure is silent.
     */
    private void onCanselOrder(String orderId) {
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/verify/cancelBackMoney"))
                .addParam("id", orderId)
                .build().getAsync(new ICallback<BaseBean<VerifyRecorderBean>>() {
            @Override
            public void onSuccess(BaseBean<VerifyRecorderBean> data) {
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_verify_video_recorder_list;
    }


    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // Arguments may be missing, and verifyStatus then stays 0. onRefresh is called directly
        // afterwards to load page 1 without the pull-down animation.
        if (getArguments() != null) {
            verifyStatus = getArguments().getInt("type", 0);
        }
        onRefresh(smartRefreshLayout);
    }


    private void onGetVerifyVideo() {
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/v1/verify/myVerifyRecordList"))
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("verifyStatus", verifyStatus)
                .build().getAsync(new ICallback<BaseBean<List<VerifyRecorderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<VerifyRecorderBean>> data) {
                // Skips replies that arrive after the fragment has left its activity, so views
                // that may be unbound are not touched.
                if (isDetached() || !isAdded()) {
                    return;
                }
                // An unsuccessful reply, or one with no list, leaves the rows as they are and
                // reports a failure to the indicator.
                if (data.isSucc() && data.getData() != null) {
                    showData(data.getData());
                    // A page with any rows counts as having more, so the end is found only when a
                    // later page comes back empty. For example, with 12 records page 2 returns 2
                    // rows, and only page 3's empty reply sets no-more-data.
                    srlComplete(true, !data.getData().isEmpty());
                } else {
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) {
                    return;
                }
                srlComplete(false, false);
                ToastUtils.show(mActivity, msg);
            }
        });

    }

    /**
     * Page 1 finishes the refresh indicator. For later pages, success with rows allows further
     * loads, success with no rows marks the end, and failure finishes load-more as failed. The
     * adapter's empty view is set again each time.
     */
    private void srlComplete(boolean isSuccess, boolean hasNext) {
        if (pageNum == 1) {
            smartRefreshLayout.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (hasNext) {
                    smartRefreshLayout.finishLoadMore(true);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                smartRefreshLayout.finishLoadMore(false);
                pageNum--;
            }

        }
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(List<VerifyRecorderBean> list) {
        // Page 1 replaces the rows, so a refresh discards appended pages; later pages are
        // appended.
        if (pageNum == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increased before the call so onGetVerifyVideo sends the next page.
        pageNum++;
        onGetVerifyVideo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to the first page so the reply replaces the list rather than extending it.
        pageNum = 1;
        onGetVerifyVideo();
    }
}
