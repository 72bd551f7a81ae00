/*
 * Static helpers for dates and times built on SimpleDateFormat and Calendar. They format the
 * current moment in several patterns, add days or months to "yyyy-MM-dd" or "yyyy-MM" strings,
 * turn strings into Calendars, and compare dates. Each call builds its own formatter, so nothing
 * is shared between calls. Most helpers use the default time zone, and string-based helpers return
 * "" when parsing fails.
 */
package com.ixvera.bigfinsh.community.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    //获取两个时间之间的间隔（天，小时，分钟）
    public static String dateDiff(String startTime, String endTime) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Whole days, hours and minutes are taken from the millisecond gap by integer division, so
        // seconds and leftover milliseconds are dropped.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        // 获得两个时间的毫秒时间差异
        try {
            // Both strings must match "yyyy-MM-dd HH:mm"; if either fails to parse, "" is
            // returned.
            Date d1 = sd.parse(endTime);
            Date d2 = sd.parse(startTime);

            // This is end minus start, so when end comes first every unit is negative and no part
            // is appended.
            diff = d1.getTime() - d2.getTime();
            day = diff / nd;// 计算差多少天
            // Hours left after whole days. For a gap of 95,400,000 ms: day = 1, diff/nh = 26, so
            // hour = 26 - 24 = 2.
            hour = diff / nh - day * 24;// 计算差多少小时
            // Minutes left after days and hours. In the same example: 1590 - 1440 - 120 = 30,
            // giving "1天2小时30分".
            min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟
        } catch (ParseException e) {
            return "";
        }
        String time = "";
        // Zero parts are skipped. A gap of 1 day and 5 minutes gives "1天5分", and a gap under one
        // minute gives "".
        if (day > 0) {
            time = day + "天";
        }
        if (hour > 0) {
            time = time + hour + "小时";
        }
        if (min > 0) {
            time = time + min + "分";
        }

        return time;
    }

    /**
     * 获取当前时间
     */
    public static String getSystemDateTime() {
        // 创建一个SimpleDateFormat的对象,并制定时间的显示格式
        String dateFormate = "yyyy-MM-dd HH:mm:ss";
        // 通过制定模板来获取一个SimpleDateFormat的对象
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
        // 获取当前的时间并进行相应格式转换
        String nowDate = sdf.format(System.currentTimeMillis());
        // Every call logs the value under the tag "date:".
        Log.w("date:", nowDate);
        return nowDate;
    }
    /**
     * Digits only, with no separators, in the order year, month, day, hour, minute, second.
     */
    public static String getyyyyMMddHHmmss() {
        // 创建一个SimpleDateFormat的对象,并制定时间的显示格式
        String dateFormate = "yyyyMMddHHmmss";
        // 通过制定模板来获取一个SimpleDateFormat的对象
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
        // 获取当前的时间并进行相应格式转换
        String nowDate = sdf.format(System.currentTimeMillis());
        Log.w("date:", nowDate);
        return nowDate;
    }
    /**
     * Today's date in the default zone as "yyyy-MM-dd". Like the two methods above, it is logged.
     */
    public static String getSystemDate() {
        // 创建一个SimpleDateFormat的对象,并制定时间的显示格式
        String dateFormate = "yyyy-MM-dd";
        // 通过制定模板来获取一个SimpleDateFormat的对象
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
        // 获取当前的时间并进行相应格式转换
        String nowDate = sdf.format(System.currentTimeMillis());
        Log.w("date:", nowDate);
        return nowDate;
    }
    /**
     * 获取当前时间月/日
     */

    public static String getSystemDateMMdd() {
        // 创建一个SimpleDateFormat的对象,并制定时间的显示格式
        String dateFormate = "MM/dd";
        // 通过制定模板来获取一个SimpleDateFormat的对象
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
        // 获取当前的时间并进行相应格式转换
        String nowDate = sdf.format(System.currentTimeMillis());
        return nowDate;
    }
    /**
     * 获取当前时间年
     */

    public static String getSystemDateYYYY() {
        // 创建一个SimpleDateFormat的对象,并制定时间的显示格式
        String dateFormate = "yyyy";
        // 通过制定模板来获取一个SimpleDateFormat的对象
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
        // 获取当前的时间并进行相应格式转换
        String nowDate = sdf.format(System.currentTimeMillis());
        return nowDate;
    }
    /**
     * The current time of day as "HH:mm:ss", with no date part.
     */
    public static String getSystemTime() {
        // 创建一个SimpleDateFormat的对象,并制定时间的显示格式
        String dateFormate = "HH:mm:ss";
        // 通过制定模板来获取一个SimpleDateFormat的对象
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
        // 获取当前的时间并进行相应格式转换
        String nowDate = sdf.format(System.currentTimeMillis());
        return nowDate==null?"":nowDate;
    }
    /**
     * The input must be "yyyy-MM-dd" and is read with Locale.CHINA. The shifted date comes back in
     * the same pattern; unparsable input gives "".
     */
    public static String addDayByDate(String datetime, int day) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(datetime);
            return addDayByDate(date, day, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Same input rules as addDayByDate, but months are added through addMonthByDate(Date, int).
     */
    public static String addMonthByDate(String datetime, int month) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(datetime);
            return addMonthByDate(date, month);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Works at month precision. Both input and output use "yyyy-MM", so month 11 plus 3 gives
     * month 02 of the next year.
     */
    public static String addMonthDate(String datetime, int month) {
        String pattern = "yyyy-MM";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(datetime);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            ca.add(Calendar.MONTH, month);
            return sdf.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Parses and delegates exactly as addMonthByDate(String, int) does, so both give the same
     * result.
     */
    public static String addMonthDates(String datetime, int month) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(datetime);
            return addMonthByDate(date, month);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The output pattern is chosen by the caller. Adding to DAY_OF_YEAR rolls over into the next
     * or previous year as needed, and a negative day moves backwards.
     */
    public static String addDayByDate(Date datetime, int day, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar ca = Calendar.getInstance();
        ca.setTime(datetime);
        ca.add(Calendar.DAY_OF_YEAR, day);
        String dean = sdf.format(ca.getTime());
        return dean;

    }
    /**
     * Calendar.add keeps the day within the target month, so the 31st plus one month into a 30-day
     * month gives the 30th.
     */
    public static String addMonthByDate(Date datetime, int month) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar ca = Calendar.getInstance();
        ca.setTime(datetime);
        ca.add(Calendar.MONTH, month);
        String dean = sdf.format(ca.getTime());
        return dean;
    }
    /**
     * Compares only the "yyyy-MM-dd" text in the default zone, so the time of day is ignored.
     */
    public static boolean isToday(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (sdf.format(date).toString().equals(sdf.format(new Date()).toString())) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个date 相差天（按一年中的第几天计算，精度为天）
     */
    public static int differentDays(Date date1, Date date2) {

        // Only the day of year and the year are read, so the time of day never affects the result.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);


        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // Across years, the full length of each year from the earlier year up to, but not including,
        // the later one is added (or subtracted when date2 is earlier) to the day-of-year difference.
        if (year1 != year2) //不同年
        {
            int timeDistance = 0;
            for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }
            // Example: date1 on day 365 of a non-leap year and date2 on day 1 of the next year
            // give 365 + (1 - 365) = 1.
            return (year1 < year2 ? timeDistance : -timeDistance) + (day2 - day1);
        } else    //同一年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }

    }

    /**
     * Uses the default locale and time zone.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String str = sdf.format(date);
        return str;

    }


    public static Calendar getSixMonth() {
        Calendar instance = Calendar.getInstance();
        // Despite the method's name, the current moment is moved forward seven months, not six.
        instance.add(Calendar.MONTH, 7);
        return instance;
    }

    /**
     * Now shifted by the given number of days; a negative value moves backwards. The time of day
     * is kept.
     */
    public static Calendar getDay(int day) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, day);
        return instance;
    }

    public static Calendar getYearEnd() {
        Calendar instance = Calendar.getInstance();
        // The month is set first so that the day maximum below is December's 31 and not the
        // current month's last day. The current time of day is kept.
        instance.set(Calendar.MONTH, instance.getActualMaximum(Calendar.MONTH));
        instance.set(Calendar.DATE, instance.getActualMaximum(Calendar.DATE));
        return instance;

    }

    //时间string转Calendar

    public static Calendar StringToDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        // TextUtils.isEmpty treats null as empty. Empty or unparsable input leaves the calendar at
        // the current moment instead of failing.
        if (!TextUtils.isEmpty(date)) {
            try {
                calendar.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }
    /**
     * Like StringToDate, but parses only "yyyy-MM-dd", so the resulting time is midnight.
     */
    public static Calendar StringToDates(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                calendar.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /**
     * The weekday name of the present moment in the default zone.
     */
    public static String getWeekDayByNow() {
        long date = new Date().getTime();
        return getWeekDay(date);
    }

    public static String getWeekDay(long time) {
        Date date = new Date(time);
        String week = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers days with Sunday as 1 and Saturday as 7. Each value maps to exactly one
        // Chinese name, so week ends up holding a single name.
        int dayIndex = cal.get(Calendar.DAY_OF_WEEK);
        if (dayIndex == 1) {
            week += "星期日";
        }
        if (dayIndex == 2) {
            week += "星期一";
        }
        if (dayIndex == 3) {
            week += "星期二";
        }
        if (dayIndex == 4) {
            week += "星期三";
        }
        if (dayIndex == 5) {
            week += "星期四";
        }
        if (dayIndex == 6) {
            week += "星期五";
        }
        if (dayIndex == 7) {
            week += "星期六";
        }
        return week;
    }

}
