/*
 * Shows video verification records as swipeable pages, with a horizontal tab strip above them.
 * initViewsAndEvents wires two-way sync between the strip and the pager: a tab tap moves the
 * pager, and a page change highlights the tab and scrolls the strip to it. It then builds the tab
 * list and calls initFragment. initFragment adds one VerifyVideoRecorderListFragment per tab, in
 * list order, so list index, tab position and pager position all match. Because initFragment reads
 * list and mFragmentAdapter, both must be created before it runs.
 */
package com.ixvera.bigfinsh.order_lib;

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
import com.ixvera.bigfinsh.order_lib.fragment.VerifyVideoRecorderListFragment;
import com.ixvera.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VerifyVideoOrderActivity extends BaseActivity {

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

    private BaseFragmentAdapter mFragmentAdapter;
    private VerifyVideoRecorderListFragment orderListFragment;
    private List<OrderTypeBean> list;

    /**
     * 初始选中的标签位置（从1开始）
     */
    private int curPos =1;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_verify_video_order;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returning false means the back button and title come from views in this screen's own
        // layout.
        return false;
    }

    private OrderTypeAdapter orderTypeAdapter;

    @Override
    protected void initViewsAndEvents() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        centerTitle.setText("视频验证");
        orderTypeAdapter = new OrderTypeAdapter();
        rvType.setAdapter(orderTypeAdapter);
        orderTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the page changes here; the tab highlight follows through onPageSelected.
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
                // onPageSelected fires for both swipes and tab-driven setCurrentItem calls, so the
                // highlight is kept in one place.
                orderTypeAdapter.setSelected(position);
                rvType.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        list = new ArrayList<>();
        // Each flag is true only for the entry at index curPos-1. With curPos equal to 1, only
        // this first entry starts selected.
        list.add(new OrderTypeBean(0, "全部",  curPos==1));
        list.add(new OrderTypeBean(1, "验证成功",  curPos==2));
        list.add(new OrderTypeBean(2, "申请退款",  curPos==3));
        list.add(new OrderTypeBean(3, "退款成功",  curPos==4));
        // Ids are not positions: this fifth tab sits at position 4 but has id 9. The fragment
        // receives the id, while the pager and the tabs use the position.
        list.add(new OrderTypeBean(9, "验证失败",  curPos==5));

        orderTypeAdapter.addNewData(list);

        initFragment();
        // Converts the 1-based curPos to a 0-based pager index; for example, a curPos of 1 gives
        // page 0.
        listenViewpager.setCurrentItem(curPos-1);
    }

    public void initFragment() {
        for (int i = 0; i < list.size(); i++) {
            // orderListFragment is overwritten on each pass and keeps only the last page, while
            // the adapter holds every page.
            orderListFragment = VerifyVideoRecorderListFragment.newInstance(list.get(i).getId());
            mFragmentAdapter.add(orderListFragment);
        }

        // Notifying once, after all pages are added, lets the pager see the full count before
        // setCurrentItem runs.
        mFragmentAdapter.notifyDataSetChanged();
        orderTypeAdapter.addNewData(list);
        orderTypeAdapter.setSelected(0);
    }

}
