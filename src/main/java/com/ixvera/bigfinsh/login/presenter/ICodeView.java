/*
 * Callback through which a presenter delivers the SMS code reply.
 */
package com.ixvera.bigfinsh.login.presenter;

import com.ixvera.ui.base.bean.BaseBean;

public interface ICodeView {
    void getCodeResponse(BaseBean<String> data);
}
