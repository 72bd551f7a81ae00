/*
 * Shows one user's list of dynamic posts. The id given to newInstance is read back from the
 * arguments on each load and sent to the person-info endpoint. The reply either fills a newly
 * built adapter or shows the no-data layout. Loading starts in lazyInit and runs again whenever
 * the event bus delivers the refresh code. A row tap opens the details screen with the post id. A
 * tap on the like area calls the like endpoint and, on success, flips the cached like flag and
 * count in place, so the list is not reloaded.
 */
package com.ixvera.bigfinsh.community.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.DynamicDetailsActivity;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.R2;
import com.ixvera.bigfinsh.community.adapter.DynamicListAdapter;
import com.ixvera.bigfinsh.community.fragment.bean.PageBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class DynamicListFragment extends BaseFragment {
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    private String mId = "";
    private int page;
    private DynamicListAdapter listAdapter;



    /**
     * Stores the id under the "_id" key, which getData reads back on every load.
     */
    public static DynamicListFragment newInstance(String id) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected boolean isUseEventBus() {
        // Returning true lets onEventMainThread receive the refresh code.
        return true;
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // With no item animator, the full notifyDataSetChanged after a like redraws rows without
        // change animations.
        rvContent.setItemAnimator(null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // A one-column grid decoration with 16dp spacing; the true flag adds the spacing on the
        // outer edges too, so every card gets even margins.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        getData();

    }

    /**
     * Each successful call builds a new adapter and attaches new listeners, so a refresh replaces
     * the whole list rather than appending to it.
     */
    private void getData() {
        // If there are no arguments, mId keeps its previous value, which starts as the empty
        // string.
        if (getArguments() != null)
            mId = getArguments().getString("_id");
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/personInfo"))
                .addParam("id", mId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        PageBean pageBean = JSONUtils.jsonString2Bean(data, PageBean.class);
                        if (pageBean != null) {
                            if (pageBean.getData() != null) {
                                // The adapter is given the user's avatar so that rows can show it.
                                listAdapter = new DynamicListAdapter(pageBean.getData().getUserVO().getAvatar());
                                rvContent.setAdapter(listAdapter);
                                // An empty dynamic list shows the no-data layout in place of the
                                // RecyclerView.
                                if (pageBean.getData().getUserDynamicList().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rvContent.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    rvContent.setVisibility(View.VISIBLE);
                                    listAdapter.setNewInstance(pageBean.getData().getUserDynamicList());
                                }
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                rvContent.setVisibility(View.GONE);
                            }
                        } else {
                            llytNoData.setVisibility(View.VISIBLE);
                            rvContent.setVisibility(View.GONE);
                        }
                        // listAdapter is null only if no load has ever succeeded; otherwise the
                        // listeners are attached to the adapter set most recently.
                        if (listAdapter == null) {
                            return;
                        }
                        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                // The position indexes the adapter's current list, so onLike
                                // changes the same bean the row displays.
                                PageBean.DataBean.UserDynamicListBean bean = listAdapter.getData().get(position);
                                if (bean == null) {
                                    return;
                                }
                                if (view.getId() == R.id.ll_like) {
                                    //点赞或取消点赞
                                    onLike(bean, position);
                                }
                            }
                        });
                        listAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // Passes the post id to the details screen under the "id" key.
                                bundle.putString("id", listAdapter.getItem(position).getId());
                                openActivity(DynamicDetailsActivity.class, bundle);
                            }
                        });
                    }

                    // Any request failure is handled like an empty result; an earlier adapter
                    // stays attached to the RecyclerView but is hidden.
                    @Override
                    public void onFail(int code, String msg) {
                        //数据没有
                        llytNoData.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Only the REFRESH_DONGTAI code triggers a reload; equals is called on event itself, so a
        // null event would throw here.
        if (event.equals(HandleCode.REFRESH_DONGTAI)) {
            getData();
        }
    }

    /**
     * 点赞或取消点赞
     */
    private void onLike(PageBean.DataBean.UserDynamicListBean bean, int position) {
        // Likes and unlikes use the same request; local state changes only after a successful
        // reply, so what is shown follows the server.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/likeDynamic"))
                .addParam("id", bean.getId())
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.isSucc()) {
                            // Example: likeNum 5 with isLike 1 becomes 4 with isLike 0, and
                            // likeNum 5 with isLike 0 becomes 6 with isLike 1.
                            int likeNum = bean.getLikeNum();
                            if (bean.getIsLike() == 1) {
                                likeNum -= 1;
                                bean.setLikeNum(likeNum);
                            } else {
                                likeNum += 1;
                                bean.setLikeNum(likeNum);
                            }
                            bean.setIsLike(bean.getIsLike() == 1 ? 0 : 1);
                            // Redraws every row, not just the one at position, so the changed
                            // count and icon appear.
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                    // On failure the bean is left as it was, so the row keeps its old like state.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
    public enum Type {
        Collection,//收藏
        Published,//已发表
        recommend,//推荐
        homePage//个人主页
    }
}
