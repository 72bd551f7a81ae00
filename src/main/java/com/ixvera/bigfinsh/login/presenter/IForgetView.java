/*
 * Callback that receives the raw server reply to a password reset.
 */
package com.ixvera.bigfinsh.login.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;

public interface IForgetView {
    void getForgetResponse(BaseResponse response);
}
