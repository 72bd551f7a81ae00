/*
 * Relative request paths for the agreement, wallet cash-out and blacklist endpoints, added to
 * those inherited from BaseRequestApi.
 */
package com.ixvera.ui.base;

import com.ixvera.ui.base.app.BaseRequestApi;

public class BaseUIRequestApi extends BaseRequestApi {
    //获取协议
    public static final String URL_AGREEMENT_REGISTER = "/api/v1/config/getAgreement";
    /**
     * 提现
     */
    public static final String URL_CASHOUT = "/api/v1/wallet/cashOut";
    /**
     * 获取黑名单列表
     */
    public static final String URL_USERBLACKLIST = "/api/v1/user/userBlackList";
}
