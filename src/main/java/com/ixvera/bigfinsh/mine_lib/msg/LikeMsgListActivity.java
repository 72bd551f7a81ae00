/*
 * Shows a paged list of the current user's liked posts, with pull-to-refresh and load-more, and
 * opens the post detail screen when an item is tapped. The page field drives the flow: onRefresh
 * resets it to 1 and onLoadMore increments it, and both then call getData. The response callback
 * reads the same page value to decide whether showData replaces or appends rows, and which finish
 * call srlComplete makes on the refresh layout. initViewsAndEvents starts the first load itself
 * through onRefresh.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.bigfinsh.community.DynamicDetailsActivity;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.msg.adpater.LikeMsgListAdapter;
import com.ixvera.bigfinsh.mine_lib.msg.bean.LikeMsgListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 点赞列表
 */
public class LikeMsgListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private LikeMsgListAdapter listAdapter;
    /**
     * One-based number of the page being requested; it is set before getData runs and is stepped
     * back by srlComplete when a load-more fails.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("点赞");

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setBackgroundResource(R.color.background_color);
        rvContent.addItemDecoration(new GridSpacingNotEqualItemDecoration(1, ConvertUtils.dp2px(10), ConvertUtils.dp2px(16), true));
        rvContent.setAdapter(listAdapter = new LikeMsgListAdapter());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped post's id to the detail screen under the bundle key id.
                bundle.putString("id", listAdapter.getItem(position).getPostId());
                openActivity(DynamicDetailsActivity.class, bundle);
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);
        // Loads page 1 at startup by reusing the refresh path, so the first load and a manual
        // refresh behave the same way.
        onRefresh(srlRefresh);
    }

    private void getData() {
        // Requests 15 rows per page for the current page number.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/post/queryUserFabulousPostList"))
                .addParam("pageNo", page)
                .addParam("pageSize", 15)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<LikeMsgListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<LikeMsgListBean>> bean) {
                        // The response can arrive while the screen is closing; returning early
                        // keeps it from updating views that are being torn down.
                        if (isFinishing()) {
                            return;
                        }

                        if (bean.isSucc() && bean.getData() != null) {
                            showData(bean.getData());
                            // An empty inner data list on a successful response marks the end of
                            // paging; any other successful response leaves load-more enabled.
                            srlComplete(true, !bean.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    /**
     * The first argument means the request succeeded, the second that more pages may follow. On
     * page 1 only the refresh indicator is finished. On later pages, success with data finishes
     * load-more, success without data shows the no-more-data state, and failure undoes the page++
     * from onLoadMore. Example: a failure on page 3 sets page back to 2, so the next onLoadMore
     * requests page 3 again.
     */
    private void srlComplete(boolean isRefresh, boolean isLoadMore) {
        if (page == 1) {
            srlRefresh.finishRefresh(isRefresh);
        } else {
            if (isRefresh) {
                if (isLoadMore) {
                    srlRefresh.finishLoadMore(true);
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }

    /**
     * Page 1 replaces the adapter's contents so a refresh drops stale rows; any later page is
     * appended to them.
     */
    private void showData(ListBean<LikeMsgListBean> data) {
        if (page == 1) {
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
