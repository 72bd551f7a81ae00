/*
 * Sends SMS verification codes and checks entered codes with the server, for a view that must
 * itself be an Activity. Each method builds a request through ProRequest on that Activity. A
 * successful response goes to the matching ICodeView callback, while a failure message is shown as
 * a short toast instead of being passed to the view.
 */
package com.ixvera.bigfinsh.settings.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;

public class CodePresenter implements ICodeImpl {

    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView pView) {
        mView = pView;
        // The cast throws ClassCastException if the view is not an Activity; the Activity is
        // needed both to build requests and to show toasts.
        mActivity = (Activity) mView;
    }

    @Override
    public void codeRequest(String mobile,String event) {
        // Posts the mobile number and the event name, so the caller chooses which flow the code is
        // sent for.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/sms/cttSend"))
                .addParam("mobile",mobile)
                .addParam("event",event)
                .build()
                .postAsync(true, new ICallback<BaseBean<String>>() {

                    @Override
                    public void onSuccess(BaseBean<String> pResult) {
                        mView.getCodeResponse(pResult);
                    }

                    @Override
                    public void onFail(int pI, String pS) {
                        // Errors end here: the view gets no callback, so it cannot tell a failed
                        // request from one still pending.
                        Toast.makeText(mActivity, pS, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void checkCode(String password) {
        // Checks a code for the changePwd event against the phone number held by AccountManger,
        // not one passed in.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/sms/checkSend"))
                .addParam("captcha", password)
                .addParam("event","changePwd")
                .addParam("mobile", AccountManger.getInstance().getPhone())
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseResponse) {
                        if (mView != null) {
                            mView.checkCodeResponse(baseResponse);
                        }
                    }

                    @Override
                    public void onFail(int pI, String pS) {
                        Toast.makeText(mActivity, pS, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void checkPhoneCode(String captcha, String mobile) {
        // Uses the same check endpoint as checkCode, but for the verifyPhone event and a number
        // supplied by the caller.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/sms/checkSend"))
                .addParam("captcha", captcha)
                .addParam("event","verifyPhone")
                .addParam("mobile", mobile)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseResponse) {
                        if (mView != null) {
                            mView.checkPhoneCodeResponse(baseResponse);
                        }
                    }

                    @Override
                    public void onFail(int pI, String pS) {
                        Toast.makeText(mActivity, pS, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
