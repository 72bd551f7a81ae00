/*
 * Offers the same countdown and timestamp helpers as TimerUtil, but here timer runs for three
 * seconds, leaves its view disabled and reports completion through onTimeFinishCallback. The
 * variable-length timers read this class's own static millisInFuture when an instance is created,
 * so it must be set first. dateToStamp and dateToStampa pass ParseException on to the caller
 * instead of returning an empty string.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 定时器工具：3秒倒计时、时:分:秒倒计时、时/分/秒/毫秒倒计时，以及时间戳与日期的相互转换
 */
public class TimerVeritifyUtil {

    /**
     * Shared only among TimerVeritifyUtil instances and independent of TimerUtil.millisInFuture; 0
     * makes the variable-length timers finish at once.
     */
    public static long millisInFuture = 0;// 倒计时总毫秒数，需在创建实例前设置
    private TextView tv;
    private String mContent;

    public TimerVeritifyUtil(TextView tv) {
        this.tv = tv;
    }
    public TimerVeritifyUtil(TextView tv,String content) {
        this.tv = tv;
        this.mContent = content;
    }

    // 参数一：总时长，单位ms；参数二：时间间隔，单位ms；3秒倒计时，结束后回调
    public CountDownTimer timer = new CountDownTimer(3000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks are skipped while no activity is in front. The label is the truncated whole
            // seconds plus "s", so 2,999 ms left shows "2s".
            if (ActivityUtils.getTopActivity()==null) return;
            if (tv!=null){
                tv.setEnabled(false);
                tv.setText(millisUntilFinished/1000+"s");
            }

        }

