/*
 * Requests an SMS code for a phone number and a caller-chosen event, and hands the server's reply
 * back to the view that created this presenter. The view is called only from the success callback;
 * a failed request shows its message as a toast.
 */
package com.ixvera.bigfinsh.login.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;

public class CodePresenter implements ICodeImpl {
    private ICodeView mView;
    private Activity mActivity;

    /**
     * The view must also be an Activity, because it is cast here to give ProRequest its context;
     * any other ICodeView fails at construction with ClassCastException.
     */
    public CodePresenter(ICodeView view) {
        this.mView = view;
        this.mActivity = (Activity) view;
    }

    @Override
    public void codeRequest(String phone, String event) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/sms/cttSend"))
                .addParam("mobile", phone)
                .addParam("event", event)
                .build()
                .postAsync(true, new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        mView.getCodeResponse(response);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
