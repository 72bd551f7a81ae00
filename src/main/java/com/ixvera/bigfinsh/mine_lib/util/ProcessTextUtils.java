/*
 * Masks text for display: a phone number keeps its first three and last four digits.
 */
package com.ixvera.bigfinsh.mine_lib.util;

import com.ixvera.base.utils.StringUtils;

public class ProcessTextUtils {

    /**
     * 13812345678 becomes 138****5678; anything shorter than 11 characters is returned as is.
     */
    public static String rePhone(String phone) {
        return StringUtils.formMatPhoneNumber(phone);
    }
}
