/*
 * Shows the user's orders as a paged list that can be pulled down to refresh and scrolled to load
 * more, and lets each row act on its order. Refresh and load-more both go through getOrderList,
 * which asks the myOrder endpoint for one page of 10 rows. The shared page counter decides whether
 * a reply replaces or extends the list, and which refresh indicator is finished. Row buttons check
 * the order's current status, ask for confirmation and post a new status to changeOrderStatus,
 * after which page 1 is fetched again. A REFRESH_ORDER event string also triggers a refresh.
 */
package com.ixvera.bigfinsh.order_lib.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.order_lib.CancelOrderActivity;
import com.ixvera.bigfinsh.order_lib.OrderDetailedActivity;
import com.ixvera.bigfinsh.order_lib.OrderRequestApi;
import com.ixvera.bigfinsh.order_lib.R;
import com.ixvera.bigfinsh.order_lib.R2;
import com.ixvera.bigfinsh.order_lib.adapter.OrderListAdapter;
import com.ixvera.bigfinsh.order_lib.bean.OrderListBean;
import com.ixvera.bigfinsh.order_lib.bean.VideoVerifyBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private int type = 0;
    /**
     * Page to request next. A value of 1 means the reply replaces the list; any larger value means
     * it is appended. onRefresh and a status change reset it, and onLoadMore increases it.
     */
    private int page = 1;
    private String mOrderId = "";
    private OrderListAdapter orderListAdapter;
    private VideoVerifyBean mBean;

    /**
     * Stores the given int under the "type" argument key, which lazyInit reads back before the
     * first load.
     */
    public static OrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The adapter is kept in a field because the click listeners, showData and srlComplete all
        // work on this same instance.
        rvOrder.setAdapter(orderListAdapter = new OrderListAdapter());
        orderListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the id under the key "orderId", while the cancel screen
                // below gets it under a different key, "order_id".
                bundle.putString("orderId", orderListAdapter.getItem(position).getId());
                openActivity(OrderDetailedActivity.class, bundle);
            }
        });
        orderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored in the item field rather than a local. The dialog
                // callbacks read that field only when the user confirms, so they act on whichever
                // row was tapped last.
                item = orderListAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_btn) {
                    int status = item.getStatus();
                    // Cancelling is offered only for statuses 1, 2, 6 and 7; for any other status,
                    // tapping the button does nothing.
                    if (status == 1 || status == 2 || status == 6 || status == 7) {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", item.getId() + "");
                        openActivity(CancelOrderActivity.class, bundle);
                    }
                } else if (view.getId() == R.id.tv_confirm_appointment) {
                    // This button moves the order one step on, based on its status: 1 sends 2, 2
                    // sends 6 and 3 sends 7. For example, tapping it on a status-2 order and
                    // confirming posts status 6 for that order id. Any other status does nothing.
                    int status = item.getStatus();
                    if (status == 1) {
                        showTwoDialog("提示", "确认约会吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                onConfrim(item.getId(), 2);
                            }

                            @Override
                            public void leftClick() {
                                // Cancelling only closes the dialog; no request is sent.
                                dismissQuickDialog();
                            }
                        });
                    } else if (status == 2) {
                        showTwoDialog("提示", "确认发起见面申请吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                onConfrim(item.getId(), 6);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    } else if (status == 3) {
                        showTwoDialog("提示", "是否发起确认完成约会申请？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                onConfrim(item.getId(), 7);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }

                } else if (view.getId() == R.id.tv_confirm_meet) {
                    // Confirming a meeting is only offered from status 6 and posts status 4.
                    if (6 == item.getStatus()) {
                        showTwoDialog("提示", "确认见面吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                onConfrim(item.getId(), 4);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_confirm_complete) {
                    // Confirming completion is only offered from status 7 and also posts status 4,
                    // so both routes end in the same status.
                    if (7 == item.getStatus()) {
                        showTwoDialog("提示", "确认完成约会？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                onConfrim(item.getId(), 4);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_pay) {
                    // Payment opens a screen by router path rather than by class. The price and
                    // the accepting user's name are turned into strings by concatenation, so a
                    // null value becomes the text "null" instead of failing.
                    Bundle bundle = new Bundle();
                    bundle.putString("_order_id", item.getId());
                    bundle.putString("money", "" + item.getPackagePrice());
                    bundle.putString("_name", "" + item.getAcceptUserName());
                    routeActivity("/mine/PayTypeActivity", bundle);
                }
            }
        });
        // Set after the adapter exists, because every refresh or load-more ends in showData and
        // srlComplete, which use the adapter.
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true opts this fragment into event delivery, so onEventMainThread below can
        // receive REFRESH_ORDER.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // Arguments are absent if the fragment was built without newInstance; type then keeps its
        // default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        // onRefresh is called directly, not through autoRefresh. This resets page to 1 and fetches
        // at once without the pull-down animation.
        onRefresh(srlRefresh);
    }

    private void getOrderList() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/v1/my/myOrder"));
        switch (type) {
            case 1:
                type = 0;
                break;
            case 2:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            case 5:
                type = 4;
                break;
            case 6:
                type = 5;
                break;
        }
        // Every request sends status 4 and 10 rows per page, with pageNum taken from the page
        // field at the moment of the call.
        builder.addParam("status", 4);
        builder.addParam("pageNum", page);
        builder.addParam("pageSize", 10);
        builder.build().getAsync(new ICallback<BaseBean<OrderListBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderListBean> bean) {
                // The reply can arrive after the fragment has left its activity. Returning early
                // then avoids touching views that may already be unbound.
                if (isDetached() || !isAdded()) {
                    return;
                }
                // A reply that is not successful, or has no data, counts as a failed refresh or
                // load and leaves the rows unchanged.
                if (bean.isSucc() && bean.getData() != null) {
                    showData(bean.getData().getRows());
                    // hasNext is true whenever the page had any rows, so the end of the list is
                    // only found by a later empty page. With 25 orders, pages 1 to 3 return 10, 10
                    // and 5 rows, and only page 4's empty reply sets the no-more-data state.
                    srlComplete(true, !bean.getData().getRows().isEmpty());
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
            }
        });
    }

    /**
     * Finishes whichever indicator started the request, chosen by page. Page 1 ends the pull-down
     * refresh; any later page ends load-more, and an empty page marks that there is no more data.
     * The empty view is set again at the end so it shows whenever the list holds no rows.
     */
    private void srlComplete(boolean isSuccess, boolean hasNext) {
        if (page == 1) {
            srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (hasNext) {
                    srlRefresh.finishLoadMore(true);
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                srlRefresh.finishLoadMore(false);
                page--;
            }

        }
        orderListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }


    private void showData(List<OrderListBean.RowsBean> data) {
        // Page 1 replaces all rows, so a refresh drops any pages that were appended; later pages
        // are added at the end.
        if (page == 1) {
            orderListAdapter.setList(data);
        } else {
            orderListAdapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increased before the request so getOrderList sends the next page number.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getOrderList();
    }

    /**
     * The row tapped last, shared by the child-click handler and the confirmation dialogs it
     * opens.
     */
    private OrderListBean.RowsBean item;

    /**
     * Posts a new status for one order. Any non-null reply shows its message and reloads from page
     * 1, so the row shows the status the server now holds. A failed call shows its message and
     * leaves the list as it is.
     */
    private void onConfrim(String orderId, int status) {
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/my/changeOrderStatus"))
                .addParam("orderId", orderId)
                .addParam("status", status)
                .build().
                getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            toast(bean.getMsg());
                            page = 1;
                            getOrderList();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }


    @Override
    public void onEventMainThread(String msgEvent) {
        // The base handler runs first. Only the REFRESH_ORDER string triggers autoRefresh, which
        // goes through the listener to onRefresh, so the list restarts at page 1.
        super.onEventMainThread(msgEvent);
        if (msgEvent.equals(HandleCode.REFRESH_ORDER)) {
            srlRefresh.autoRefresh();
        }
    }


}
