/*
 * Stand-in for CalendarView (com.haibin, not served by the registry): a month grid of days (a
 * weekday header, then one cell per day, Sunday first) for picking a date range. The first tap
 * starts a range, a tap on the same or a later day ends it, an earlier day starts it again; each
 * is reported to the OnCalendarRangeSelectListener unless the OnCalendarInterceptListener
 * intercepts the day. scrollToPre/scrollToNext page months; the year select layout is a grid of
 * the twelve months of one year, and tapping a month shows it. No selection range limits are set
 * here, so getMinSelectRange/getMaxSelectRange are -1 and no tap is out of range.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final GridLayout grid;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private boolean yearSelectVisible;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        grid = new GridLayout(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public int getMinSelectRange() {
        return -1;
    }

    public int getMaxSelectRange() {
        return -1;
    }

    public boolean isYearSelectLayoutVisible() {
        return yearSelectVisible;
    }

    public void showYearSelectLayout(int year) {
        yearSelectVisible = true;
        setYear(year);
        render();
    }

    public void scrollToYear(int year) {
        setYear(year);
        render();
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void setYear(int newYear) {
        if (newYear != year) {
            year = newYear;
            if (yearChangeListener != null) {
                yearChangeListener.onYearChange(year);
            }
        }
    }

    private void showMonth(int newYear, int newMonth) {
        yearSelectVisible = false;
        setYear(newYear);
        month = newMonth;
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void render() {
        grid.removeAllViews();
        if (yearSelectVisible) {
            grid.setColumnCount(3);
            for (int m = 1; m <= 12; m++) {
                int picked = m;
                TextView cell = cell(m + "月", m == month ? Color.LTGRAY : Color.TRANSPARENT);
                cell.setOnClickListener(v -> showMonth(year, picked));
                grid.addView(cell);
            }
            return;
        }
        grid.setColumnCount(7);
        for (String name : WEEK) {
            grid.addView(cell(name, Color.TRANSPARENT));
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Days before the 1st stay blank here and the grid stops after the last day; the library's
        // default month view fills both gaps with days of the neighbouring months.
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            grid.addView(cell("", Color.TRANSPARENT));
        }
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar day = new Calendar(year, month, d);
            TextView cell = cell(String.valueOf(d), inRange(day) ? Color.LTGRAY : Color.TRANSPARENT);
            cell.setOnClickListener(v -> onDayClick(day));
            grid.addView(cell);
        }
    }

    private TextView cell(String text, int background) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(background);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        lp.width = 0;
        tv.setLayoutParams(lp);
        return tv;
    }

    private boolean inRange(Calendar day) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return day.equals(rangeStart);
        }
        return day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
    }

    /**
     * Every tap here goes through range selection, whereas the library selects ranges only in its
     * range select mode (select_mode range_mode, or setSelectRangeMode) and selects single days by
     * default.
     */
    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        render();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
