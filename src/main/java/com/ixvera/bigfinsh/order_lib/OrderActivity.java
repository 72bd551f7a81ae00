/*
 * Shows the user's orders as swipeable pages, one OrderListFragment per order status, with a
 * horizontal tab list that stays in step with the pager. The default title bar is turned off, so
 * the bound title views act as the header. The right title opens VerifyVideoOrderActivity. Tapping
 * a tab moves the pager, and selecting a page marks its tab and scrolls the tab list to it. The
 * extra "curPos" holds a status id rather than a page index, and it is turned into the starting
 * page at the end of initViewsAndEvents.
 */
package com.ixvera.bigfinsh.order_lib;

import android.content.Intent;
import android.graphics.Color;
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
import com.ixvera.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.listen_viewpager)
    ViewPager listenViewpager;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.view_line)
    View viewLine;
    private OrderTypeAdapter orderTypeAdapter;
    private BaseFragmentAdapter mFragmentAdapter;
    private List<OrderTypeBean> list;

    private OrderListFragment orderListFragment;
    /**
     * Status id to open on. It defaults to 1, the "全部" entry, when the extra is absent.
     */
    private int curPos = 1;
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // extras is dereferenced directly, so this relies on the base class not passing null.
        curPos = extras.getInt("curPos",1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的订单");
        rightTitle.setText("视频记录");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setTextColor(Color.parseColor("#333333"));
        rightTitle.setTextSize(11);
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
                orderTypeAdapter.setSelected(position);
                rvType.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The statuses have ids 1, 2, 3, 5 and 6. Each entry's flag is true when its id equals
        // curPos. A page index equals the entry's position in this list, so id 5 is page 3.
        list = new ArrayList<>();
        list.add(new OrderTypeBean(1,"全部",1==curPos));
        list.add(new OrderTypeBean(2,"待确认",2==curPos));
        list.add(new OrderTypeBean(3,"待见面",3==curPos));
        list.add(new OrderTypeBean(5,"已完成",5==curPos));
        list.add(new OrderTypeBean(6,"已取消",6==curPos));
        orderTypeAdapter.addNewData(list);
        initFragment();
        // Turns the status id into a page index. 8 becomes 5, 5 becomes 3, and any other value
        // becomes curPos minus 1. For example, curPos 3 gives page 2 ("待见面") and curPos 5 gives
        // page 3 ("已完成").
        if(curPos==8){
            listenViewpager.setCurrentItem(5);
        }else if(curPos==5){
            listenViewpager.setCurrentItem(3);
        }else{
            listenViewpager.setCurrentItem(curPos-1);
        }
    }


    /**
     * Creates one fragment per status, in list order, so pages line up with tabs. It then resets
     * the tab mark to 0. The setCurrentItem call that follows it fires onPageSelected when the
     * page changes, and that moves the mark to the starting tab.
     */
    public void initFragment() {
        for (int i = 0; i < list.size(); i++) {
            orderListFragment = OrderListFragment.newInstance(list.get(i).getId());
            mFragmentAdapter.add(orderListFragment);
        }
        mFragmentAdapter.notifyDataSetChanged();
        orderTypeAdapter.addNewData(list);
        orderTypeAdapter.setSelected(0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to orderListFragment. After initFragment that field holds the
        // last fragment created, the one for status 6.
        orderListFragment.onActivityResult(requestCode, resultCode, data);
    }
}
