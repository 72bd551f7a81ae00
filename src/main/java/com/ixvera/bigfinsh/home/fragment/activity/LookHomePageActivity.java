/*
 * Shows another user's profile, chosen by the id extra, and handles unlocking that user's WeChat
 * id. initViewsAndEvents sets up the views and calls onGetData, which fetches the profile as raw
 * JSON, parses it into pageBean and fills the header, counts, tags, follow icon and bottom tabs.
 * pageBean is the shared state. onClick ignores taps other than back until it exists, then reads it to show the
 * WeChat id directly, offer a one-time free unlock, or refuse. The free unlock goes through
 * onGetHerWXNum, which updates pageBean so later taps take the direct path.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.HomePageTagAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PageBean;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.EvalDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

// 资料界面
public class LookHomePageActivity extends BaseActivity {

    private HomePageTagAdapter tagAdapter;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(5704)
    ImageView ivMore;
    @BindView(R.id.iv_aixin)
    ImageView ivAixin;
    @BindView(R.id.tv_giftsNum)
    TextView tvGiftsNum;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.layout_follow)
    ConstraintLayout layoutFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_ta)
    TextView tvTa;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_shiping)
    LinearLayout layoutShiPing;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_gifts)
    LinearLayout llGifs;
    @BindView(R.id.vp_content)
    ViewPager2 vpContent;
    @BindView(R.id.ll_bottom_tab)
    LinearLayout llBottomTab;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.ll_bottom_tab2)
    LinearLayout llBottomTab2;
    @BindView(R.id.v_bg_bottom)
    View vBgBottom;
    @BindView(R.id.ll_yanzheng)
    LinearLayout llYanzheng;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Null until onGetData parses a response; onClick relies on that to ignore taps before the
     * profile arrives.
     */
    private PageBean pageBean;
    private EvalDialog dialog;
    private String mId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_page;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent, replacing the empty default; the
        // value is sent unchanged as the id parameter.
        mId = intent.getStringExtra("id");
    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    private List<LocalMedia> localMediaList = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcherResult;
    private String mRecordId = "";

    private boolean isZTSP = false; // 是否是主推视频
    private boolean isYZSP = false;
    private boolean usePACK = false;

    @Override
    protected void initViewsAndEvents() {

        addTopMargin(rlBar);

        tvId.setSelected(true);

        // The adapter is kept in tagAdapter so the profile callback can hand it the sign list.
        rvTag.setAdapter(tagAdapter = new HomePageTagAdapter());
        // With swiping off, the pager changes pages only when code selects one.
        vpContent.setUserInputEnabled(false); // 禁止View2页面左右滑动
        // The request is asynchronous, so the style and visibility changes below apply at once,
        // and the views are filled later when the callback runs.
        onGetData();

        // INVISIBLE, unlike GONE, keeps these rows' space in the layout, so the views around them
        // do not shift.
        llYanzheng.setVisibility(View.INVISIBLE);// 隐藏视频认证
        tvYue.setBackgroundResource(R.mipmap.bg_btn); // 妹子红色约线
        // setPadding takes pixels, so this bottom padding of 18 looks different on screens of
        // different density.
        tvYue.setPadding(0, 0, 0, 18);
        tvYue.setTextColor(Color.RED);
        layoutShiPing.setVisibility(View.INVISIBLE);// 隐藏视频预览
        llWechat.setVisibility(View.INVISIBLE);// 隐藏微信

    }

    @SuppressLint("SetTextI18n")
    private void onGetData() {
        //获取个人主页数据
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/personInfo"))
                .addParam("id", mId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                        // The callback gets the raw body as a String and parses it here. If
                        // parsing fails, pageBean stays null and the check below ends the
                        // callback.
                        pageBean = JSONUtils.jsonString2Bean(data, PageBean.class);

                        if (pageBean == null) {
                            return;
                        }
                        if (pageBean.getData() == null) {
                            return;
                        }
                        // A null tvName is taken to mean the views are no longer bound, so nothing
                        // is written to them.
                        if (tvName == null) {
                            return;
                        }
                        ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(pageBean.getData().getUserVO().getMyBackImg()), R.mipmap.banner_default, ivBg);
                        ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(pageBean.getData().getUserVO().getAvatar()), R.mipmap.ava_default, civAvatar);

                        //资料
                        tvName.setText(pageBean.getData().getUserVO().getNickname());
                        // Appending an empty string turns the count into text; a bare int passed
                        // to setText would be read as a string resource id.
                        tvGiftsNum.setText(pageBean.getData().getGiftNum() + "");

                        // Sex 1 uses the sex icon and any other value the age icon; both branches
                        // put the age in tvId and apply the same #333333 tint.
                        if (1 == pageBean.getData().getUserVO().getSex()) {
                            tvId.setText(pageBean.getData().getUserVO().getAge());
                            ivSex.setImageResource(R.mipmap.ic_home_list_sex);
                            ivSex.setColorFilter(Color.parseColor("#333333"));

                        } else {
                            tvId.setText("女");
                            tvId.setText(pageBean.getData().getUserVO().getAge());
                            ivSex.setImageResource(R.mipmap.ic_home_list_age);
                            ivSex.setColorFilter(Color.parseColor("#333333"));
                        }

                        tvFans.setText(pageBean.getData().getFansCount() + "");
                        tvHeight.setText(pageBean.getData().getUserVO().getHeight() + "cm");
                        tvWeight.setText(pageBean.getData().getUserVO().getWeight() + "kg");

                        //标签
                        if (pageBean.getData().getUserSignList().size() == 0) {
                            rvTag.setVisibility(View.GONE);
                        } else {
                            rvTag.setVisibility(View.VISIBLE);
                            tagAdapter.addNewData(pageBean.getData().getUserSignList());
                        }

                        //关注
                        if (1 == pageBean.getData().getIsFollow()) {
                            ivFollow.setImageResource(R.mipmap.ic_homepage_unfollow);

                        } else {
                            ivFollow.setImageResource(R.mipmap.ic_homepage_follow);

                        }

                        //聊天 约
                        if (1 == pageBean.getData().getUserVO().getSex()) {
                            //帅哥
                            llBottomTab.setVisibility(View.GONE);
                            llBottomTab2.setVisibility(View.VISIBLE);
                        } else {
                            // For any sex other than 1 the first bottom tab is shown and the
                            // second hidden, the reverse of the branch above, so exactly one tab
                            // is visible after each load.
                            llBottomTab.setVisibility(View.VISIBLE);
                            llBottomTab2.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtils.show(LookHomePageActivity.this, errorMsg);
                    }
                });
    }


    @OnClick({R.id.iv_back, R.id.ll_shiping, R.id.tv_yue})
    public void onClick(View view) {
        // Until the profile has loaded, every bound click except back does nothing.
        if (pageBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_yue:

                // isOrder 1 only shows a toast and falls through to the checks below; orderType 0
                // shows the same toast and ends the click.
                if (pageBean.getData().getUserVO().getIsOrder() == 1) {
                    showToast("没有注册不能操作接单类型，但可以操作解锁微信号类型");
                }

                if (pageBean.getData().getUserVO().getOrderType() == 0) {
                    showToast("没有注册不能操作接单类型，但可以操作解锁微信号类型");
                    return;
                }

                // More than 7 lock days leads to the unlock path; 7 or fewer shows the profile's
                // WeChat field right away with a copy button.
                if (pageBean.getData().getWechatLockDays() > 7) {

                    if (getIntent() == null) {
                        return;
                    }

                    // freeCount comes from the launching intent; when it is absent, the -1 default
                    // ends the click silently. Example: 10 lock days with freeCount 0 offers the
                    // free-unlock dialog, while freeCount 2 shows a toast that the benefit is used
                    // up.
                    int freeCount = getIntent().getIntExtra("freeCount", -1);
                    if (freeCount == -1) {
                        return;
                    }

                    if (freeCount == 0) {
                        //判断是否为新用户,免费的看一次

                        showTwoBtnDialog("提示", "新用户有一次免费解锁对方微信的福利,是否使用?", "否", "是", new QuickActivity.IDialogListener() {
                            // Only the right button starts the unlock request; the left one just
                            // closes the choice.
                            @Override
                            public void rightClick() {
                                onGetHerWXNum();
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    } else {
                        showToast("您的新用户免费解锁一次微信号福利已经用过了，要注册后充值");
                    }

                } else {
                    showOneBtnDialogTips("她的微信号", pageBean.getData().getUserVO().getWechat(), "复制", new QuickActivity.IOneDialogListener() {
                        @Override
                        public void clickListener() {
                            StringUtils.copyToClipBoard(LookHomePageActivity.this, pageBean.getData().getUserVO().getWechat());
                        }
                    });
                }
                break;
            case R.id.ll_shiping:
                // ll_shiping is bound to this handler, but its case does nothing.
                break;

        }
    }

    // 免费解锁一次微信号

    private void onGetHerWXNum() {
        // Asks for the target user's WeChat id, sending their id and the fixed f=android
        // parameter; a failed call shows the error message.
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/showwechat"))
                .addParam("id", pageBean.getData().getUserVO().getId())
                .addParam("f", "android")
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        // On success the id arrives as the response message, which is shown and
                        // copied as is.
                        if (response != null && response.isSucc()) {
                            showOneBtnDialogTips("她的微信号", response.getMsg(), "复制", new QuickActivity.IOneDialogListener() {
                                @Override
                                public void clickListener() {
                                    StringUtils.copyToClipBoard(LookHomePageActivity.this, response.getMsg());
                                }
                            });
                            // With lock days set to 0, later taps on tv_yue take the direct
                            // branch, which shows the profile's own WeChat field rather than this
                            // response.
                            pageBean.getData().setWechatLockDays(0);
                        } else {
                            ToastUtils.show(LookHomePageActivity.this, response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtils.show(LookHomePageActivity.this, errorMsg);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the reference is dropped here; the quick dialog is dismissed through
        // dismissQuickDialog after the base class's onDestroy.
        if (dialog != null) {
            dialog = null;
        }
        dismissQuickDialog();
    }
}
