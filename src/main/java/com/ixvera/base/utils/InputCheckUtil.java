/*
 * Password rule: isLetterDigit accepts 6 to 12 characters made only of letters and digits,
 * with at least one of each.
 */
package com.ixvera.base.utils;

import java.util.regex.Pattern;

public class InputCheckUtil {

    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,12}$");

    public static boolean isLetterDigit(String s) {
        return s != null && LETTER_DIGIT.matcher(s).matches();
    }
}
