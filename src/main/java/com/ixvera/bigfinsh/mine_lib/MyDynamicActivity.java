/*
 * Shows the posts returned by the my-dynamic endpoint in one unpaged list, fetched on start and
 * fetched again when a refresh string arrives on the event bus. Tapping a row opens its detail
 * screen by id. The delete button asks for confirmation before calling the delete endpoint, and
 * the like button sends a like request. A successful like updates the row locally and then posts a
 * refresh string that this screen also handles, so the list is then reloaded from the server.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.adapter.MyDynamicListAdapter;
import com.ixvera.bigfinsh.community.bean.DynamicListBean;
import com.ixvera.bigfinsh.community.fragment.DynamicListFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 动态 界面
 */
public class MyDynamicActivity extends BaseActivity {

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R2.id.view_line)
    View viewLine;

    private MyDynamicListAdapter listAdapter;
    private int pageNum = 1;
    /**
     * Scratch like count shared by all like callbacks; it is reloaded from the row before each
     * change.
     */
    private int likeNum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh01;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的动态");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because the click listeners and network callbacks read
        // its data by position.
        rvContent.setAdapter(listAdapter = new MyDynamicListAdapter(DynamicListFragment.Type.Published));
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the row's id is passed, and the detail screen is reached by route path
                // rather than by class.
                bundle.putString("id", listAdapter.getData().get(position).getId());
                routeActivity("/community/DynamicDetailsActivity", bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is read at tap time and captured by the callbacks below, but delete
                // removes the row by object, so a shifted index cannot remove the wrong row.
                DynamicListBean dynamicListBean = listAdapter.getData().get(position);
                if (dynamicListBean == null) return;
                if (view.getId() == R.id.tv_del) {
                    // Only the right-hand button confirms; the left one just closes the dialog, so
                    // nothing is sent on cancel.
                    showTwoBtnDialog("提示", "是否确认删除该动态？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            onDelet(dynamicListBean.getId(), position, dynamicListBean);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                } else if (view.getId() == R.id.ll_like) {
                    // 点赞
                    onLikeState(dynamicListBean.getId(), position, dynamicListBean);
                }
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Neither gesture can start a reload, so the list is loaded here once and then only
        // through bus messages.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        onGetData();
    }

    // 点赞
    private void onLikeState(String id, int position, DynamicListBean dynamicListBean) {
        // One request serves both like and unlike; the local update chooses the direction from the
        // row's current isLike flag, not from the response.
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/likeDynamic")).addParam("id", id).build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            // getLikeNum must hold a decimal integer string or parseInt throws.
                            // Example: "5" with isLike 1 becomes "4" and isLike 0; with isLike 0
                            // it becomes "6" and isLike 1.
                            likeNum = Integer.parseInt(dynamicListBean.getLikeNum());
                            if (dynamicListBean.getIsLike() == 1) {
                                likeNum--;
                                dynamicListBean.setIsLike(0);
                                dynamicListBean.setLikeNum(likeNum + "");
                            } else {
                                likeNum++;
                                dynamicListBean.setIsLike(1);
                                dynamicListBean.setLikeNum(likeNum + "");
                            }
                            // The whole list is redrawn, and the broadcast below then triggers a
                            // full reload through onEventMainThread.
                            listAdapter.notifyDataSetChanged();
                            // 刷新展示动态
                            EventBus.getDefault().post(HandleCode.REFRESH_DONGTAI);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    // 删除
    private void onDelet(String id, int position, DynamicListBean dynamicListBean) {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/my/deleteMyDynamic")).addParam("id", id).build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            // The row is removed by object, so the captured index is used only for
                            // the change notification.
                            listAdapter.remove(dynamicListBean);
                            listAdapter.notifyItemChanged(position, dynamicListBean);
                            // Once the last row is gone, the empty view replaces the refresh
                            // layout, the same layout onGetData shows for an empty result.
                            if (listAdapter.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                srlRefresh.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                srlRefresh.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }


    // 动态
    private void onGetData() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/my/myDynamic")).build()
                .getAsync(new ICallback<BaseBean<List<DynamicListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<DynamicListBean>> data) {
                        if (data.isSucc()) {
                            // An empty result only toggles the views; setList is skipped, so the
                            // adapter keeps any rows it held before.
                            if (data.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                srlRefresh.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                srlRefresh.setVisibility(View.VISIBLE);
                                listAdapter.setList(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Stops any running refresh or load-more animation and leaves the views as
                        // the last successful load set them.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        // Both refresh strings reload the full list; REFRESH_DONGTAI is also posted by this
        // screen's own like handler.
        if (msg.equals(HandleCode.REFRESH_DONGTAO)) {
            onGetData();
        } else if (msg.equals(HandleCode.REFRESH_DONGTAI)) {
            onGetData();
        }
    }

}
