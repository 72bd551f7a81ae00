/*
 * Holds an Activity and an optional listener for payment results; IPayInfoView is the callback
 * pair a screen implements to receive a paid order or an error code with a message.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.presenters;

import android.app.Activity;

import com.ixvera.bigfinsh.mine_lib.wallet.bean.PayOrderBean;

public class PayPresenter {

    private Activity context;
    private IPayInfoView iPayInfoView;

    public PayPresenter(Activity context) {
        this.context = context;
    }

    public PayPresenter(Activity context, IPayInfoView iPayInfoView) {
        this.context = context;
        this.iPayInfoView = iPayInfoView;
    }

    /**
     * Implemented by the screen that shows the result of a payment.
     */
    public interface IPayInfoView{
        void goPaySuccess(PayOrderBean response);
        void goPayError(int code, String msg);
    }
}
