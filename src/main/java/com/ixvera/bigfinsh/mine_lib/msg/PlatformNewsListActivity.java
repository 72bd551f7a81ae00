/*
 * Shows platform messages in a pull-to-refresh list, fetched 15 at a time, and opens
 * NoticeDetailActivity when an item is tapped. onRefresh sets page to 1 and onLoadMore advances
 * it, and both call getData. The callback passes results to showData, which replaces or appends
 * depending on page, and to srlComplete, which stops the refresh or load-more state. The shared
 * page field is what lets one callback handle both a refresh and a load-more. The first page is
 * requested from initViewsAndEvents by calling onRefresh directly.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.msg.adpater.PlatformNewsListAdapter;
import com.ixvera.bigfinsh.mine_lib.msg.bean.PlatformNewsListBean;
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

public class PlatformNewsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private PlatformNewsListAdapter listAdapter;
    /**
     * The 1-based page sent as pageNo; 1 means the list is replaced and larger values mean results
     * are appended.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("平台消息");
        
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setBackgroundResource(R.color.background_color);
        // Gives a single-column list 12dp of item spacing, converted to pixels.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(12f), true));
        rvContent.setAdapter(listAdapter = new PlatformNewsListAdapter());
        
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // open the notice detail for the tapped message
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data list, which showData keeps in step
                // with the pages loaded.
                PlatformNewsListBean data = listAdapter.getData().get(position);
                // The id is passed under "MSG_ID", the key that NoticeDetailActivity.getBundleData
                // reads.
                bundle.putString("MSG_ID", data.getId());
                openActivity(NoticeDetailActivity.class, bundle);
            }
        });

        srlRefresh.setOnRefreshLoadMoreListener(this);
        // Starts on page 1 by invoking the refresh handler directly instead of waiting for a pull
        // gesture.
        onRefresh(srlRefresh);
        
    }
    
    private void getData(){
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/message/queryUserMessageList"))
                .addParam("type",1)
                .addParam("pageNo",page)
                .addParam("pageSize",15)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<PlatformNewsListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<PlatformNewsListBean>> data) {
                        // Once the activity is finishing, the response is ignored and the views
                        // are left alone.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null) {
                            showData(data.getData());
                            // More pages are assumed whenever the inner getData() list is
                            // non-empty. An empty later page switches the footer to the
                            // no-more-data state.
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
     * Page 1 finishes only the refresh, with load as its success flag. Later pages finish
     * load-more as a success, as no more data when the page came back empty, or as a failure.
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

    private void showData(ListBean<PlatformNewsListBean> data) {
        if (page == 1) {
            // Page 1 swaps in the new records with setList, and later pages append them with
            // addData.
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
