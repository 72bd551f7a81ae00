/*
 * Centred popup for applying for a deposit refund. Its views are bound in onCreate, after the
 * popup has inflated dialog_deposit_refund from getImplLayoutId. The left button closes the popup.
 * The right button posts to the backDepos endpoint with no parameters, and on a successful reply
 * it shows a toast and closes.
 */
package com.ixvera.bigfinsh.cupboard.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 申请
 * 退押金弹出框
 */
public class DepositRefundDialog extends CenterPopupView {


    @BindView(R.id.txt_tips)
    TextView txtTips;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;


    public DepositRefundDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must run after super.onCreate(), because the required views only exist once the
        // layout has been inflated.
        ButterKnife.bind(this);
    }


    /**
     * Both buttons reach this method through the debounced listeners set up by the binding class.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                dismiss();
                break;
            case R.id.btn_right:
                refund();
                break;

        }
    }

    /**
     * 申请退押金
     */
    private void refund() {
        // The request carries no body or parameters; it names no deposit or amount.
        ProRequest.get(getContext())
                .setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/withdraw/backDepos"))
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // If isSucc() is false, the popup stays open and no message is shown.
                        if (data.isSucc()) {
                            ToastUtils.showLong("申请成功");
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_deposit_refund;
    }
}
