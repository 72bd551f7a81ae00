/*
 * Turns a "yyyy-MM-dd" birthday into the age in whole years as text; an empty or unreadable date
 * gives "".
 */
package com.ixvera.ui.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BirthdayToAgeUtil {

    public static String BirthdayToAge(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        try {
            // Locale.US keeps the digit parsing the same on any device; the format is lenient, so
            // text it cannot read throws, while out-of-range parts such as month 13 roll forward.
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        // Subtract one year if this year's birthday has not come yet; for example, month 8 day 15
        // against today's month 8 day 14 turns a year difference of 24 into 23.
        if (nowMonth < birthMonth
                || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future gives a negative difference, which is reported as 0.
        return String.valueOf(Math.max(age, 0));
    }
}
