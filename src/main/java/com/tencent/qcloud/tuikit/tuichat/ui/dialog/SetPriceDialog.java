/*
 * A bottom popup for entering an amount, which is passed to the SendOrderLister callback. When the
 * logged-in user's sex value is 2, the box is prefilled from that user's first appointment
 * package. In that case confirming also posts the amount to the set-price endpoint, pairing the
 * dialog's userId as userManId with the current user as userWoManId. All other users only get the
 * callback. Results arrive asynchronously; a failed set-price request shows a toast, and other
 * failures are ignored.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.AppointmentPackageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.CommunityRequestApi;

import java.util.List;

/**
 * 设置价格
 */
public class SetPriceDialog extends BottomPopupView {

    private Context context;
    TextView tvSend;
    EditText editNum;
    private SendOrderLister mLister;
    private String userId;
    /**
     * Read once in onCreate; both the prefill and the extra set-price request depend on its sex
     * value.
     */
    private UserInfo mUserInfo;

    public SetPriceDialog(Context context, String userId, SendOrderLister lister) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.mLister = lister;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSend = findViewById(R.id.tv_send);
        editNum = findViewById(R.id.edit_gift_num);
        editNum.setSelection(editNum.getText().length());
        // Must be non-null here, because getSex is called on it directly.
        mUserInfo = AccountManger.getInstance().getUserInfo();
        // A sex value of 2 is the only case that prefills the box and later posts the price.
        if (mUserInfo.getSex() == 2) {
            onGetAppoint(mUserInfo.getId());
        }
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editNum.getText().toString())) {
                    ToastUtils.showLong("请选择数量");
                    return;
                }
                // Only the exact text "0" blocks sending. Other zero-like text, such as "0.0",
                // passes this check.
                if (TextUtils.equals(editNum.getText().toString(), "0")) {
                    ToastUtils.showLong("数量不能为0");
                    return;
                }

                // When mLister is null, the callback, the price request and the keyboard hiding
                // are all skipped, but the dialog still closes.
                if (mLister != null) {
                    mLister.send(editNum.getText().toString());
                    if (mUserInfo.getSex() == 2) {
                        // Runs after the callback with the same box text, because onSetPrice reads
                        // editNum itself rather than taking the value as a parameter.
                        onSetPrice(userId, mUserInfo.getId());
                    }
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        }
                    }, 300);
                }
                dismiss();
            }
        });
    }

    /**
     * Prefills the box with the first package price truncated to an int, or with "1" when the list
     * is empty. Unlike the SendGiftDialog version, the cursor moves to the end in both branches.
     */
    private void onGetAppoint(String id) {
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/order/choicePackage"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean<List<AppointmentPackageBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AppointmentPackageBean>> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }

                        if (result.getData().size() != 0) {
                            editNum.setText((int) (result.getData().get(0).getPackagePrice()) + "");
                        } else {
                            editNum.setText("1");
                        }
                        editNum.setSelection(editNum.getText().length());
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    /**
     * 获取套餐价格
     *
     * @param userManId   男性用户
     * @param userWoManId 女性用户
     */
    private void onGetPrice(String userManId, String userWoManId) {
        // A reply of "0.0" falls back to userWoManId's package list; any other value is trimmed
        // and shown, e.g. "120.0" becomes "120". The log line runs after either branch.
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/order/getPrice"))
                .addParam("userManId", userManId)
                .addParam("userWoManId", userWoManId)
                .build().getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }

                        if (TextUtils.equals(result.getData(), "0.0")) {
                            onGetAppoint(userWoManId);
                        } else {
                            editNum.setText(subZeroAndDot(result.getData()));
                            editNum.setSelection(editNum.getText().length());
                        }
                        LogUtils.e("获取套餐价格" + result.getData());
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    /**
     * Same trimming as PayGiftDialog.subZeroAndDot: "5.50" becomes "5.5" and "5.0" becomes "5",
     * while text whose dot is missing or at index 0 is returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉后面无用的零
            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return s;
    }

    /**
     * 设置价格
     */
    private void onSetPrice(String userManId, String userWoManId) {
        // The cost is the trimmed box text parsed as a Double, so the box must hold numeric text;
        // the confirm checks only rule out empty text and "0".
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/order/setPrice"))
                .addParam("userManId", userManId)
                .addParam("userWoManId", userWoManId)
                .addParam("cost", Double.valueOf(editNum.getText().toString().trim()))
                .build().postAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        if (result == null) {
                            return;
                        }
                        String data = result.getData();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtils.showLong(TextUtils.isEmpty(msg) ? "设置价格失败" : msg);
                    }
                });
    }

    /**
     * Receives the confirmed amount exactly as typed, as text.
     */
    public interface SendOrderLister {
        void send(String money);
    }
}
