/*
 * Shows order messages in a pull-to-refresh list, fetched 15 at a time. onRefresh resets page to 1
 * and onLoadMore increments it, and both then call getData. getData's callback hands the result to
 * showData, which replaces the list on page 1 and appends on later pages, and to srlComplete,
 * which ends the matching refresh or load-more state. Both callbacks read the shared page field to
 * decide how to apply a result. initViewsAndEvents starts the first load by calling onRefresh
 * directly.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.msg.adpater.OrderMsgListAdapter;
import com.ixvera.bigfinsh.mine_lib.msg.bean.OrderMsgListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderMsgListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private OrderMsgListAdapter listAdapter;
    /**
     * The 1-based page number sent as pageNo; the value 1 means results replace the list rather
     * than extend it.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("订单信息");
        
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setBackgroundResource(R.color.background_color);
        // Adds 12dp (converted to pixels) of spacing around items in a single-column layout.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12f), true));
        rvContent.setAdapter(listAdapter = new OrderMsgListAdapter());
        
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        srlRefresh.setOnRefreshLoadMoreListener(this);
        // Calls onRefresh directly to set page to 1 and fetch the first page as soon as the screen
        // opens.
        onRefresh(srlRefresh);
        
    }
    
    private void getData(){
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/message/queryUserMessageList"))
                .addParam("type",2)
                .addParam("pageNo",page)
                .addParam("pageSize",15)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<OrderMsgListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<OrderMsgListBean>> data) {
                        // Results that arrive after the activity has started finishing are
                        // dropped, so the refresh layout is not touched.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null) {
                            showData(data.getData());
                            // hasLoadMore is taken from the inner getData() list. For example, if
                            // page 3 comes back empty, load-more ends in the no-more-data state.
                            srlComplete(true, !data.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });

    }
    
    /**
     * On page 1 only the refresh is finished, with load as its success flag. On later pages:
     * success with more items calls finishLoadMore(true), success with none calls
     * finishLoadMoreWithNoMoreData, and failure calls finishLoadMore(false).
     */
    private void srlComplete(boolean load, boolean hasLoadMore){
        if (page==1){
            srlRefresh.finishRefresh(load);
        }else {
            if (load){
                if (hasLoadMore){
                    srlRefresh.finishLoadMore(true);
                }else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            }else {
                srlRefresh.finishLoadMore(false);
                page--;
            }
        }
    }

    private void showData(ListBean<OrderMsgListBean> data) {
        if (page == 1) {
            // setList replaces the adapter's contents, while addData appends after the items
            // already shown.
            listAdapter.setList(data.getRecords());
        } else {
            listAdapter.addData(data.getRecords());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
