/*
 * Shows the user's own posts in a ViewPager with two header tabs, each a RelativeLayout that holds
 * a label and an underline. Tapping a tab and swiping both end in onClick. A tap moves the pager,
 * and a swipe's onPageSelected passes the matching tab view to onClick. Either way, the label
 * color, weight and underline follow the current page. The pages come from fragmentList, which is
 * handed to TabFragmentPagerAdapter once during setup.
 */
package com.ixvera.bigfinsh.community.publish;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.R2;
import com.ixvera.bigfinsh.community.fragment.DynamicListFragment;
import com.ixvera.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布
 */
public class MyReleaseActivity extends BaseActivity {
    @BindView(R2.id.tv_published)
    TextView tvPublished;
    @BindView(R2.id.tv_publishedLine)
    View tvPublishedLine;
    @BindView(R2.id.rl_published)
    RelativeLayout rlPublished;
    @BindView(R2.id.tv_underReview)
    TextView tvUnderReview;
    @BindView(R2.id.tv_underReviewLine)
    View tvUnderReviewLine;
    @BindView(R2.id.rl_underReview)
    RelativeLayout rlUnderReview;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;

    /**
     * Pages behind the pager adapter; filled once in initViewsAndEvents before the adapter is set.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的发布");
        fragmentList.add(new DynamicListFragment());
        vpContent.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Calling setCurrentItem for the page already showing does not fire onPageSelected again,
        // so calling onClick from here does not loop back.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 maps to the published tab, and every other position maps to the
                // under-review tab.
                if (position == 0) {
                    onClick(rlPublished);
                } else {
                    onClick(rlUnderReview);
                }
            }
        });
    }

    @OnClick({R2.id.rl_published, R2.id.rl_underReview})
    public void onClick(View view) {
        // Ids are compared with R.id while the bindings use R2.id; both name the same views. Each
        // branch gives the chosen tab the theme color, bold text and a visible underline. The
        // other tab gets color_666666, normal weight and an invisible underline that still keeps
        // its layout space.
        if (view.getId() == R.id.rl_published) {
            vpContent.setCurrentItem(0);
            //切换已发布的按钮
            tvPublished.setTextColor(getResources().getColor(R.color.theme_color));
            tvPublished.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvPublishedLine.setVisibility(View.VISIBLE);
            //切换审核中的按钮
            tvUnderReview.setTextColor(getResources().getColor(R.color.color_666666));
            tvUnderReview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvUnderReviewLine.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.rl_underReview) {
            vpContent.setCurrentItem(1);
            //切换已发布的按钮
            tvPublished.setTextColor(getResources().getColor(R.color.color_666666));
            tvPublished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPublishedLine.setVisibility(View.INVISIBLE);
            //切换审核中的按钮
            tvUnderReview.setTextColor(getResources().getColor(R.color.theme_color));
            tvUnderReview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvUnderReviewLine.setVisibility(View.VISIBLE);
        }
    }
}
