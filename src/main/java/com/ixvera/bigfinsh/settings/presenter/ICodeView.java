/*
 * Callbacks through which CodePresenter delivers send and check responses to its screen.
 */
package com.ixvera.bigfinsh.settings.presenter;

import com.ixvera.ui.base.bean.BaseBean;

public interface ICodeView {
	void getCodeResponse(BaseBean<String> pResult);

	void checkCodeResponse(BaseBean pResult);

	void checkPhoneCodeResponse(BaseBean pBaseBean);
}
