/*
 * Posts a password reset with the phone number, the code, the new password and the fixed event
 * "forget". On success the untyped BaseResponse goes straight to the view.
 */
package com.ixvera.bigfinsh.login.presenter;

import android.app.Activity;

import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

public class ForgetPresenter implements IForgetImpl {
    private IForgetView mView;
    private Activity mActivity;

    /**
     * The view is cast to Activity to supply the request context, so it must be an Activity or
     * construction throws ClassCastException.
     */
    public ForgetPresenter(IForgetView view) {
        this.mView = view;
        this.mActivity = (Activity) view;
    }

    @Override
    public void forgetRequest(String mobile, String phone, String pwd) {
        // The second parameter, phone, is what is sent as the captcha field, while the first,
        // mobile, carries the number.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/forgetPwd"))
                .addParam("mobile", mobile)
                .addParam("captcha", phone)
                .addParam("password", pwd)
                .addParam("event", "forget")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.getForgetResponse(response);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }
}
