/*
 * Shows one tab of a home list: a paged search query sends location, city and a type taken from
 * the fragment's "pos" argument, and the rows fill a pull-to-refresh RecyclerView. Refresh resets
 * mPageNum to 1 and replaces the list. Load-more increments it and appends. Both go through
 * onGetHomeData. Row clicks open a profile page, the SendWechatDialog, a reminder prompt, or a
 * video flow that shows an ad dialog, checks membership counts and then starts a call. Event-bus
 * messages bring in new location values, refresh requests, call acceptance, a record id and a chat
 * status, and these shared fields later decide whether a call is counted or refunded.
 */
package com.ixvera.bigfinsh.home.fragment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.home.adapter.HomeListAdapter;
import com.ixvera.bigfinsh.home.fragment.bean.HomeBean;
import com.ixvera.bigfinsh.login.app.LoginApplication;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.bean.Memberlist;
import com.ixvera.bigfinsh.mine_lib.homepage.HomePageActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageWomenActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.GirlVipConnectManDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.GirlVipVideoConnectManDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.ReminPayDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.SendWechatDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.VertifyOwnerAdDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.WomenPayDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ChatVideoEvent;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.greenrobot.eventbus.Subscribe;

public class HomeChildListFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.floating_btn)
    FloatingActionButton floatingPackageBtn;

    /**
     * Replaced in onInit and again in initAndView, so the list rows always come from whichever
     * adapter is currently attached to rvContent.
     */
    private HomeListAdapter homeListAdapter;
    /**
     * Paging is 1-based: 1 means "replace the list" in onGetHomeData, and any larger value means
     * "append".
     */
    private int mPageNum = 1;
    /**
     * Default query values sent with the first request, until a "home_data" event or
     * onRefresh(String, String, String) overwrites them together with mLongitude and mCity.
     */
    private String mDimension = "39.4";
    private String mLongitude = "115.7";
    /**
     * Overwritten before the first request from the "pos" argument, so this initial value is never
     * sent.
     */
    private int mType = 2;
    private String mCity = "北京市";
    /**
     * Set to true only when a call is started from the GirlVipVideoConnectManDialog, and cleared
     * when the ad timer finishes or after one "ACCEPET" event has counted the call.
     */
    private boolean isZTSP = false;
    /**
     * Last status received from a ChatVideoEvent; "1" and "2" lead to a refund when a call fails,
     * and any other value leads to the count updates instead.
     */
    private String chatStatus = "0";
    /**
     * Filled from a keyed MessageEvent and sent as the "id" of the refund request, so a refund
     * needs that event to have arrived first.
     */
    private String mRecordId;
    /**
     * Row most recently tapped; the call flow and the "ACCEPET" handler read it later, after the
     * click handler has returned.
     */
    private HomeBean.RowsBean rowsBean;
    private boolean isGirlVipVideo;
    /**
     * Starts empty and is reset to empty after a successful status update; updateVieoStatus sends
     * nothing while it is empty.
     */
    private String toVideoUserId = "";
    private static final String TAG = HomeChildListFragment.class.getSimpleName();
    /**
     * Kept as a field so that the timer callback, which is built before the dialog exists, can
     * dismiss that same dialog.
     */
    private VertifyOwnerAdDialog ownerAdDialog;

    /**
     * The position is stored under "pos"; initViewsAndEvents, initAndView and the "home_data"
     * handler read it back to derive mType.
     */
    public static HomeChildListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("pos", position);
        HomeChildListFragment fragment = new HomeChildListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_child_list;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Maps the tab position to the query type: pos 1 gives type 2, and every other position
        // (for example 0) gives type 1.
        mType = getArguments().getInt("pos", 0);
        if (mType == 1) {
            mType = 2;
        } else {
            mType = 1;
        }
        // Order matters here: onInit must create and attach the adapter before onGetHomeData can
        // fill it, and onMonitor wires refresh and load-more to the same loader.
        onInit();
        onMonitor();
        onGetHomeData();
        if (AccountManger.getInstance().getUserInfo() != null) {
            floatingPackageBtn.setVisibility(View.VISIBLE);
        } else {
            floatingPackageBtn.setVisibility(View.GONE);
        }
        // The button shows only for a logged-in user. Sex 1 gets the man icon; any other value
        // gets the woman icon.
        if (AccountManger.getInstance().getUserInfo() != null) {
            floatingPackageBtn.setVisibility(View.VISIBLE);
            if (AccountManger.getInstance().getUserInfo().getSex() == 1) {
                floatingPackageBtn.setImageResource(R.mipmap.icon_man_vip);
            } else {
                floatingPackageBtn.setImageResource(R.mipmap.icon_woman_vip);
            }
        } else {
            floatingPackageBtn.setVisibility(View.GONE);
        }
        // The click re-reads the user info, so a user who logged out after setup gets no action.
        // Sex 1 opens PackageActivity, and every other value opens PackageWomenActivity.
        floatingPackageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().getUserInfo() != null) {
                    if (AccountManger.getInstance().getUserInfo().getSex() == 1) {
                        openActivity(PackageActivity.class);
                    } else {
                        openActivity(PackageWomenActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }


    /**
     * Rebuilds the list with a new layout manager and adapter, re-registers the refresh listeners
     * and reloads from page 1. The type mapping is the same as at start-up.
     */
    public void initAndView(String name, int isVip) {
        mType = getArguments().getInt("pos", 0);
        if (mType == 1) {
            mType = 2;
        } else {
            mType = 1;
        }
        mPageNum = 1;
        onInit();
        onMonitor();
        onGetHomeData();
    }

    /**
     * Both gestures share one loader; mPageNum decides whether the result replaces the list or is
     * appended to it.
     */
    private void onMonitor() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                onGetHomeData();
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, a load-more sets mPageNum to 2, and onGetHomeData
                // then appends the rows it receives.
                mPageNum++;
                onGetHomeData();
            }

        });
    }

    /**
     * Creates the adapter and registers the row click and the child-view click handlers; all of
     * them read the tapped row from the adapter's current data.
     */
    private void onInit() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        homeListAdapter = new HomeListAdapter();
        rvContent.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LogUtils.e("点击事件");
                // Assumes a logged-in user: getUserInfo() is dereferenced below to stop users from
                // opening their own profile.
                rowsBean = (HomeBean.RowsBean) homeListAdapter.getData().get(position);
                if (rowsBean == null) {
                    return;
                }
                // The ids are compared as objects with equals, so the profile opens only when the
                // row id differs from the current user's id.
                if (AccountManger.getInstance().getUserInfo().getId().equals(rowsBean.getId())) {
                    toast("不能查看自己");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", rowsBean.getId() + "");
                openActivity(HomePageActivity.class, bundle);
            }
        });
        homeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                rowsBean = (HomeBean.RowsBean) homeListAdapter.getData().get(position);
                if (rowsBean == null) {
                    return;
                }
                // Dispatches on the tapped child view. v_bg behaves like a whole-row click, and
                // the other ids open dialogs for the row in rowsBean.
                switch (view.getId()) {
                    case R.id.v_bg:
                        if (AccountManger.getInstance().getUserInfo().getId().equals(rowsBean.getId())) {
                            toast("不能查看自己");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", rowsBean.getId() + "");
                        openActivity(HomePageActivity.class, bundle);
                        break;
                    case R.id.tv_sendwechat:
                        new XPopup.Builder(mActivity)
                                .isDestroyOnDismiss(true)
                                .asCustom(new SendWechatDialog(mActivity, rowsBean.getId(), rowsBean.getNickname()))
                                .show();

                        break;
                    // The confirm dialog only leads on to the ReminPayDialog when the right-hand
                    // "提醒" button is pressed; the left button does nothing.
                    case R.id.iv_ding:
                        showTwoDialog("提示", "是否提醒Ta上线？", "取消", "提醒", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                new XPopup.Builder(mActivity)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new ReminPayDialog(mActivity, rowsBean.getId()))
                                        .show();
                            }
                        });
                        break;
                    // The video flow runs in stages: the ad dialog runs its timer, its onFinish
                    // closes it, clears isZTSP and asks getVideoPackageData to decide between the
                    // pay dialog and the call dialog.
                    case R.id.tv_videochat:
                        ownerAdDialog = new VertifyOwnerAdDialog(rowsBean.getId(), mActivity, new VertifyOwnerAdDialog.OnTimerFinishLisner() {
                            @Override
                            public void onFinish(double finishTime) {
                                ownerAdDialog.dismiss();
                                isZTSP = false;
                                getVideoPackageData(rowsBean.getId());
                            }
                        });
                        // Touching outside the dialog and pressing back are both disabled, so the
                        // only way on is the timer's onFinish callback.
                        new XPopup.Builder(mActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(ownerAdDialog)
                                .show();

                        break;

                }
            }
        });
    }

    /**
     * Fetches the member's package counts. If the video, chat and member-day counts are all "0",
     * it opens PackageWomenActivity. Otherwise it shows a dialog whose gotoChat opens a one-to-one
     * chat with userid and mUserName.
     */
    private void getPackageData(String userid, String mUserName) {
        ProRequest.get(getContext()).setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList")).build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (data != null && data.getData() != null) {
                    Memberlist data1 = data.getData();
                    // TextUtils.equals compares as strings, so only the exact text "0" counts as
                    // empty; a null count does not match.
                    if (TextUtils.equals(data1.getVipVideoTimes(), "0") && TextUtils.equals(data1.getVipChatTimes(), "0")
                            && TextUtils.equals(data1.getMemberDays(), "0")) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), PackageWomenActivity.class);
                        startActivity(intent);
                        return;
                    } else {
                        new XPopup.Builder(mActivity)
                                .isDestroyOnDismiss(true)
                                .asCustom(new GirlVipConnectManDialog(mActivity, userid, new GirlVipConnectManDialog.ItemClickLister() {
                                    @Override
                                    public void sendWx() {

                                    }

                                    @Override
                                    public void gotoChat() {
                                        // The intent is built from the top activity rather than
                                        // this fragment's host, but it is started through the
                                        // fragment with chatType 1.
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("chatId", userid);
                                        intent.putExtra("chatName", mUserName);
                                        startActivity(intent);

                                    }
                                }))
                                .show();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });
    }

    /**
     * 未接通时申请退还本次消费
     */
    private void onTuikuan() {
        // Sends mRecordId as "id". On success a toast reports the refund, and on failure the
        // server's error text is shown.
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/verify/backMoney"))
                .addParam("id", mRecordId)
                .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data != null && data.isSucc()) {
                    toast("未接通，本次消费的平台币或者次数已退款至您的账户中");
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                toast(error);
            }
        });
    }

    /*** 给推荐用户发微信 */
    private void sendManWx(String userid) {
        // Sends the target user id as "id" and shows either a fixed confirmation toast or the
        // server's message.
        ProRequest.get(getContext()).setUrl(CommunityRequestApi.getUrl("/api/v1/home/sendwechat")).addParam("id", userid)
                .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data != null && data.isSucc()) {
                    ToastUtils.show(getContext(), "已发送微信给对方");
                } else {
                    ToastUtils.show(getContext(), data.getMsg());
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });
    }

    /**
     * Uses the same three-count check as getPackageData. With all counts at "0", a WomenPayDialog
     * offers the package page. Otherwise a GirlVipVideoConnectManDialog can start a video call to
     * userid.
     */
    private void getVideoPackageData(String userid) {
        ProRequest.get(getContext()).setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList")).build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (data != null && data.getData() != null) {
                    Memberlist data1 = data.getData();
                    if (TextUtils.equals(data1.getVipVideoTimes(), "0") && TextUtils.equals(data1.getVipChatTimes(), "0")
                            && TextUtils.equals(data1.getMemberDays(), "0")) {
                        new XPopup.Builder(mActivity)
                                .isDestroyOnDismiss(true)
                                .asCustom(new WomenPayDialog(mActivity, () -> {
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), PackageWomenActivity.class);
                                    startActivity(intent);
                                }))
                                .show();
                        return;
                    } else {
                        new XPopup.Builder(mActivity)
                                .isDestroyOnDismiss(true)
                                .asCustom(new GirlVipVideoConnectManDialog(mActivity, userid, new GirlVipVideoConnectManDialog.ItemClickLister() {
                                    @Override
                                    public void video() {
                                        // Both flags are raised before the call starts, so the
                                        // later "ACCEPET" event can count the call, either per
                                        // member or per day.
                                        isZTSP = true;
                                        isGirlVipVideo = true;
                                        Intent intent = new Intent(getActivity(), BaseCallActivity.class);
                                        intent.putExtra("type", TUICalling.Type.VIDEO);
                                        intent.putExtra("role", TUICalling.Role.CALL);
                                        intent.putExtra("isFromGroup", false);
                                        // split(",") lets one string carry several callees: "12"
                                        // gives a one-element array, and "12,34" gives two ids.
                                        intent.putExtra("userIDs", userid.split(","));
                                        intent.putExtra("enableFloatWindow", false);
                                        // A new-task flag is added so the call activity is
                                        // launched in its own task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }))
                                .show();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });

    }

    /**
     * Requests page mPageNum with 30 rows, sending the current location fields, mType and mCity.
     * onSuccess then either replaces or appends the rows.
     */
    private void onGetHomeData() {
        ProRequest.get(mActivity)
                .setUrl(AppRequestApi.getUrl("/api/v1/home/searchQuery"))
                .addParam("dimension", mDimension) //纬度
                .addParam("longitude", mLongitude)//经度
                .addParam("pageNum", mPageNum)
                .addParam("pageSize", "30")
                .addParam("type", mType)
                .addParam("city", mCity)  //城市
                .build().getAsync(new ICallback<BaseBean<HomeBean>>() {
            @Override
            public void onSuccess(BaseBean<HomeBean> data) {
                // The response goes through the application-wide check before its data is read.
                LoginApplication.checkResponse(getActivity(), data);
                if (data.getData() == null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                    return;
                }
                // Page 1 swaps the whole list, or shows the empty view when there are no rows, and
                // closes the refresh spinner. Later pages append, or mark the end of the data when
                // a page comes back empty.
                if (1 == mPageNum) {
                    if (data.getData().getRows().size() == 0) {
                        llytNoData.setVisibility(View.VISIBLE);
                        srlRefresh.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.GONE);
                        srlRefresh.setVisibility(View.VISIBLE);
                        homeListAdapter.setList(data.getData().getRows());
                    }
                    srlRefresh.finishRefresh();
                } else {
                    if (data.getData().getRows().size() == 0) {
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        srlRefresh.finishLoadMore();
                        homeListAdapter.addData(data.getData().getRows());
                    }

                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                // Both spinners are closed on failure because the loader cannot tell whether a
                // refresh or a load-more started it.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                if (mPageNum > 1) {
                    mPageNum--;
                }
            }
        });
    }

    /**
     * Handles keyed MessageEvents. "home_data" carries the location as data, code and user_id,
     * "refresh" scrolls to the top and reloads, and "ACCEPET" counts an accepted call.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        switch (event.getKey()) {
            case "home_data":
                mPageNum = 1;
                mType = getArguments().getInt("pos", 0);
                // In this handler pos 0 maps to type 2, and so does pos 1; any other position maps
                // to type 1. Example: pos 0 sends type 1 at start-up but type 2 after a location
                // event.
                if (mType == 0) {
                    mType = 2;
                    mDimension = event.getData().toString();
                    mLongitude = event.getCode();
                    mCity = event.getUser_id();
                    onGetHomeData();
                } else {
                    if (mType == 1) {
                        mType = 2;
                    } else {
                        mType = 1;
                    }
                    mDimension = event.getData().toString();
                    mLongitude = event.getCode();
                    mCity = event.getUser_id();
                    onGetHomeData();
                }
                break;
            case "refresh":
                rvContent.scrollToPosition(0);
                // autoRefresh fires the listener set in onMonitor, so this reloads page 1.
                srlRefresh.autoRefresh();
                break;
            case "ACCEPET":
                // For sex 2, the call is counted against the tapped row's id only while the host
                // activity is alive and the call began from the member video dialog. The flag is
                // then cleared so the same call is counted once.
                if (AccountManger.getInstance().getUserInfo().getSex() == 2) { //女
                    if (ActivityUtils.isActivityAlive(getActivity())) {
                        if (isGirlVipVideo) {
                            updateMemberVideoCount(rowsBean.getId());
                            isGirlVipVideo = false;
                        }
                    }
                } else {//男
                    LogUtils.e("22接通" + isZTSP);
                    // For other users, a call started from the member dialog is counted once and
                    // isZTSP is cleared.
                    if (isZTSP) {
                        updateVideoCount();
                        isZTSP = false;
                    }
                    // A sex-1 user whose last chat status was "1" also triggers a daily count
                    // update here.
                    if (AccountManger.getInstance().getUserInfo().getSex() == 1) {
                        if (TextUtils.equals(chatStatus, "1")) {
                            updateVideoCount();
                        } else if (TextUtils.equals(chatStatus, "2")) {

                        }
                    }
                }

                break;

        }

    }

    /**
     * Posts the row id to the member video count endpoint.
     */
    private void updateMemberVideoCount(String id) {
        ProRequest.get(getContext()).setUrl(MineRequestApi.getUrl("/api/v1/member/updateMemberVideoCount"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (data != null) {
                    Memberlist memberlist = data.getData();

                }
            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Receives plain string messages and logs every one before dispatching on it.
     */
    @Override
    public void onEventMainThread(String message) {
        Log.w(TAG, message);
        switch (message) {
            case "18888888"://未接通
                LogUtils.e("没有接通");
                // Chat statuses "1" and "2" request a refund for mRecordId. Any other status
                // updates the daily count and then the per-user status.
                if (TextUtils.equals(chatStatus, "1")) {
                    onTuikuan();
                } else if (TextUtils.equals(chatStatus, "2")) {
                    onTuikuan();
                } else {
                    updateVideoCount();
                    updateVieoStatus();
                }
                break;
        }
    }

    @Subscribe
    public void onEventMain(MessageEvent event) {
        switch (event.getKey()) {
            case "0x147":
                // Stores the record id that a later refund request sends.
                mRecordId = (String) event.getData();
                break;
        }
    }

    @Subscribe
    public void onEventMain(ChatVideoEvent event) {
        chatStatus = event.getStatus();
    }

    /**
     * Posts an empty body and stores the returned integer in the cached user info as the daily
     * video count.
     */
    private void updateVideoCount() {
        LogUtils.e("111没有接通");
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/user/updateVideoCount"))
                .build().postBodyAsync(new ICallback<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> data) {
                AccountManger.getInstance().getUserInfo().setDayVideoCount(data.getData());

            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });
    }

    /***
     * 通知后台更新与对方的视频通话次数
     */
    private void updateVieoStatus() {
        if (toVideoUserId.equals("")) {
            return;
        }
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/member/updateMemberVideoCount"))
                .addParam("userid", toVideoUserId)
                .build().postAsync(new ICallback<BaseBean<Integer>>() {
            @Override
            public void onSuccess(BaseBean<Integer> data) {
                toVideoUserId = "";
            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });
    }

    /**
     * Replaces all three location fields at once and reloads from page 1.
     */
    public void onRefresh(String data, String code, String user_id) {
        mDimension = data;
        mLongitude = code;
        mCity = user_id;
        mPageNum = 1;
        onGetHomeData();
    }

    /**
     * Same effect as the "refresh" event: scroll to the top, then let autoRefresh reload page 1.
     */
    public void onRefresh() {
        rvContent.scrollToPosition(0);
        srlRefresh.autoRefresh();
    }

}
