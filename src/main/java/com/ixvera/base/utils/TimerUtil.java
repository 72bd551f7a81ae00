/*
 * Runs three Android CountDownTimer countdowns that write the remaining time into TextViews, and
 * adds static helpers that convert between epoch timestamps and formatted date strings. Every
 * instance builds all three timers as field initializers, so the two variable-length timers read
 * the static millisInFuture when the instance is created; changing it later does not affect that
 * instance. The constructor used decides which views exist: the single-view constructors feed
 * timer and halfHourTimer, and the four-view constructor feeds halfMillsecondTimer. Callers start
 * a countdown through timers(), halfHourTimers() or halfMillSecondTimers() and call onDestroy()
 * when the screen goes away.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.base.R;
import com.blankj.utilcode.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * 定时器工具：验证码60秒倒计时、时:分:秒倒计时、时/分/秒/毫秒倒计时，以及时间戳与日期的相互转换
 */
public class TimerUtil {

    /**
     * Static, so every TimerUtil instance shares it, and onDestroy() on any instance sets it back
     * to 0. A value of 0 gives halfHourTimer and halfMillsecondTimer zero length, so starting them
     * goes straight to onFinish.
     */
    public static long millisInFuture = 0;// 倒计时总毫秒数，需在创建实例前设置
    private TextView tv;
    /**
     * Optional label that halfHourTimer writes in front of the H:M:S text.
     */
    private String mContent;

    public TimerUtil(TextView tv) {
        this.tv = tv;
    }

    public TimerUtil(TextView tv, String content) {
        this.tv = tv;
        mContent = content;
    }