        @Override
        public void onFinish() {
            // The view stays disabled and shows "0s", and the callback fires only inside the tv
            // check, so an instance whose tv is null never notifies.
            if (tv != null) {
                tv.setEnabled(false);
                tv.setText("0s");
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback.onFinish();
                }
            }
        }
    };


    // 参数一：总时长，单位ms；参数二：时间间隔，单位ms；以 时:分:秒 显示剩余时间
    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1000) {

        // Same split as in TimerUtil: 3,725,400 ms shows "01:02:05", hours past 24 are not folded
        // into days, and tv is used without a null check, so a single-view constructor is needed.
        @Override
        public void onTick(long millisUntilFinished) {

            long hour;
            long minute;
            long second;

            String showTimeStr;  //剩余时间  时:分:秒
            String formatHour;
            String formatMinute;
            String formatSecond;

            // 剩余小时数（不按天折算）
            hour = millisUntilFinished / (60 * 60 * 1000);
            // 剩余分钟数
            minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);
            // 剩余秒数
            second = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            if (hour < 10)
                formatHour = "0" + String.valueOf(hour);
            else
                formatHour = String.valueOf(hour);

            if (second >= 60) {
                second = second % 60;
                minute += second / 60;

            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += minute / 60;

            }

            if (minute < 10)
                formatMinute = "0" + String.valueOf(minute);
            else
                formatMinute = String.valueOf(minute);
            if (second < 10)
                formatSecond = "0" + String.valueOf(second);
            else
                formatSecond = String.valueOf(second);
            showTimeStr = formatHour + ":"
                    + formatMinute
                    + ":" +
                    formatSecond;
            if (!StringUtils.isEmpty(mContent)) {
                tv.setText(mContent + showTimeStr);
            }else {
                tv.setText(showTimeStr);
            }

        }

        @Override
        public void onFinish() {
            // tv is re-enabled before the callback runs, so the callback can still change its
            // state or text.
            tv.setEnabled(true);
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }
    };



    /**
     * The four views are declared after this constructor but are still assigned here;
     * halfMillsecondTimer writes to whichever of them are non-null while ticking.
     */
    public TimerVeritifyUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }

    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvMillisecond;
    // 参数一：总时长，单位ms；参数二：时间间隔，单位ms；分别显示剩余的时、分、秒、毫秒
    public CountDownTimer halfMillsecondTimer = new CountDownTimer(millisInFuture, 1) {

        // With a 1 ms interval ticks come as fast as the main thread allows; the milliseconds left
        // after whole seconds are shown unpadded, e.g. 400 for 3,725,400 ms.
        @Override
        public void onTick(long millisUntilFinished) {

            long hour;
            long minute;
            long second;
            long millisecond;

            // 剩余小时数（不按天折算）
            hour = millisUntilFinished / (60 * 60 * 1000);
            // 剩余分钟数
            minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);
            // 剩余秒数
            second = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            // 剩余毫秒
            millisecond = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000 -
                    second * 1000);
            String formatHour;
            String formatMinute;
            String formatSecond;
            if (second >= 60) {
                second = second % 60;
                minute += second / 60;

            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += minute / 60;

            }
            if (hour < 10)
                formatHour = "0" + String.valueOf(hour);
            else
                formatHour = String.valueOf(hour);

            if (minute < 10)
                formatMinute = "0" + String.valueOf(minute);
            else
                formatMinute = String.valueOf(minute);
            if (second < 10)
                formatSecond = "0" + String.valueOf(second);
            else
                formatSecond = String.valueOf(second);
            if (tvHour != null)
                tvHour.setText(formatHour);
            if (tvMinute != null)
                tvMinute.setText(formatMinute);
            if (tvSecond != null)
                tvSecond.setText(formatSecond);
            if(tvMillisecond != null)
            tvMillisecond.setText(String.valueOf(millisecond));

        }

        @Override
        public void onFinish() {
            // All four views are used without null checks, so finishing needs the four-view
            // constructor with non-null views.
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
            tvSecond.setEnabled(true);
            tvMillisecond.setEnabled(true);
        }
    };





    /**
     * The start methods do not check for a running countdown; halfHourTimers() and
     * halfMillSecondTimers() use the millisInFuture value captured at construction.
     */
    public void timers() {
        timer.start();
    }
    public void halfHourTimers() {
        halfHourTimer.start();
    }
    public void halfMillSecondTimers() {
        halfMillsecondTimer.start();
    }


    /**
     * Read by the onFinish of both timer and halfHourTimer.
     */
    private OnTimeFinishCallback onTimeFinishCallback;

    public void setOnTimeFinishCallback(OnTimeFinishCallback onTimeFinishCallback) {
        this.onTimeFinishCallback = onTimeFinishCallback;
    }

    // 倒计时结束回调
    public interface OnTimeFinishCallback {
        void onFinish();
    }


    /**
     * 生成一个6位数的随机数字串
     */
    public static String getNum() {

        StringBuilder builder = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            // Always six characters, each digit 0 to 9, and leading zeros are kept.
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    // 将秒级时间戳转换为时间
    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        long times = Long.valueOf(time);
        // time is a decimal seconds count that must fit in an int; multiplying by 1000L keeps the
        // millisecond value a long.
        int i = Integer.parseInt(time);
        String d = sdr.format(new Date(i * 1000L));
        return d;
    }
    public void onDestroy() {
        // Resets the shared millisInFuture, cancels the timers and clears the view references, so
        // later ticks cannot reach the old views.
        millisInFuture = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
            tv = null;
        }
        if (halfHourTimer != null) {
            halfHourTimer.cancel();
            halfHourTimer = null;
            tvHour = null;
            tvMinute = null;
            tvSecond = null;
            tvMillisecond = null;
        }
        if (halfMillsecondTimer != null) {
            halfMillsecondTimer.cancel();
        }
    }

    // 将时间戳转化为时间
    public static String stampToDate(String time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        // Input is epoch milliseconds, and the output shows only the date in the default time
        // zone.
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }
    public static String stampToDate01(String time){
        // Milliseconds input with a two-space date and time pattern, the same layout that times()
        // uses for seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }
    // 将时间转化为时间戳
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        // Unlike TimerUtil, a ParseException reaches the caller; a successful parse returns epoch
        // milliseconds in the default time zone.
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }
    public static String dateToStampa(String s) throws ParseException {
        String res;
        // Without seconds, so a successful result is always a whole number of minutes in
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

}
