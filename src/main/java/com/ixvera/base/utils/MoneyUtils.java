/*
 * Exact money arithmetic on amounts given as numbers or their text: sub returns a - b as a
 * BigDecimal. Empty or non-numeric input counts as 0.
 */
package com.ixvera.base.utils;

import java.math.BigDecimal;

public class MoneyUtils {

    public static BigDecimal sub(Object a, Object b) {
        return toDecimal(a).subtract(toDecimal(b));
    }

    private static BigDecimal toDecimal(Object value) {
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