    // 参数一：总时长，单位ms；参数二：时间间隔，单位ms；获取验证码按钮的60秒倒计时
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // The tick is skipped when no activity is in front, because the seconds suffix is read
            // as a string resource from that activity.
            if (ActivityUtils.getTopActivity() == null) return;
            if (tv != null) {
                tv.setEnabled(false);
                // Integer division truncates, so 59,400 ms left shows 59 plus the suffix; the view
                // stays disabled for the whole minute and cannot be tapped again until onFinish.
                tv.setText(millisUntilFinished / 1000 + ActivityUtils.getTopActivity().getString(R.string.miao));//设置按钮上的剩余秒数
            }
        }

        @Override
        public void onFinish() {
            // Re-enables the view and restores the receive-code label; unlike halfHourTimer, this
            // countdown never calls onTimeFinishCallback.
            if (tv != null) {
                tv.setEnabled(true);
                tv.setText(R.string.common_receive_code);
            }
        }
    };


    // 参数一：总时长，单位ms；参数二：时间间隔，单位ms；以 时:分:秒 显示剩余时间
    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1000) {

        // Splits the remaining milliseconds into hours, minutes and seconds and pads each to two
        // digits; hours are not folded into days, so 3,725,400 ms shows "01:02:05" and 90,000,000
        // ms shows "25:00:00". tv is used without a null check, so this timer needs an instance
        // built with a single-view constructor.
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
            if (hour < 10) {
                formatHour = "0" + String.valueOf(hour);
            } else {
                formatHour = String.valueOf(hour);
            }
            if (second >= 60) {
                second = second % 60;
                minute += second / 60;

            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += minute / 60;

            }
            if (minute < 10) {
                formatMinute = "0" + String.valueOf(minute);
            } else {
                formatMinute = String.valueOf(minute);
            }
            if (second < 10) {
                formatSecond = "0" + String.valueOf(second);
            } else {
                formatSecond = String.valueOf(second);
            }
            showTimeStr = formatHour + ":"
                    + formatMinute
                    + ":" +
                    formatSecond;
            if (!StringUtils.isEmpty(mContent)) {
                tv.setText(mContent + showTimeStr);
            } else {
                tv.setText(showTimeStr);
            }
        }

        // Re-enables tv before notifying the registered callback, if any; this is the only
        // countdown in the class that reports completion.
        @Override
        public void onFinish() {
            tv.setEnabled(true);
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }
    };

    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvMillisecond;

    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }


    // 参数一：总时长，单位ms；参数二：时间间隔，单位ms；分别显示剩余的时、分、秒、毫秒
    public CountDownTimer halfMillsecondTimer = new CountDownTimer(millisInFuture, 1) {

        // The 1 ms interval makes ticks arrive as often as the main thread allows. What is left
        // after whole seconds goes to tvMillisecond unpadded (0 to 999): 3,725,400 ms gives 01,
        // 02, 05 and 400. During ticks each view is optional.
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
            millisecond = millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000 -
                    second * 1000;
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
            if (hour < 10) {
                formatHour = "0" + String.valueOf(hour);
            } else {
                formatHour = String.valueOf(hour);
            }
            if (minute < 10) {
                formatMinute = "0" + String.valueOf(minute);
            } else {
                formatMinute = String.valueOf(minute);
            }
            if (second < 10) {
                formatSecond = "0" + String.valueOf(second);
            } else {
                formatSecond = String.valueOf(second);
            }
            if (tvHour != null)
                tvHour.setText(formatHour);
            if (tvMinute != null)
                tvMinute.setText(formatMinute);
            if (tvSecond != null)
                tvSecond.setText(formatSecond);
            if (tvMillisecond != null)
                tvMillisecond.setText(String.valueOf(millisecond));
        }

        // Unlike onTick, all four views are used here without null checks, so finishing needs the
        // four-view constructor with non-null views.
        @Override
        public void onFinish() {
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
            tvSecond.setEnabled(true);
            tvMillisecond.setEnabled(true);
        }
    };


    /**
     * None of the start methods checks whether its timer is already running; the two
     * variable-length ones count from the millisInFuture value captured when this instance was
     * built.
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
     * Set through setOnTimeFinishCallback; only halfHourTimer's onFinish reads it.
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
        // Six independent digits from 0 to 9, so the result always has six characters and may
        // start with zero, e.g. "042913".
        for (int i = 0; i < 6; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    // 将秒级时间戳转换为时间
    public static String times(String time) {
        // The pattern has two spaces between date and time, and formatting uses the device's
        // default time zone and locale.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        long times = Long.valueOf(time);
        // time must be a decimal count of seconds within int range, or parseInt throws
        // NumberFormatException; the 1000L factor makes the product a long, so values above
        // 2,147,483 seconds do not overflow when converted to milliseconds.
        int i = Integer.parseInt(time);
        String d = sdr.format(new Date(i * 1000L));
        return d;
    }

    /**
     * Resets the shared millisInFuture for all instances, cancels each timer that is still
     * referenced and drops the view references, so pending ticks no longer write to detached
     * TextViews.
     */
    public void onDestroy() {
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
    public static String stampToDate(String time) {
        // Unlike times(), time here is epoch milliseconds; the output is the date only, separated
        // by dots, in the default time zone. Non-numeric input throws NumberFormatException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate2(String time) {
        // Same conversion as stampToDate, but separated by hyphens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateTime(String time) {
        // Adds hours and minutes; dateToStampa parses this same pattern back to milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate01(String time) {
        // Same pattern as times(), with two spaces, but the input is milliseconds rather than
        // seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    // 将时间转化为时间戳
    public static String dateToStamp(String s)  {
        String res;
        // The text is read in the default time zone and the result is epoch milliseconds as a
        // decimal string. Unparseable input returns "" instead of throwing, so callers must check
        // for an empty result.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            return "";
        }
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    public static String dateToStampa(String s)  {
        String res;
        // Same as dateToStamp but without seconds, so a successful result is always a whole number
        // of minutes in milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            return "";
        }
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 长字符串转YYYYMMDD日期
     **/
    public static String StringToYYYYMMDD(String size) {
        // Returns "" for null or empty input and for text that does not match yyyy-MM-dd HH:mm;
        // otherwise it keeps only the date, dropping the hour and minute.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(size)) {
            try {
                calendar.setTime(sdf.parse(size));
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                return sdf2.format(calendar.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
