/*
 * Runs three login flows against the server, each as one async POST: phone with password, phone
 * with SMS code, and unionId. Password and code logins report through getLoginResponse, and
 * unionId login reports through getWXLoginResponse, so the view can tell them apart. Calls share
 * no state beyond the view and its Activity.
 */
package com.ixvera.bigfinsh.login.presenter;

import android.app.Activity;

import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;

public class LoginPresenter implements ILoginImpl {
    private ILoginView mView;
    private Activity mActivity;

    /**
     * The view must be an Activity, because it is cast here to give the request its context; any
     * other ILoginView throws ClassCastException.
     */
    public LoginPresenter( ILoginView view) {
        this.mView = view;
        this.mActivity = (Activity) view;
    }

    /**
     * 手机密码登录
     *
     * @param phone
     * @param pwd
     */
    @Override
    public void loginRequest(String phone, String pwd) {
        // longitude and dimension are always sent as empty strings, both here and in the code
        // login.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/login"))
                .addParam("mobile", phone)
                .addParam("password", pwd)
                .addParam("longitude", "")
                .addParam("dimension", "")
                .build()
                .postAsync(true, new ICallback<BaseBean<LoginData>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginData> response) {
                        mView.getLoginResponse(response);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 手机验证码登录
     *
     * @param phone
     * @param code
     */
    @Override
    public void codeLoginRequest(String phone, String code) {
        // Calls the loginOrRegister endpoint with event "login". It uses the postAsync overload
        // without the boolean flag that the other two logins pass.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/loginOrRegister"))
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("event", "login")
                .addParam("longitude", "")
                .addParam("dimension", "")
                .build()
                .postAsync(new ICallback<BaseBean<LoginData>>() {
                    // Replies land in the same view callback as password login, so the view
                    // handles both the same way.
                    @Override
                    public void onSuccess(BaseBean<LoginData> response) {
                        mView.getLoginResponse(response);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 微信登录
     *
     * @param unionId
     */
    @Override
    public void socialLoginRequest(String unionId) {
        // Only the unionID field is sent, and the reply goes to the WX callback rather than the
        // shared login callback.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/mobileThirdLogin"))
                .addParam("unionID", unionId)
                .build()
                .postAsync(true, new ICallback<BaseBean<LoginData>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginData> response) {
                        mView.getWXLoginResponse(response);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }
}
