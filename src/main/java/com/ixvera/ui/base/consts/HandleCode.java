/*
 * Holds shared constants: an invite code, paths for the payment endpoints, and string tags named
 * for refresh actions, along with a URL builder.
 */
package com.ixvera.ui.base.consts;

import com.ixvera.ui.base.app.BaseRequestApi;

public class HandleCode {

    public static final String INVITE_CODE = "fy000001";

    public static final String WXPAY = "/api/v1/recharge/wxPay";
    public static final String ALIPAY = "/api/v1/recharge/aliPay";

    public static final String NEW_WXPAY = "/api/v1/recharge/newWxPay";
    public static final String NEW_ALIPAY = "/api/v1/recharge/newAliPay";

    /**
     * These tags are non-final statics, so any code can reassign them.
     */
    public static String REFRESH_DONGTAI="REFRESH_DONGTAI";
    public static String REFRESH_DONGTAO="REFRESH_DONGTAO";
    public static String REFRESH_ORDER="REFRESH_ORDER";

    /**
     * Same rule as BaseRequestApi.getUrl: "http..." passes through and anything else gets URL_HOST
     * prepended. For example, WXPAY becomes URL_HOST + "/api/v1/recharge/wxPay".
     */
    public static String getUrl(String subUrl) {
        if (subUrl.startsWith("http")) {
            return subUrl;
        } else {
            return BaseRequestApi.URL_HOST + subUrl;
        }
    }
}
