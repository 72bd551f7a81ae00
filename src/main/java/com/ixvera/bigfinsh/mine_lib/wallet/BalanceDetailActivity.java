/*
 * Shows balance detail as three swipeable pages, one ClassWalltListFragment per type 0, 1 and 2,
 * with a matching row of three tab buttons. Selecting a tab, by tapping or by swiping, restyles
 * the tabs through tabLayout and re-sends the current date range to every page through
 * getStartEnd. The range comes from CalendarScreenDialog, opened from the action bar's right icon.
 * It is kept in start_data and end_data, so every page always receives the same filter.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.wallet.dialog.CalendarScreenDialog;
import com.ixvera.bigfinsh.mine_lib.wallet.fragment.ClassWalltListFragment;
import com.ixvera.ui.base.BaseActivity;

public class BalanceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_synopsis)
    TextView tvSynopsis;
    @BindView(R.id.ll_synopsis)
    ConstraintLayout llSynopsis;
    @BindView(R.id.tv_lesson)
    TextView tvLesson;
    @BindView(R.id.ll_lesson)
    ConstraintLayout llLesson;
    @BindView(R.id.tv_assess)
    TextView tvAssess;
    @BindView(R.id.ll_assess)
    ConstraintLayout llAssess;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.v_line)
    View v_line;

    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Kept so getStartEnd can push the date range to each page directly; fragment holds type 0,
     * the first tab, and fragment3 holds type 2, the last.
     */
    private ClassWalltListFragment fragment;
    private ClassWalltListFragment fragment2;
    private ClassWalltListFragment fragment3;

    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void getBundleData(Bundle extras) {

    }

    /**
     * Current date filter; both stay empty strings until the user picks a range in the dialog, and
     * that empty pair is what the pages receive until then.
     */
    private String start_data = "";
    private String end_data = "";

    @Override
    protected void initViewsAndEvents() {
        initTitle("余额明细");
        actionBar.setVisibility(View.VISIBLE);
        actionBar.setRightRes(R.mipmap.ic_date_icon);
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarScreenDialog calendarScreenDialog = new CalendarScreenDialog(mActivity);
                // The dialog hands back a start and an end value; storing them before calling
                // getStartEnd means later tab changes resend the same range.
                calendarScreenDialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String data, String endData) {
                        start_data = data;
                        end_data = endData;
                        getStartEnd();
                    }
                });
                calendarScreenDialog.show();
            }
        });
        ll_top.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.VISIBLE);
        iniView();
    }

    /**
     * Builds the pager: the listener is attached before the pages are added, and fragments are
     * added in type order, so page position equals fragment type.
     */
    private void iniView() {
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes take this path, so swiping restyles the tabs and refreshes the range just
                // as tapping does.
                tabLayout(position);
                getStartEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        fragment = ClassWalltListFragment.newInstance(0);
        fragment2 = ClassWalltListFragment.newInstance(1);
        fragment3 = ClassWalltListFragment.newInstance(2);
        mFragmentAdapter.add(fragment);
        mFragmentAdapter.add(fragment2);
        mFragmentAdapter.add(fragment3);
        mFragmentAdapter.notifyDataSetChanged();
        // With three pages, a limit of 3 keeps every other page alive off screen, so no page is
        // torn down and rebuilt when the user moves between tabs.
        vpContent.setOffscreenPageLimit(3);


    }

    /**
     * Tapping a tab styles it first, then moves the pager; when the page actually changes,
     * onPageSelected runs tabLayout and getStartEnd again with the same values.
     */
    @OnClick({R.id.ll_synopsis, R.id.ll_lesson, R.id.ll_assess})
    public void setClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_synopsis) {
            tabLayout(0);
            vpContent.setCurrentItem(0);
            getStartEnd();
        } else if (id == R.id.ll_lesson) {
            tabLayout(1);
            vpContent.setCurrentItem(1);
            getStartEnd();
        } else if (id == R.id.ll_assess) {
            tabLayout(2);
            vpContent.setCurrentItem(2);
            getStartEnd();
        }
    }

    /**
     * The null checks cover calls made before iniView has created the fragments; otherwise all
     * three pages get the same start and end values.
     */
    private void getStartEnd() {
        if (fragment != null) {
            fragment.setStartEnd(start_data, end_data);
        }
        if (fragment2 != null) {
            fragment2.setStartEnd(start_data, end_data);
        }
        if (fragment3 != null) {
            fragment3.setStartEnd(start_data, end_data);
        }
    }

    /**
     * Type 0, 1 or 2 selects synopsis, lesson or assess. The chosen label gets color_333333 and
     * bold, the other two get #8D919D and normal weight, and only the chosen container gets the
     * selected background.
     */
    private void tabLayout(int type) {
        // Resets all three backgrounds first, since each branch below sets the selected background
        // on one container only; without this the previous tab would stay highlighted.
        onClearData();
        if (type == 0) {
            tvSynopsis.setTextColor(getResources().getColor(R.color.color_333333));
            tvSynopsis.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvLesson.setTextColor(Color.parseColor("#8D919D"));
            tvLesson.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvAssess.setTextColor(Color.parseColor("#8D919D"));
            tvAssess.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            llSynopsis.setBackgroundResource(R.mipmap.bg_wallet_det_select);
        } else if (type == 1) {
            tvSynopsis.setTextColor(Color.parseColor("#8D919D"));
            tvSynopsis.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvLesson.setTextColor(getResources().getColor(R.color.color_333333));
            tvLesson.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvAssess.setTextColor(Color.parseColor("#8D919D"));
            tvAssess.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            llLesson.setBackgroundResource(R.mipmap.bg_wallet_det_select);
        } else if (type == 2) {
            tvSynopsis.setTextColor(Color.parseColor("#8D919D"));
            tvSynopsis.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvLesson.setTextColor(Color.parseColor("#8D919D"));
            tvLesson.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvAssess.setTextColor(getResources().getColor(R.color.color_333333));
            tvAssess.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            llAssess.setBackgroundResource(R.mipmap.bg_wallet_det_select);
        }
    }


    /**
     * Puts every tab container back to bg_small_btn; tabLayout calls this before it marks the new
     * selection.
     */
    public void onClearData() {
        llAssess.setBackgroundResource(R.mipmap.bg_small_btn);
        llLesson.setBackgroundResource(R.mipmap.bg_small_btn);
        llSynopsis.setBackgroundResource(R.mipmap.bg_small_btn);
    }


}
