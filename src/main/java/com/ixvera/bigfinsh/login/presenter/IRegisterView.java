/*
 * Callbacks for registration, one for the wrapped login data and one for the agreement already
 * unwrapped from its envelope.
 */
package com.ixvera.bigfinsh.login.presenter;

import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.XieYiBean;

public interface IRegisterView {
    void getRegisterResponse(BaseBean<LoginData>  data);
    void getRegisterAgreement(XieYiBean data);
}
