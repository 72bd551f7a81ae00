/*
 * Shows a paged list of community dynamics under an image banner, with pull-to-refresh and
 * load-more driving the page requests. initViewsAndEvents wires the adapter and listeners, then
 * starts the first list request and the banner request. onGetData reads the shared mPage field, so
 * refresh and load-more set mPage before calling it, and its callback replaces the list on page 1
 * and appends on later pages. Taps on item child views branch by view id into profile navigation,
 * a like toggle, media playback or sign-up; the like and sign-up calls change the row bean in
 * place and redraw. The release button checks certification before showing the release dialog, and
 * event bus messages or onRefresh trigger reloads.
 */
package com.ixvera.bigfinsh.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.DynamicDetailsActivity;
import com.ixvera.bigfinsh.community.DynamicExoPlayerActivity;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.R2;
import com.ixvera.bigfinsh.community.dialog.ReleaseDialog;
import com.ixvera.bigfinsh.community.fragment.adapter.CommunityAdapter;
import com.ixvera.bigfinsh.community.fragment.bean.BannerBean;
import com.ixvera.bigfinsh.community.fragment.bean.CommunityBean;
import com.ixvera.bigfinsh.login.UploadAvatarActivity;
import com.ixvera.bigfinsh.login.app.LoginApplication;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class CommunityHomeFragment extends BaseFragment {


    @BindView(R2.id.tv_release)
    ImageView tvRelease;
    @BindView(R2.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Backs rvContent; its rows are CommunityBean objects that the like and sign-up callbacks
     * change directly rather than reloading them from the server.
     */
    private CommunityAdapter listAdapter;
    /**
     * 1-based page number sent as pageNum. A value of 1 makes the response replace the list, and
     * any larger value appends to it.
     */
    private int mPage = 1;


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(rlBar);
        // With no item animator, the full redraws after a like or sign-up appear without change
        // animations.
        rvContent.setItemAnimator(null);
        // One column with 16dp spacing; the true flag also adds spacing at the outer edges.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(
                1, ConvertUtils.dp2px(16), true));

        listAdapter = new CommunityAdapter();
        rvContent.setAdapter(listAdapter);

        // Both requests start together and finish independently; the list request uses mPage,
        // which is still 1 here.
        onGetData();
        onGetBanner();

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to the first page makes onSuccess replace the adapter contents instead
                // of appending to them.
                mPage = 1;
                onGetData();
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page number is set before the request, because onGetData reads mPage
                // when it builds its parameters.
                mPage++;
                onGetData();
            }
        });
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The dynamic's id is passed under the key "id" to the details screen.
                bundle.putString("id", listAdapter.getItem(position).getId());
                openActivity(DynamicDetailsActivity.class, bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up in the adapter's backing list by position; a null entry ends
                // handling.
                CommunityBean item = listAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // Avatar tap is refused with a toast when the row's userId matches the current
                // user's id, or when the two sex values are equal. Otherwise the profile route
                // opens with the row's user id.
                if (view.getId() == R.id.civ_avatar) {

                    if (AccountManger.getInstance().getUserInfo().getId().equals(listAdapter.getData().get(position).getUserId())) {
                        toast("不能查看自己");
                        return;
                    }
                    if (AccountManger.getInstance().getUserInfo().getSex() == (listAdapter.getData().get(position).getSex())) {
                        toast("同性别不能互看资料");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // Appending "" turns the user id into a String whatever its declared type.
                    bundle.putString("id", listAdapter.getData().get(position).getUserId() + "");
                    routeActivity("/mine/HomePageActivity", bundle);

                } else if (view.getId() == R.id.ll_like) {
                    // Sends the like toggle; the row is updated only after the server reports
                    // success.
                    onLikeState(item.getId(), position, item);
                } else if (view.getId() == R.id.riv_img) {
                    Intent intent = new Intent(getActivity(), DynamicExoPlayerActivity.class);
                    // Passes the row's upload address to the player as "imgCover".
                    intent.putExtra("imgCover", listAdapter.getItem(position).getUploadsAddress());
                    startActivity(intent);
                } else if (view.getId() == R.id.btn_signup) {
                    // An isCertification of 0 shows a two-button dialog instead of signing up. The
                    // right button opens UploadAvatarActivity, the left does nothing, and in both
                    // cases no sign-up request is sent.
                    if (AccountManger.getInstance().getUserInfo().getIsCertification() == 0) {
                        ((BaseActivity) mActivity).showTwoBtnDialog("提示", "您还未进行人脸认证，是否立即去认证？", "否",
                                "是", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        openActivity(UploadAvatarActivity.class);
                                    }


                                    @Override
                                    public void leftClick() {
                                    }
                                });
                        return;
                    }

                    // Reached only when isCertification is anything other than 0.
                    onSignUp(item.getId(), position, item);
                }
            }
        });


    }

    /**
     * Sends the like request for the dynamic id and, only when the response reports success, flips
     * the row locally. An isLike of 1 means already liked, so a likeNum of 5 becomes 4 and isLike
     * becomes 0. Otherwise 5 becomes 6 and isLike becomes 1. Failures are ignored, so the row
     * keeps its old state.
     */
    private void onLikeState(String id, int position, CommunityBean itemBean) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/likeDynamic"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean dataBean) {
                if (dataBean.isSucc()) {

                    int likeNum = itemBean.getLikeNum();
                    if (itemBean.getIsLike() == 1) {
                        likeNum -= 1;
                        itemBean.setLikeNum(likeNum);
                    } else {
                        likeNum += 1;
                        itemBean.setLikeNum(likeNum);
                    }

                    // The flag is flipped after the count, so the branch above still saw the old
                    // state.
                    itemBean.setIsLike(itemBean.getIsLike() == 1 ? 0 : 1);
                    // Redraws every row, not only the one at position.
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errorType, String error) {
            }
        });
    }

    /**
     * Sends the sign-up request for the dynamic. On success it sets isSignuped to 1 on the row
     * bean and redraws; nothing is set back to 0 here, and failures are ignored.
     */
    private void onSignUp(String id, int position, CommunityBean itemBean) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/signupDynamic"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean dataBean) {
                if (dataBean.isSucc()) {
                    itemBean.setIsSignuped(1);
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errorType, String error) {
            }
        });
    }

    /**
     * Loads the banner list once, when the views are initialised; a pull-to-refresh does not
     * reload it.
     */
    private void onGetBanner() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/banner/list"))
                .build().getAsync(new ICallback<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> baseBean) {
                // A null response leaves the banner without an adapter.
                if (baseBean == null) return;
                // Each image path is turned into a full URL by BaseRequestApi.getImageUrl, with
                // banner_default as the placeholder. Auto-play is tied to the activity's lifecycle
                // and uses a circle indicator.
                banner.setAdapter(new BannerImageAdapter<BannerBean>(baseBean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        // Null entries get no image load.
                        if (data != null) {
                            ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(data.getImage()),
                                    R.mipmap.banner_default, holder.imageView);
                        }
                    }
                }).addBannerLifecycleObserver(mActivity)
                        .setIndicator(new CircleIndicator(mActivity)).start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        BannerBean bannerBean = (BannerBean) data;
                        // Strips paragraph tags, so content that wraps a web address in <p>…</p>
                        // is reduced to the bare address and passes the "http" prefix check.
                        String url = bannerBean.getContent().replace("<p>", "").replace("</p>", "");
                        //需要判断url，给正确的数据
                        if (url.startsWith("http")) {
                            // Web addresses open in the web view using the login module's white
                            // colour and back icon resources.
                            BaseGoto.toWebView(mActivity, "详情", url, com.ixvera.bigfinsh.login.R.color.white,
                                    com.ixvera.bigfinsh.login.R.mipmap.ic_back_black, true);
                        } else {
                            // Any other content is passed to the web view untrimmed, tags
                            // included, with this module's own resources.
                            BaseGoto.toWebView(mActivity, "详情", bannerBean.getContent(), R.color.white, R.mipmap.ic_back_black, true);
                        }
                    }
                });
                // Each slide is shown for 3000 ms, three seconds.
                banner.setLoopTime(3000);
            }

            @Override
            public void onFail(int errorType, String error) {
                // A banner failure switches the page to the empty view and hides the list only
                // when no list rows are loaded.
                if (listAdapter.getData().isEmpty()) {
                    llytNoData.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }
                srlRefresh.finishRefresh();
                srlRefresh.finishRefresh();
            }
        });

    }


    /**
     * Requests page mPage with a fixed page size of 10. The callback branches on mPage as it is
     * when the response arrives.
     */
    private void onGetData() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/dynamicList"))
                .addParam("pageNum", mPage)
                .addParam("pageSize", "10")
                .build().getAsync(new ICallback<BaseBean<List<CommunityBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<CommunityBean>> baseBean) {
                LoginApplication.checkResponse(getActivity(),baseBean);
                // Page 1 has three outcomes. Null data or an empty list shows the empty view; a
                // non-empty list replaces the adapter contents through addNewData and shows the
                // list. The refresh is finished in all three.
                if (1 == mPage) {
                    if (baseBean.getData() == null) {
                        srlRefresh.finishRefresh();
                        llytNoData.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.GONE);
                    } else if (baseBean.getData().size() == 0) {
                        llytNoData.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.GONE);
                    } else {
                        // The binding's unbind sets these view fields to null, which is what these
                        // checks guard against.
                        if (null != llytNoData) {
                            llytNoData.setVisibility(View.GONE);
                        }
                        if (null != rvContent) {
                            rvContent.setVisibility(View.VISIBLE);
                        }
                        listAdapter.addNewData(baseBean.getData());
                    }
                    srlRefresh.finishRefresh();
                } else {
                    // On later pages, a null or empty result tells the refresh layout there is no
                    // more data, which stops further load-more. Otherwise the rows are appended
                    // after the existing ones.
                    if (baseBean.getData() == null || baseBean.getData().size() == 0) {
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        srlRefresh.finishLoadMore();
                        listAdapter.addData(baseBean.getData());
                    }
                }
            }

            @Override
            public void onFail(int errorType, String error) {
                // A first-page failure shows the empty view; a later-page failure steps mPage back
                // so that page is requested again. Both end refresh and load-more, so no
                // spinner is left running.
                if (mPage > 1) {
                    mPage--;
                } else {
                    llytNoData.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                }
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_community_home;
    }

    /**
     * Returning true turns on the base class's event bus support; onEventMainThread below depends
     * on it.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * A sex value of 2 together with an isCertification other than 1 shows an information dialog
     * and stops. Otherwise it asks for coarse and fine location permissions and shows the
     * ReleaseDialog right away, without waiting for the permission result. A denial only hides
     * progress.
     */
    @OnClick(R2.id.tv_release)
    public void onClick(View view) {
        // The binding attaches this handler only to tv_release, so calls made through the binding
        // always pass this check.
        if (view.getId() == R.id.tv_release) {
            if (AccountManger.getInstance().getUserInfo().getSex() == 2 && AccountManger.getInstance().getUserInfo().getIsCertification() != 1) {
                showTwoDialog("", "您还未认证通过，无法发布动态", "取消", "知道了", new QuickActivity.IDialogListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {

                    }
                });
                return;
            }
            // 申请位置权限
            XXPermissions.with(mActivity)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            hideProgress();
                        }
                    });
            // isDestroyOnDismiss makes each tap build a new ReleaseDialog instead of reusing one.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(new ReleaseDialog(getContext()))
                    .show();
        }
    }


    /**
     * Either refresh message resets mPage to 1 and reloads through onGetData.
     */
    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (msg.equals(HandleCode.REFRESH_DONGTAO)) {
            mPage = 1;
            onGetData();
        } else if (msg.equals(HandleCode.REFRESH_DONGTAI)) {
            mPage = 1;
            onGetData();
        }
    }

    /**
     * For callers outside the fragment. It scrolls to the top, then autoRefresh fires the refresh
     * listener, which resets mPage to 1 and reloads.
     */
    public void onRefresh() {
        //滚动到顶部
        nestedScrollView.setScrollY(0);
        srlRefresh.autoRefresh();
    }

}
