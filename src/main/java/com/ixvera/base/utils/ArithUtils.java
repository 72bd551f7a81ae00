/*
 * Money display helper: saveSecond writes an amount (a number or its text) with exactly two
 * decimals, rounded half up, so "30" becomes "30.00". Empty or non-numeric input counts as 0.
 */
package com.ixvera.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithUtils {

    public static String saveSecond(Object value) {
        BigDecimal number;
        try {
            number = value == null ? BigDecimal.ZERO : new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            number = BigDecimal.ZERO;
        }
        return number.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
