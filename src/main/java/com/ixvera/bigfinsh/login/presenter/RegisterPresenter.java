/*
 * Submits a registration, and separately fetches an agreement text by config name, each as one
 * async call whose successful reply is forwarded to the view. Registration returns login data just
 * as a login does. The agreement is unwrapped from its BaseBean before the view sees it.
 */
package com.ixvera.bigfinsh.login.presenter;

import android.app.Activity;

import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.XieYiBean;

public class RegisterPresenter implements IRegisterImpl {
    private IRegisterView mView;
    private Activity mActivity;

    /**
     * The view must be an Activity, because the cast supplies the request context; otherwise
     * construction throws ClassCastException.
     */
    public RegisterPresenter(IRegisterView view) {
        this.mView = view;
        this.mActivity = (Activity) view;
    }

    @Override
    public void registerRequest(String phone, String code, String pwd, String recommend) {
        // Besides the caller's phone, code, password and inviteCode, the body carries fixed
        // values: type "0", event "register", and empty longitude and dimension.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/register"))
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("type", "0")
                .addParam("event", "register")
                .addParam("password", pwd)
                .addParam("inviteCode", recommend)
                .addParam("longitude", "")
                .addParam("dimension", "")
                .build()
                .postAsync(true, new ICallback<BaseBean<LoginData>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginData> response) {
                        mView.getRegisterResponse(response);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 用户注册协议
     */
    @Override
    public void registerAgreementRequest(String configName) {
        // This is the only GET request here, and configName is sent as its single parameter to
        // select which agreement comes back.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", configName)
                .build()
                .getAsync(new ICallback<BaseBean<XieYiBean>>() {
                    @Override
                    public void onSuccess(BaseBean<XieYiBean> response) {
                        // Only getData() reaches the view, so the view never receives the BaseBean
                        // envelope itself.
                        mView.getRegisterAgreement(response.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }
}
