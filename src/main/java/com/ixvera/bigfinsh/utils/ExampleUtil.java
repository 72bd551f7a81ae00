/*
 * Push helpers: isValidTagAndAlias tells whether a string may be used as a push alias or tag
 * (letters, digits, Chinese characters and _!@#$&*+=.|, not empty).
 */
package com.ixvera.bigfinsh.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
