/*
 * Pops up a month calendar where the user picks a date range, then hands back the start and end as
 * zero-padded "year-MM-dd" strings and closes. Arrow buttons move between months or years. The
 * header label comes from mYear and mMonth, which the
 * calendar's year and month callbacks keep up to date. The first pick in a range stores the start
 * date, and the second stores the end date, tells the listener and dismisses the dialog.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.mine_lib.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarScreenDialog extends AlertDialog {

    /**
     * These view fields are null until onCreate has bound them.
     */
    CalendarView mCalendarView;
    TextView tvTime;
    Context mContext;

    /**
     * mYear and mMonth are the year and month last shown in the calendar. They feed the header.
     */
    private int mYear;
    private int mMonth;
    /**
     * mLeftDate is written on the first pick of a range, and mRightDate on the closing pick.
     */
    private String mLeftDate, mRightDate;
    private setOnCalendarListener listener;

    /**
     * The listener is optional, because onCalendarRangeSelect checks it for null before calling
     * it.
     */
    public void setOnCalendarListener(setOnCalendarListener onCalendarListener) {
        this.listener = onCalendarListener;
    }

    public CalendarScreenDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar_screen);
        mCalendarView = findViewById(R.id.calendarView);
        tvTime = findViewById(R.id.tv_time);
        ImageView ivLaterYear = findViewById(R.id.iv_later_year);
        ImageView ivLastMonth = findViewById(R.id.iv_last_month);
        ImageView ivLaterMonth = findViewById(R.id.iv_later_month);
        ImageView ivLastYear = findViewById(R.id.iv_last_year);
        // initCalendar uses mCalendarView and tvTime, so it has to run after the findViewById
        // calls above.
        initCalendar();
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        // The month is not padded, so month 7 shows as "7月".
        tvTime.setText(mYear + "年" + mMonth + "月");
        // The first tap opens the year picker at mYear. While the picker is open, each further tap
        // lowers mYear by one and scrolls to that year.
        ivLaterYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCalendarView.isYearSelectLayoutVisible()) {
                    mYear--;
                    mCalendarView.scrollToYear(mYear);
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });
        ivLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The month callback in initCalendar then refreshes mYear, mMonth and the header.
                mCalendarView.scrollToPre();
            }
        });
        ivLaterMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });
        // The first tap opens the year picker. While it is open, each tap raises mYear by one and
        // scrolls to it.
        ivLastYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCalendarView.isYearSelectLayoutVisible()) {
                    mYear++;
                    mCalendarView.scrollToYear(mYear);
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                }

            }
        });
        // A fully transparent window background lets the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Back closes the dialog and returns true so no other handler sees the key. All other keys
        // return false and keep their normal handling.
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    private void initCalendar() {
        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                // Shown when a tap falls outside the calendar's configured minimum or maximum
                // selection range.
                ToastUtils.show(mContext, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"));
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                String month;
                String day;
                // Month and day are padded to two digits, so month 3 and day 9 become "03" and
                // "09".
                if (calendar.getMonth() < 10) {
                    month = "0" + calendar.getMonth();
                } else {
                    month = calendar.getMonth() + "";
                }
                if (calendar.getDay() < 10) {
                    day = "0" + calendar.getDay();
                } else {
                    day = calendar.getDay() + "";
                }
                // The year part is calendar.getYear(), the tapped date's year. With
                // year Y, month 3 and day 9 the string is "Y-03-09".
                if (!isEnd) {
                    mLeftDate = calendar.getYear() + "-" + month + "-" + day;
                } else {
                    mRightDate = calendar.getYear() + "-" + month + "-" + day;
                    if (listener != null) {
                        listener.OnCalendarListener(mLeftDate, mRightDate);
                    }
                    // The dialog dismisses even when no listener is set, so the picked range is
                    // simply dropped in that case.
                    dismiss();
                }
            }
        });
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Only the year changes here; mMonth keeps its last value in the header.
                mYear = year;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                mMonth = month;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returns false for every date, so no date is intercepted.
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                ToastUtils.show(mContext, calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"));
            }
        });
        // Both lines log the range bounds at error level each time the dialog is created.
        Log.e("getSelectRangeMin:", String.format("min range = %s", mCalendarView.getMinSelectRange()));
        Log.e("getSelectRangeMax:", String.format("min range = %s", mCalendarView.getMaxSelectRange()));
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Dismisses the dialog whatever view is passed in.
     */
    public void close(View view) {
        dismiss();
    }

    /**
     * Receives the start and end strings built in onCalendarRangeSelect. The start is whatever
     * mLeftDate held when the end was picked.
     */
    public interface setOnCalendarListener {
        void OnCalendarListener(String start, String end);
    }
}
