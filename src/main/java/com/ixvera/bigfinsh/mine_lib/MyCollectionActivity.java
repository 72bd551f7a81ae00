/*
 * Shows the user's collection screen: a two-tab header over a pager that holds one list fragment,
 * plus an edit bar that the title bar's right-hand text toggles. Edit mode is tracked only by
 * rlEdit's visibility. Entering it shows rlEdit, hides llAcn and locks paging, and leaving it,
 * from the title text or the back key, reverses all three. Tab taps and page swipes both go
 * through onClick, so the highlighted tab always matches the page shown.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.base.widget.NoScrollViewPager;
import com.ixvera.bigfinsh.community.fragment.DynamicListFragment;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.event.RefreshCollectAllEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyCollectionActivity extends BaseActivity {
    @BindView(R2.id.tv_commodity)
    TextView tvCommodity;
    @BindView(R2.id.tv_commodityLine)
    View tvCommodityLine;
    @BindView(R2.id.rl_commodity)
    RelativeLayout rlCommodity;
    @BindView(R2.id.tv_article)
    TextView tvArticle;
    @BindView(R2.id.tv_articleLine)
    View tvArticleLine;
    @BindView(R2.id.rl_article)
    RelativeLayout rlArticle;
    @BindView(R2.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R2.id.tv_selectAll)
    TextView tvSelectAll;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R2.id.ll_acn)
    LinearLayout llAcn;

    /**
     * This is the first and only page added to fragmentList, so pager index 0 maps to the
     * commodity tab.
     */
    private DynamicListFragment dynamicListFragment;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的收藏");
        // The right-hand title text both labels and drives edit mode, and edit() rewrites this
        // label each time it toggles.
        actionBar.setRightText("编辑").setRightTextColorRes(R.color.color_333333).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
            }
        });
        fragmentList.add(dynamicListFragment = new DynamicListFragment());
        vpContent.setScroll(true);
        vpContent.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Swipes are mirrored into the tab header by replaying the matching tab click: page 0
        // styles the commodity tab, and any other page styles the article tab.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    onClick(rlCommodity);
                } else {
                    onClick(rlArticle);
                }
            }
        });
    }

    private void edit() {
        // rlEdit's visibility is the only edit-mode flag, so the label and the three view changes
        // in each branch must change together or the screen ends up half in edit mode.
        if (rlEdit.getVisibility() == View.VISIBLE) {
            rlEdit.setVisibility(View.GONE);
            actionBar.setRightText("编辑");
            llAcn.setVisibility(View.VISIBLE);
            vpContent.setScroll(true);
        } else {
            rlEdit.setVisibility(View.VISIBLE);
            actionBar.setRightText("完成");
            llAcn.setVisibility(View.GONE);
            vpContent.setScroll(false);
        }
    }

    @OnClick({R2.id.rl_commodity, R2.id.rl_article, R2.id.tv_selectAll, R2.id.tv_delete})
    public void onClick(View view) {
        // Each tab branch selects its page and then restyles both tabs, so exactly one label has
        // the theme colour and exactly one underline is visible. The article branch leaves the
        // tabs as they are when the pager has no second page.
        int id = view.getId();
        if (id == R.id.rl_commodity) {
            vpContent.setCurrentItem(0);
            tvCommodity.setTextColor(getResources().getColor(R.color.theme_color));
            tvCommodityLine.setVisibility(View.VISIBLE);
            tvArticle.setTextColor(getResources().getColor(R.color.color_666666));
            tvArticleLine.setVisibility(View.INVISIBLE);
        } else if (id == R.id.rl_article) {
            vpContent.setCurrentItem(1);
            if (vpContent.getCurrentItem() != 1) {
                return;
            }
            tvCommodity.setTextColor(getResources().getColor(R.color.color_666666));
            tvCommodityLine.setVisibility(View.INVISIBLE);
            tvArticle.setTextColor(getResources().getColor(R.color.theme_color));
            tvArticleLine.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_selectAll) {
            // Select-all reaches the event handler with a null event, so that handler must accept
            // a null argument.
            onRefreshCollectAllEvent(null);

        } else if (id == R.id.tv_delete) {

        }
    }

    @Subscribe
    public void onRefreshCollectAllEvent(RefreshCollectAllEvent refreshCollectAllEvent) {
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode if it is on; only a press made outside edit mode closes the
        // screen.
        if (rlEdit.getVisibility() == View.VISIBLE) {
            edit();
        } else {
            super.onBackPressed();
        }
    }
}
