/*
 * Gives a once-per-day gate keyed by a caller-supplied msg. Today's date is formatted as
 * yyyy-MM-dd and compared with the date last stored under "date"+msg in the private "SP"
 * preferences file. When they differ, today's date is stored and true is returned, so later calls
 * that day with the same msg return false.
 */
package com.ixvera.bigfinsh.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommentUtils {
    /**
     * 按 msg 区分，每天第一次调用时返回 true
     *
     * @return true运行
     */
    public static boolean IsRun(Context contenxt,String msg) {//msg 作为判断的唯一标识
        //实例化SimpleDateFormat并指定时间格式
        String timestampStr;
        // Both branches produce the same local date string, so every call on one calendar day
        // yields identical text and the gate reopens after local midnight.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date date = new Date();
            timestampStr = simpleDateFormat.format(date);
        } else {
            SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd");
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            timestampStr = temp.format(mCalendar.getTime());
        }
        SharedPreferences sharedPreferences= contenxt.getSharedPreferences("SP", Context.MODE_PRIVATE);//实例化SharedPreferences对象
        // The default "0000-00-00" never equals a formatted real date, so the first call for a new
        // msg always returns true.
        boolean executeMark = timestampStr.equals(sharedPreferences.getString("date" + msg, "0000-00-00"));
        if(!executeMark){//今天还未执行过时保存今天的日期
            // commit() writes synchronously before returning, so a call made right after this one
            // already sees today's date.
            sharedPreferences.edit().putString("date" + msg, timestampStr).commit();
            System.out.println("今天"+timestampStr);
            return true;
        }
        return false;
    }

}
