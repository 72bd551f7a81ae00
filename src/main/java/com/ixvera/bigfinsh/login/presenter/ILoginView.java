/*
 * Callbacks for login replies, where unionId logins arrive through the separate WX callback.
 */
package com.ixvera.bigfinsh.login.presenter;

import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.ui.base.bean.BaseBean;

public interface ILoginView {
    void getLoginResponse(BaseBean<LoginData> data);

    void getWXLoginResponse(BaseBean<LoginData> data);
}
