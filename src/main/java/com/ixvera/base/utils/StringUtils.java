/*
 * Small string helpers used by the screens: empty checks, lenient int parsing, the mainland
 * mobile-number check, null-safe text, counts shortened to "1.2w" from ten thousand up, copying
 * to the clipboard and masking the middle of a phone number.
 */
package com.ixvera.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The whole number in value (a number or its text), or 0 when it is empty or not one.
     */
    public static int toInt(Object value) {
        String s = value == null ? null : value.toString();
        if (isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static String getString(String s) {
        return s == null ? "" : s;
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    /**
     * 9999 stays "9999"; 12345 becomes "1.2w".
     */
    public static String getWanStr(long num) {
        if (num < 10000) return String.valueOf(num);
        return new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    public static String getWanStr(String num) {
        return getWanStr(toInt(num));
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 13812345678 becomes 138****5678; anything shorter than 11 characters is returned as is.
     */
    public static String formMatPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) return getString(phone);
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
