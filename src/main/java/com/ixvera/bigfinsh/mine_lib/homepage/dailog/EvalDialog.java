/*
 * Centered dialog offering two choices after an evaluation. One button only closes the dialog. The
 * other navigates through ARouter to the order verification screen and then closes. A separate
 * method can request a refund for the stored record id; on success it shows a confirmation prompt,
 * and on failure it shows the error text.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class EvalDialog extends CenterPopupView {
    @BindView(R2.id.tv_manyi)
    TextView tvManyi;
    @BindView(R2.id.tv_jubao)
    TextView tvJubao;
    /**
     * mRecordId is the id sent with the refund request; mUserId is stored but not read in the code
     * shown.
     */
    private String mUserId;
    private String mRecordId;
    Context context;

    public EvalDialog(Context context, String mUserId, String mRecordId) {
        super(context);
        this.context = context;
        this.mUserId = mUserId;
        this.mRecordId = mRecordId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_eval_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be bound before the listeners below are attached.
        ButterKnife.bind(this);
        tvManyi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvJubao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation uses the dialog's context and the shared slide animations, and the
                // dialog closes only after navigation is requested.
                ARouter.getInstance().build("/order/VerifyVideoOrderActivity")
                        .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out)
                        .navigation(context);
                dismiss();
            }
        });

    }

    /**
     * The prompt appears only when the response is non-null and marked successful; a failed
     * request shows the error string as a toast.
     */
    private void onApplyBackMoney() {
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/verify/applyBackMoney"))
                .addParam("id", mRecordId)
                .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean it) {
                if (it!=null && it.isSucc())
                    new XPopup.Builder(context)
                            .asConfirm("提示", "退款申请已提交，是否举报?",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    }).show();
            }

            @Override
            public void onFail(int errorCode, String error) {
                ToastUtils.show(context, error);
            }
        });
    }
}
