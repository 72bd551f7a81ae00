/*
 * Hosts the recycling list screen: a horizontal tab strip in rvTitle above a ViewPager of four
 * RecyclingListFragment pages, one per tab label. Tab position i matches fragment index i, so the
 * two widgets share one index. A tab tap moves the pager, and every page change, whether from a
 * tap or a swipe, rewrites the selected flags on the tab beans and refreshes the strip. The bound
 * views must already be set when initViewsAndEvents runs.
 */
package com.ixvera.bigfinsh.mine_lib.recycling;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.recycling.adapter.RecyclingTabAdapter;
import com.ixvera.bigfinsh.mine_lib.recycling.bean.RecyclingTabBean;
import com.ixvera.bigfinsh.mine_lib.recycling.fragment.RecyclingListFragment;
import com.ixvera.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的回收 首页
 */
public class MyRecyclingActivity extends BaseActivity {
    @BindView(R2.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;

    /**
     * Pages in tab order; this list goes to the pager adapter, so its order must stay aligned with
     * the tab beans added below.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();

    protected RecyclingTabAdapter tabAdapter;//列表title


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_recycling;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的回收");

        rvTitle.setAdapter(tabAdapter = new RecyclingTabAdapter());
        // Exactly one tab starts selected, matching the pager's first page 0; the four labels read
        // all, awaiting cabinet entry, awaiting recycling and completed.
        tabAdapter.addData(new RecyclingTabBean("全部", true));
        tabAdapter.addData(new RecyclingTabBean("待入柜", false));
        tabAdapter.addData(new RecyclingTabBean("待回收", false));
        tabAdapter.addData(new RecyclingTabBean("已完成", false));

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (RecyclingTabBean tabBean : tabAdapter.getData()) {
                    tabBean.setSelect(false);
                }
                // Clearing every flag first keeps a single tab marked; position indexes both the
                // tab list and the page list.
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
                vpContent.setCurrentItem(position);
            }
        });
        fragmentList.add(new RecyclingListFragment(0));
        fragmentList.add(new RecyclingListFragment(1));
        fragmentList.add(new RecyclingListFragment(2));
        fragmentList.add(new RecyclingListFragment(3));
        vpContent.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));

        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (RecyclingTabBean tabBean : tabAdapter.getData()) {
                    tabBean.setSelect(false);
                }
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
            }
        });
    }
}
