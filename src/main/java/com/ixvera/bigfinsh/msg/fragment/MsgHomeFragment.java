/*
 * Hosts the message home screen: a three-page ViewPager2 (conversations, system messages, latest
 * news) under three tab labels whose size, weight, colour and underline are set by onClick. Swipes
 * and taps are kept in step, because a page change calls onClick for the matching tab and onClick
 * sets the pager's current item. A red badge on the news tab mirrors the account's unread message
 * count; it is set when the view is created and refreshed whenever a USERINFOREFRESH event
 * arrives. Setup also requests and pins one fixed IM conversation.
 */
package com.ixvera.bigfinsh.msg.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MsgHomeFragment extends BaseFragment {

    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.vp_content)
    ViewPager2 vpContent;
    /**
     * Underline indicators: ivLine sits under the friends tab, ivLine2 under the message tab and
     * ivLine3 under the news tab, and each onClick case leaves exactly one visible.
     */
    @BindView(R.id.iv_line)
    ImageView ivLine;

    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    /**
     * Badge drawn on the news tab; it exists only after initViewsAndEvents has run.
     */
    private YCRedDotView dotView;
    /**
     * Set by the pager adapter as it creates each page, so each holds the most recently created
     * instance for its position.
     */
    private SysNewFragment newFragment;
    private SysMsgFragment sysMsgFragment;
  private   TUIConversationFragment tuiConversationFragment;


    /**
     * Handles USERINFOREFRESH, which SysMsgFragment posts after zeroing the count. A positive
     * count is written to the badge and shown, while zero or less hides it, and other keys fall
     * through untouched.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        switch (event.getKey()) {
            case "USERINFOREFRESH":
                if (AccountManger.getInstance().getUserInfo().getMsgCount() > 0) {
                    dotView.setBadgeCount(AccountManger.getInstance().getUserInfo().getMsgCount());
                    dotView.setVisibility(View.VISIBLE);
                } else {
                    dotView.setVisibility(View.GONE);
                    dotView.isHideOnNull();
                }
                break;
        }
    }

    /**
     * All setup happens in initViewsAndEvents, so lazy init has nothing to do here.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        // Created before the pager callbacks are registered, because onClick for the news tab
        // hides it.
        dotView = new YCRedDotView(mActivity);
        dotView.setTargetView(tvNew);
        dotView.setBadgeCount(AccountManger.getInstance().getUserInfo().getMsgCount());
        dotView.setRedHotViewGravity(Gravity.RIGHT);


        // Offsets the badge by 10 from the right and bottom edges of the tab.
        dotView.setBadgeMargin(0,0,10,10);


        // Initial visibility follows the same rule as the event handler: the badge is shown only
        // for a positive count.
        if (AccountManger.getInstance().getUserInfo().getMsgCount() > 0) {
            dotView.setVisibility(View.VISIBLE);
        } else {
            dotView.setVisibility(View.GONE);
            dotView.isHideOnNull();
        }
        // Page order is fixed: 0 is conversations, 1 is system messages and anything else is
        // latest news. onClick and onPageSelected use these same indices.
        vpContent.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    tuiConversationFragment = new TUIConversationFragment();
                    return tuiConversationFragment;
                } else if (position == 1) {
                    sysMsgFragment = new SysMsgFragment();
                    return sysMsgFragment;
                } else {
                    newFragment = new SysNewFragment();
                    return newFragment;
                }
            }

            @Override
            public int getItemCount() {
                // Must stay in step with the three branches above and the three tabs.
                return 3;
            }
        });
        // Mirrors swipes onto the tab bar by reusing onClick; the setCurrentItem call inside
        // onClick then targets the page that is already selected.
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    onClick(tvFriends);
                } else if (position == 1) {
                    onClick(tvMsg);
                } else if (position == 2) {
                    onClick(tvNew);
                }
            }
        });

        // Runs once per view creation, after the pager is in place.
        createConversation();

    }


    /**
     * Fetches one hard-coded C2C conversation and pins it to the top of the conversation list. The
     * two IM calls are asynchronous and independent, so pinning does not wait for the fetch.
     */
    private void createConversation() {
        // 会话 ID 为 "c2c_" 加对端的 UserID
        List<String> conversationIDList = new ArrayList();
        conversationIDList.add("c2c_1709581161281003522");
        V2TIMManager.getConversationManager().getConversationList(conversationIDList, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> v2TIMConversations) {
            }

            @Override
            public void onError(int code, String desc) {
                // Fetch failures are only logged under the imsdk tag, with the SDK's code and
                // description.
                Log.e("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
//置顶会话
        V2TIMManager.getConversationManager().pinConversation("c2c_1709581161281003522", true, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_msg_home;
    }

    /**
     * Tells BaseFragment to use the event bus, which onEventMainThread depends on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Single handler for the three tabs, reached both by taps through the generated binding and by
     * onPageSelected. Each case gives the chosen tab size-18 bold dark text and the others size-16
     * normal grey text, shows only the chosen tab's underline, and moves the pager to its index.
     */
    @OnClick({R.id.tv_friends, R.id.tv_new, R.id.tv_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_friends:
                tvFriends.setTextSize(18);
                tvFriends.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvFriends.setTextColor(getResources().getColor(R.color.color_333333));
                tvMsg.setTextSize(16);
                tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMsg.setTextColor(getResources().getColor(R.color.color_999999));
                tvNew.setTextSize(16);
                tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNew.setTextColor(getResources().getColor(R.color.color_999999));
                ivLine.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.INVISIBLE);
                ivLine3.setVisibility(View.INVISIBLE);
                // Index 0 is the conversation page.
                vpContent.setCurrentItem(0);

                break;
            case R.id.tv_new:
                // Opening the news tab hides the unread badge until a later USERINFOREFRESH with a
                // positive count, or a recreated view, shows it again.
                dotView.setVisibility(View.GONE);
                tvFriends.setTextSize(16);
                tvFriends.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFriends.setTextColor(getResources().getColor(R.color.color_999999));
                tvMsg.setTextSize(16);
                tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMsg.setTextColor(getResources().getColor(R.color.color_999999));

                tvNew.setTextSize(18);
                tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNew.setTextColor(getResources().getColor(R.color.color_333333));
                ivLine.setVisibility(View.INVISIBLE);
                ivLine2.setVisibility(View.INVISIBLE);
                ivLine3.setVisibility(View.VISIBLE);
                // Index 2 is the news page, reached through createFragment's final else branch.
                vpContent.setCurrentItem(2);

                break;
            case R.id.tv_msg:
                tvFriends.setTextSize(16);
                tvFriends.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFriends.setTextColor(getResources().getColor(R.color.color_999999));
                tvMsg.setTextSize(18);
                tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMsg.setTextColor(getResources().getColor(R.color.color_333333));
                tvNew.setTextSize(16);
                tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNew.setTextColor(getResources().getColor(R.color.color_999999));
                ivLine.setVisibility(View.INVISIBLE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.INVISIBLE);
                // Index 1 is the system message page.
                vpContent.setCurrentItem(1);
                break;

        }
    }
}
