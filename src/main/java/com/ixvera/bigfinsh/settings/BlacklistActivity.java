/*
 * My blacklist: lists the users I blocked (user/userBlackList); pull to reload. Tapping a row's
 * remove button asks for confirmation, takes the user off the list on the server
 * (home/userRelation, type 6 = unblock) and drops the row.
 */
package com.ixvera.bigfinsh.settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.settings.adapter.BlacklistAdapter;
import com.ixvera.bigfinsh.settings.bean.BlacklistBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.BaseUIRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Loads the blocked users into a refreshable list and lets each be removed after a confirm dialog.
 * initViewsAndEvents wires the adapter, the empty view, the child-click handler and the refresh
 * listener, then calls onGetList once. onGetList replaces the whole list each time, while onRemove
 * sends the unblock request and, on success, removes just that row. Both requests share mAdapter,
 * and the list load ends srlRefresh on both success and failure.
 */
public class BlacklistActivity extends BaseActivity {
    private SmartRefreshLayout srlRefresh;
    private BlacklistAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("黑名单");
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rlvList = findViewById(R.id.rlv_list);
        mAdapter = new BlacklistAdapter();
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        // The item is read at click time and captured by the dialog callback, so the removal
        // targets that object even if positions shift before the user confirms.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BlacklistBean item = mAdapter.getItem(position);
            showTwoDialog("提示", "确定将TA移出黑名单吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    onRemove(item);
                }

                @Override
                public void leftClick() {
                }
            });
        });
        // Load-more is off because the list request sends no paging parameters; the whole list
        // comes in one call.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(refreshLayout -> onGetList());
        onGetList();
    }

    private void onGetList() {
        ProRequest.get(mActivity).setUrl(BaseUIRequestApi.getUrl(BaseUIRequestApi.URL_USERBLACKLIST))
                .build().getAsync(new ICallback<BaseBean<List<BlacklistBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<BlacklistBean>> data) {
                        // Ends the pull-to-refresh animation first, whatever the result.
                        srlRefresh.finishRefresh();
                        if (data.isSucc()) {
                            mAdapter.setList(data.getData());
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        srlRefresh.finishRefresh();
                        toast(msg);
                    }
                });
    }

    private void onRemove(BlacklistBean item) {
        // Sends the blocked user's followUserId with type 6; the row is later removed by object,
        // not by position.
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/v1/home/userRelation"))
                .addParam("id", item.getFollowUserId())
                .addParam("type", 6)
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        toast(data.getMsg());
                        // The server's message is shown even on success; when the server refuses,
                        // the row stays in the list.
                        if (data.isSucc()) {
                            mAdapter.remove(item);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
