/*
 * Static helpers that format, parse, shift and compare dates with SimpleDateFormat and Calendar in
 * the device's default time zone. Each call builds its own formatter and Calendar, so no state is
 * shared between calls. The parsing helpers catch ParseException and return an empty string or the
 * current time instead of throwing. getStartOfDay and getEndOfDay are instance methods and need an
 * instance to call them.
 */
package com.ixvera.bigfinsh.mine_lib.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 获取两个时间的差值（按天，小时，分钟）
     *
     * @param start
     * @param end
     * @return
     */
    public static String dateDiff(String start, String end) {
        // Parts that are zero are left out, and seconds are dropped by the minute-precision
        // format. A gap of 26 h 30 min is 95,400,000 ms, which gives day 1, hour 26 - 24 = 2 and
        // min 1590 - 1440 - 120 = 30, so the result is "1天2小时30分". An end equal to or before the
        // start gives "".
        String rs = "";
        long day = 0;
        long hour = 0;
        long min = 0;
        // 按照 yyyy-MM-dd HH:mm 格式解析
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 获得两个时间的毫秒时间差异
        long diff;
        try {
            Date endDate = sd.parse(end);// 构造成结束时间
            Date beginDate = sd.parse(start);// 构造成开始时间
            diff = endDate.getTime() - beginDate.getTime();// 计算差多少毫秒
            // The product 86,400,000 fits in an int, so the divisor does not overflow.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            // 生成字符串
            if (day > 0) {
                rs += (day + "天");
            }
            if (hour > 0) {
                rs += (hour + "小时");
            }
            if (min > 0) {
                rs += (min + "分");
            }
        } catch (ParseException e) {
            // Either string failing to parse gives "" rather than an exception.
            return "";
        }

        return rs;
    }

    /**
     * 获取系统时间
     */
    public static String getSystemDateTime() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // SimpleDateFormat accepts the millisecond count as a Number and formats it as a date.
        String date = sDateFormat.format(System.currentTimeMillis());
        Log.w("date:", date);
        return date;
    }

    public static String getyyyyMMddHHmmss() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sDateFormat.format(System.currentTimeMillis());
        Log.w("date:", date);
        return date;
    }

    /**
     * 获取系统时间
     */
    public static String getSystemDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(System.currentTimeMillis());
        Log.w("date:", date);
        return date;
    }

    public static String getSystemDateMMdd() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM/dd");
        String date = sDateFormat.format(System.currentTimeMillis());
        return date;
    }

    public static String getSystemDateYYYY() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy");
        String date = sDateFormat.format(System.currentTimeMillis());
        return date;
    }

    /**
     * 获取系统时间
     */
    public static String getSystemTime() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm:ss");
        String date = sDateFormat.format(System.currentTimeMillis());
        if (date == null) {
            date = "";
        }
        return date;
    }

    /**
     * date:时间(yyyy-MM-dd) numdays:天数
     */
    public static String addDayByDate(String date, int numdays) {
        // Calendar.add carries day overflow into the month and year, so adding 1 to the last day
        // of a month gives the first day of the next. Unparsable input returns "".
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String ret = "";
        try {
            Date dt = formate.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            calendar.add(Calendar.DAY_OF_YEAR, numdays);
            ret = formate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * date:时间(yyyy-MM-dd) numMonths:月数
     */
    public static String addMonthByDate(String date, int numMonths) {
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String ret = "";
        try {
            Date dt = formate.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            // Adding months clamps the day to the target month's length: day 31 plus one month
            // into a 30-day month gives day 30.
            calendar.add(Calendar.MONTH, numMonths);
            ret = formate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * date:时间(yyyy-MM) numMonths:月数
     */
    public static String addMonthDate(String date, int numMonths) {
        // Same as addMonthByDate, but works on year-month strings, so the day never takes part.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String ret = "";
        try {
            Date dt = formate.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            calendar.add(Calendar.MONTH, numMonths);
            ret = formate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * date:时间(yyyy-MM-dd) numMonths:月数
     */
    public static String addMonthDates(String date, int numMonths) {
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String ret = "";
        try {
            Date dt = formate.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            calendar.add(Calendar.MONTH, numMonths);
            ret = formate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }


    /**
     * date:时间 formateString:格式对象 numdays:天数
     */
    public static String addDayByDate(Date date, int numdays, String formateString) {
        // The caller chooses the output pattern, while the step is still whole days.
        SimpleDateFormat formate = new SimpleDateFormat(formateString, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, numdays);
        return formate.format(calendar.getTime());
    }

    /**
     * date:时间 numMonths:月数
     */
    public static String addMonthByDate(Date date, int numMonths) {
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, numMonths);
        return formate.format(calendar.getTime());
    }

    /**
     * 是否为今天
     */
    public static boolean isToday(Date day) {
        // Comparing formatted yyyy-MM-dd strings makes the test ignore the time of day.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
        if (formate.format(day).toString().equals(formate.format(new Date()).toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断两个日期之类相差天数
     *
     * @param day1
     * @param day2
     * @return 相差天数
     */
    public static int differentDays(Date day1, Date day2) {
        // Counts calendar-day boundaries, ignoring the time of day: it adds the length of every
        // year from the earlier year up to the later year - 1 (negated when year1 is the later
        // year), then the day-of-year difference. Day 365 of a non-leap
        // year to day 1 of the next year gives 365 + (1 - 365) = 1.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(day1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(day2);
        int day1_in_year = calendar1.get(Calendar.DAY_OF_YEAR);
        int day2_in_year = calendar2.get(Calendar.DAY_OF_YEAR);
        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        if (year1 != year2) {
            // 不同年
            int timeDistance = 0;
            for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                // Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    // 闰年
                    timeDistance += 366;
                } else {
                    // 不是闰年
                    timeDistance += 365;
                }
            }
            return (year1 < year2 ? timeDistance : -timeDistance) + (day2_in_year - day1_in_year);
        } else {
            // 同一年
            System.out.println("判断day2 - day1 : " + (day2_in_year - day1_in_year));
            return day2_in_year - day1_in_year;
        }
    }

    /**
     * Date转时间格式串
     *
     * @param date   Date
     * @param format 时间格式 如"yyyy-MM-dd HH:mm:ss"
     * @return 时间字符串
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 获取7个月之后
     */
    public static Calendar getSixMonth() {
        Calendar calendar = Calendar.getInstance();
        // Adds seven months to the current moment and keeps the current time of day.
        calendar.add(Calendar.MONTH, 7);
        return calendar;
    }

    /**
     * 获取当期时间之后n天
     *
     * @param nums 天数
     */
    public static Calendar getDay(int nums) {
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day; only the date moves by nums days.
        calendar.add(Calendar.DAY_OF_MONTH, nums);
        return calendar;
    }

    /**
     * 获取指定日期零点之后n天
     *
     * @param date 日期
     * @param nums 天数
     */
    public static Calendar getDay(Date date, int nums) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The time is cleared to midnight before the days are added, so the result is always at
        // 00:00:00.000.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, nums);
        return cal;
    }

    /**
     * 转为年月日开始时间
     *
     * @param date
     * @return
     */
    public String getStartOfDay(Date date) {
        // Formats midnight of the given day, for example "… 00:00:00".
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(cal.getTime());
    }

    /**
     * 转为年月日结束时间
     *
     * @param date
     * @return
     */
    public String getEndOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Sets the last millisecond of the day, though the output pattern shows only "23:59:59".
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(cal.getTime());
    }

    public static Calendar getYearEnd() {
        Calendar calendar = Calendar.getInstance();
        // For the Gregorian calendar this is December, the last month index. The day is then set
        // to that month's last day, and the current time of day is kept.
        int month = calendar.getActualMaximum(Calendar.MONTH);
        calendar.set(Calendar.MONTH, month);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        return calendar;
    }

    /**
     * 根据yyyy-MM-dd HH:mm 获取 calendar
     *
     * @param date
     * @return
     */
    public static Calendar StringToDate(String date) {
        // An empty or unparsable string leaves the Calendar at the current moment instead of
        // failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                cal.setTime(format.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return cal;
    }

    /**
     * 根据yyyy-MM-dd 获取 calendar
     *
     * @param date
     * @return
     */
    public static Calendar StringToDates(String date) {
        // Same as StringToDate, but for yyyy-MM-dd input, so the parsed time is midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                cal.setTime(format.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return cal;
    }


    /**
     * 功能描述：返回当前星期.
     *
     * @return String 返回结果
     */
    public static String getWeekDayByNow() {
        Date data = new Date();
        long time = data.getTime();
        return getWeekDay(time);
    }

    /**
     * 功能描述：返回指定毫秒时间戳是星期几.
     *
     * @param millis 毫秒.
     * @return String 返回结果
     */
    public static String getWeekDay(long millis) {
        String weekday = "";
        Date date = new Date(millis);
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar numbers the week days from 1 for Sunday to 7 for Saturday, which is the order
        // of the checks below.
        int isfirstday = c.get(Calendar.DAY_OF_WEEK);
        if (isfirstday == 1) {
            weekday = weekday + "星期日";
        }
        if (isfirstday == 2) {
            weekday = weekday + "星期一";
        }
        if (isfirstday == 3) {
            weekday = weekday + "星期二";
        }
        if (isfirstday == 4) {

            weekday = weekday + "星期三";
        }
        if (isfirstday == 5) {
            weekday = weekday + "星期四";
        }
        if (isfirstday == 6) {
            weekday = weekday + "星期五";
        }
        if (isfirstday == 7) {
            weekday = weekday + "星期六";
        }
        return weekday;
    }
}
