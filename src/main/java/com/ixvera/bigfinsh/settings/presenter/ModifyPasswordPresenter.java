/*
 * Validates password input locally and posts it to the change-password endpoint, either for a
 * logged-in change or for a reset after an SMS code. On the first failing check it shows a toast
 * and returns, so no request is made until every check passes. The type parameter, 1 or 2, tells
 * the server which flow is meant.
 */
package com.ixvera.bigfinsh.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;

/**
 * 修改密码的业务逻辑处理
 */
public class ModifyPasswordPresenter {
	private Activity mActivity;
	public ModifyPasswordPresenter(Activity mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * 修改登录密码
	 * @param newPassword 新密码
	 * @param againPassword 重复密码
	 * @param codeMd5 旧密码
	 * @param mView 回调
	 */
	public void submitPassword(String newPassword, String againPassword, String codeMd5, final CommonBack<BaseBean> mView){
		// Emptiness is tested first, so the later equals and isLetterDigit calls only see
		// filled-in text.
		if(StringUtils.isEmpty(newPassword)){
			ToastUtils.show(mActivity,"请输入新密码");
			return;
		}
		if(StringUtils.isEmpty(againPassword)){
			ToastUtils.show(mActivity,"请输入确认密码");
			return;
		}
		if(!newPassword.equals(againPassword)){
			ToastUtils.show(mActivity,"两次密码输入不一致");
			return;
		}
		if (!InputCheckUtil.isLetterDigit(newPassword)) {
			ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
			return;
		}
		// The new password is sent as both newPwd and confirmNewPwd because the two entries were
		// already checked to match; codeMd5 goes in as oldPwd.
		ProRequest.get(mActivity)
				.setUrl(SettingsRequestApi.getUrl("/api/v1/user/changePwd"))
				.addParam("confirmNewPwd",newPassword)
				.addParam("newPwd",newPassword)
				.addParam("oldPwd",codeMd5)
				.addParam("type",1)
				.build()
				.postAsync(new ICallback<BaseBean>() {
					@Override
					public void onSuccess(BaseBean pBaseBean) {
						// The callback may be null, in which case results are dropped.
						if (mView!=null){
							mView.getSucc(pBaseBean);
						}
					}
					@Override
					public void onFail(int pI, String pS) {
						if (mView!=null){
							mView.getError(pI,pS);
						}

					}
				});
	}
	/**
	 * 忘记密码的修改
	 * @param phone
	 * @param verificationCode 验证码
	 * @param newPassword 新密码
	 * @param betBack 回调
	 */
	public void submitForgetPassword(String phone, String verificationCode, String newPassword, String againPassword, final CommonBack<BaseBean> betBack){
		if(StringUtils.isEmpty(phone)){
			ToastUtils.show(mActivity,"请输入手机号");
			return;
		}
		if(StringUtils.isEmpty(verificationCode)){
			ToastUtils.show(mActivity,"请输入验证码");
			return;
		}
		if(StringUtils.isEmpty(newPassword)){
			ToastUtils.show(mActivity,"请输入密码");
			return;
		}
		if(StringUtils.isEmpty(againPassword)){
			ToastUtils.show(mActivity,"请输入密码");
			return;
		}
		// Length is checked before the character rule and shows the same message; for example,
		// "ab12" has 4 characters and stops here.
		if(newPassword.length() < 6){
			ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
			return;
		}
		if(!InputCheckUtil.isLetterDigit(newPassword)){
			ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
			return;
		}
		// Both entries must pass the letter-digit rule before they are compared, so the mismatch
		// message only appears for two well-formed passwords.
		if(!InputCheckUtil.isLetterDigit(againPassword)){
			ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
			return;
		}
		if(!newPassword.equals(againPassword)){
			ToastUtils.show(mActivity,"两次输入的密码不一致");
			return;
		}
		ProRequest.get(mActivity)
				.setUrl(SettingsRequestApi.getUrl("/api/v1/user/changePwd"))
				.addParam("mobile",phone)
				.addParam("captcha",verificationCode)
				.addParam("confirmNewPwd",againPassword)
				.addParam("type",2)
				.addParam("newPwd",newPassword)
				.build()
				.postAsync(new ICallback<BaseBean>() {
					@Override
					public void onSuccess(BaseBean pBaseBean) {
						// A reply that arrives but is not successful becomes getError with the
						// server's code and message, so the caller handles both kinds of failure
						// in one place. betBack is called without a null check and must be
						// supplied.
						if (pBaseBean.isSucc()){
							betBack.getSucc(pBaseBean);
						}else{
							betBack.getError(pBaseBean.getCode(),pBaseBean.getMsg());
						}
					}
					@Override
					public void onFail(int pI, String pS) {
						betBack.getError(pI,pS);
					}
				});
	}

}
