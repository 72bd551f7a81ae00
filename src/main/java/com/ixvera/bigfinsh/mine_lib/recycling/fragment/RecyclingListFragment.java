/*
 * Shows a paged, pull-to-refresh list of recycling reservations filtered by the status type given
 * at construction. lazyInit starts the first load through onRefresh, which resets page to 1;
 * onLoadMore advances page, and both call getData. A successful response goes through showData,
 * which replaces or appends rows depending on page, and every outcome then reaches srlComplete,
 * which ends the matching refresh or load-more gesture. Row taps open the detail screen with the
 * item id, taps on the open button post an open-cabinet request, and a subscribed delete event
 * removes the matching row locally.
 */
package com.ixvera.bigfinsh.mine_lib.recycling.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.events.DeleteRecyclingEvent;
import com.ixvera.bigfinsh.mine_lib.recycling.MyRecyclingDetActivity;
import com.ixvera.bigfinsh.mine_lib.recycling.adapter.RecyclingListAdapter;
import com.ixvera.bigfinsh.mine_lib.recycling.bean.RecyclingListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的预约列表
 */
public class RecyclingListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Assigned only in initViewsAndEvents, so it is null until the views are set up.
     */
    protected RecyclingListAdapter listAdapter;
    /**
     * Sent as the "status" request parameter; a fragment built with the no-argument constructor
     * keeps the default 0, unless the system recreates it with the arguments it had.
     */
    protected int type;
    /**
     * 1-based page number; the value 1 marks a refresh, and any higher value marks a load-more,
     * both in showData and in srlComplete.
     */
    private int page;

    public RecyclingListFragment() {

    }

    public RecyclingListFragment(int type) {
        this.type = type;
        // Kept in the arguments too, which the system hands back to a fragment it recreates.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        mainLayout.setBackgroundResource(R.color.background_color);

        // The field is assigned inline so the click listeners below can read rows through
        // listAdapter.
        rvContent.setAdapter(listAdapter = new RecyclingListAdapter());
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // A one-column grid spacing with the edge flag set gives 12dp gaps around the
        // single-column list.
        rvContent.addItemDecoration(
                new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12), true));

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the row id under the key "welfareId".
                bundle.putString("welfareId", listAdapter.getItem(position).getId());

                openActivity(MyRecyclingDetActivity.class, bundle);
            }
        });

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_open is the only child view registered in the adapter, but the id check keeps
                // any later registered child views from also opening a cabinet.
                if (view.getId() == R.id.tv_open) {
                    openCabinet(listAdapter.getItem(position).getId());
                }
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // The first visible load reuses the refresh path so page starts at 1.
        onRefresh(srlRefresh);
    }

    /**********************************************************
     **************************请求数据************************
     **********************************************************/

    private void openCabinet(String id) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/welfareRecove/openCabinet"))
                .addParam("welfareId", id)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Callbacks can arrive after the fragment has left its activity, so UI
                        // work is skipped when it is no longer attached.
                        if (isDetached() || !isAdded()) {
                            return;
                        }

                        // A successful response says the cabinet opened; any other shows its
                        // message, as a failed request does.
                        if (bean.isSucc()) {
                            toast("柜子打开成功");
                        } else {
                            toast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        toast(error);
                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Requests one page of 15 rows for the current page number and status type.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveList"))
                .addParam("pageNo", page)
                .addParam("pageSize", 15)
                .addParam("status", type)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<RecyclingListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<RecyclingListBean>> bean) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            showData(bean.getData());

                            // "More" means the returned page was not empty, so the end is found
                            // only by one extra empty request: with 20 records, page 1 returns 15
                            // and page 2 returns 5 (both report more), and page 3 returns 0, which
                            // ends paging.
                            srlComplete(true, !bean.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    /********************************************************
     **************************刷新result********************
     ********************************************************/

    /**
     * srl刷新完成回调
     *
     * @param isSuccess 成功/失败
     * @param isHaveMore 成功时是否有更多
     */
    private void srlComplete(boolean isSuccess, boolean isHaveMore) {
        // On page 1 only the refresh gesture is finished, and the has-more flag is ignored.
        if (page == 1) {
            srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (isHaveMore) {
                    srlRefresh.finishLoadMore(true);
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                srlRefresh.finishLoadMore(false);
                page--;
            }
        }
        // The empty view is set after every completion, so it is in place whenever the list turns
        // out empty.
        listAdapter.setEmptyView(com.ixvera.bigfinsh.community.R.layout.layout_information_view_no_data);
    }

    /**
     * 显示数据
     *
     * @param listBean 数据
     */
    private void showData(ListBean<RecyclingListBean> listBean) {
        //srl将在srlComplete中停止刷新加载
        if (page == 1) {
            // A refresh replaces all rows, while later pages append to what is already shown.
            listAdapter.setList(listBean.getData());
        } else {
            listAdapter.addData(listBean.getData());
        }
    }

    /**********************************************************
     **************************监听****************************
     **********************************************************/

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so getData and srlComplete both see the new
        // page number.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showData replace the list and srlComplete finish the refresh
        // gesture.
        page = 1;
        getData();
    }

    @Subscribe
    public void onDeleteRecyclingEvent(DeleteRecyclingEvent event) {
        // The event can arrive before the adapter exists, hence the null check. The loop returns
        // right after removing the first matching id, so iteration never continues over the list
        // it has just changed.
        if (listAdapter != null) {
            for (RecyclingListBean item : listAdapter.getData()) {
                if (TextUtils.equals(item.getId(), event.getId())) {
                    listAdapter.remove(item);

                    return;
                }
            }
        }
    }
}
