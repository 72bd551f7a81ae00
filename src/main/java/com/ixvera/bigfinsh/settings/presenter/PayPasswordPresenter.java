/*
 * Sets or changes the payment password by posting it together with the phone number and SMS code
 * under the changePayPwd event.
 */
package com.ixvera.bigfinsh.settings.presenter;

import android.app.Activity;

import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;

public class PayPasswordPresenter {
	private Activity context;
	public PayPasswordPresenter(Activity context) {
		this.context = context;
	}

	/**
	 * 修改或者设置支付密码
	 *
	 * @param payPassword 支付密码
	 * @param phone 电话
	 * @param verificationCode 短信验证码
	 * @param mCommonBack 回调
	 */
	public void updatePayPassword(String payPassword,String phone, String verificationCode,final CommonBack<BaseBean> mCommonBack){

		// Nothing is validated here; empty or malformed input is sent as is, and rejecting it is
		// left to the server.
		ProRequest.get(context)
				.setUrl(SettingsRequestApi.getUrl("/api/v1/account/resetPayPasswordByPhone"))
				.addParam("payPassword",payPassword)
				.addParam("mobile",phone)
				.addParam("captcha",verificationCode)
				.addParam("event","changePayPwd")
				.build()
				.postAsync(new ICallback<BaseBean>() {
					@Override
					public void onSuccess(BaseBean bean) {
						// The callback is optional, and success and failure are both forwarded
						// without inspecting the response.
						if (mCommonBack!=null){
							mCommonBack.getSucc(bean);
						}
					}

					@Override
					public void onFail(int pI, String pS) {
						if (mCommonBack!=null){
							mCommonBack.getError(pI,pS);
						}
					}
				});
	}

}
