/*
 * Hosts a two-tab order screen: a tab list sits above a ViewPager whose pages are an order list
 * and a video record list. Tab clicks only move the pager, and the pager's page-change listener
 * highlights the tab and scrolls to it, so swipes and clicks share one path. The starting page
 * comes from the curPos extra, which defaults to 1.
 */
package com.ixvera.bigfinsh.order_lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.bigfinsh.order_lib.adapter.OrderTypeAdapter;
import com.ixvera.bigfinsh.order_lib.bean.OrderTypeBean;
import com.ixvera.bigfinsh.order_lib.fragment.OrderListFragment;
import com.ixvera.bigfinsh.order_lib.fragment.VerifyVideoRecorderListFragment;
import com.ixvera.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OrderNewActivity extends BaseActivity {
    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    @BindView(R2.id.listen_viewpager)
    ViewPager listenViewpager;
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
    /**
     * One-based tab position taken from the extras; 1 and 2 pick the order list and video tabs,
     * and 5 and 8 are mapped to other pager indexes further down.
     */
    private int curPos = 1;
    private BaseFragmentAdapter mFragmentAdapter;
    private OrderTypeAdapter orderTypeAdapter;
    private OrderListFragment orderListFragment;
    private List<OrderTypeBean> list;


    @Override
    protected void getBundleData(Bundle extras) {
        // A missing key falls back to 1, the order list tab.
        curPos = extras.getInt("curPos", 1);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_new;
    }

    @Override
    protected void initViewsAndEvents() {
        // Keep the tab list below the status bar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvType.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        // Setting the params again is what makes the new margin apply in the next layout pass.
        rvType.setLayoutParams(layoutParams);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(VerifyVideoOrderActivity.class);
            }
        });


        rvType.setAdapter(orderTypeAdapter = new OrderTypeAdapter());
        orderTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only moves the pager; the tab highlight is left to onPageSelected so that clicks
                // and swipes update it the same way.
                listenViewpager.setCurrentItem(position);
            }
        });

        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        listenViewpager.setAdapter(mFragmentAdapter);
        listenViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes, tab clicks and setCurrentItem alike, but not when the requested
                // page is already current, which is why initFragment selects tab 0 itself.
                orderTypeAdapter.setSelected(position);
                rvType.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        list = new ArrayList<>();
        // The flag marks the tab that matches curPos; for example, curPos 2 marks only the second
        // entry, until initFragment resets the selection to 0.
        list.add(new OrderTypeBean(1, "我的订单", (curPos == 1) ? true : false));
        list.add(new OrderTypeBean(2, "视频记录", (curPos == 2) ? true : false));
        orderTypeAdapter.addNewData(list);
        // Must run after the pager adapter is attached and the list is filled, because it adds the
        // pages to that adapter and hands the list to the tab adapter.
        initFragment();
        // Maps curPos to a pager index: 8 goes to 5, 5 goes to 3, and anything else goes to curPos
        // - 1, so curPos 2 opens page 1 and fires onPageSelected(1).
        if (curPos == 8) {
            listenViewpager.setCurrentItem( 5);
        }else if(curPos == 5){
            listenViewpager.setCurrentItem( 3);
        }
        else {
            listenViewpager.setCurrentItem(curPos -1);
        }

    }


    /**
     * Adds the pages in tab order, with the order list at index 0 and video records at index 1,
     * then notifies the adapter so the pager picks them up, and finally selects tab 0 to match the
     * pager's starting page.
     */
    public void initFragment() {
        mFragmentAdapter.add(OrderListFragment.newInstance(1));
        mFragmentAdapter.add(VerifyVideoRecorderListFragment.newInstance(0));
        mFragmentAdapter.notifyDataSetChanged();
        orderTypeAdapter.addNewData(list);
        orderTypeAdapter.setSelected(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when a list fragment reference is held; otherwise only the
        // base handling runs.
        if (orderListFragment != null) {
            orderListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
