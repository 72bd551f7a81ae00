/*
 * The data of a login or registration reply: the session token and the logged-in user.
 */
package com.ixvera.bigfinsh.login.bean;

import com.ixvera.ui.base.bean.UserInfo;

public class LoginData {

    private String token;
    private UserInfo userVo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserVo() {
        return userVo;
    }
}
