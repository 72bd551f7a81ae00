/*
 * Bottom popup that shows another user's unlock price and the viewer's remaining view count, then
 * hands the user's choice back through OnClickTypeLister. onCreate starts two asynchronous
 * requests, one for the unlock price and one for the package counts, and then binds the views that
 * those callbacks fill in. The package callback records in isVipCount whether any views remain,
 * and the VIP button passes that value to the listener. The pay button and the VIP button both
 * dismiss the popup before calling the listener; the close icon only dismisses it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.ArithUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CancelBean;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.PackageTimesInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi;
import com.tencent.qcloud.tuikit.tuichat.util.TextViewUtil;

import java.util.List;

public class ShowGirlPriceDialog extends BottomPopupView {

    ImageView ivClose;

    TextView tvPrice;
    TextView tvPayHint;
    TextView tvVip;
    private String user_id;
    private OnClickTypeLister listener;
    TextView tvPay;
    Context context;
    private String name;
    /**
     * Set only by the package-list callback, and true only when the remaining count is above zero.
     * It stays false until that response arrives, or for good if the request fails, so a tap on
     * the VIP button before then reports false.
     */
    private boolean isVipCount;

    /**
     * The listener is called from both button handlers without a null check, so callers must pass
     * a non-null one.
     */
    public ShowGirlPriceDialog(Context context,String user_id, OnClickTypeLister listener) {
        super(context);
        this.user_id = user_id;
        this.name = name;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both requests start before the views below are looked up. Their callbacks write to
        // tvPrice and tvVip, so they depend on being delivered after onCreate has assigned those
        // fields.
        getPackageData();
        onGetPayMoney();
        tvPrice = findViewById(R.id.tv_price);
        tvPay = findViewById(R.id.tv_pay);
        tvVip = findViewById(R.id.tv_vip);
        tvPayHint = findViewById(R.id.tvPayHint);
        ivClose = findViewById(R.id.iv_close);
        tvPay.setVisibility(View.VISIBLE);
        tvPayHint.setText("支付后可查看对方价格");
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onLookPrice();
            }
        });
        tvVip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onVip(isVipCount);
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onGetPayMoney() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "unlock_price")
                .build()
                .getAsync(new ICallback<BaseBean<List<CancelBean>>>() {

                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> o) {
                        // Only the first dictionary entry returned for code unlock_price is used.
                        // A null response or an empty list leaves the price text as the layout
                        // sets it.
                        if (o != null && o.getData() != null && !o.getData().isEmpty()) {
                            // The span covers the last three characters of the formatted value and
                            // is passed size 12. For a value formatted as 12.50 (length 5), the
                            // range is 2 to 5, which is the point and two digits. The value is
                            // formatted three times: once for the text and twice to get its
                            // length.
                            SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(context, ArithUtils.saveSecond(o.getData().get(0).getValue().toString()).toString(), ArithUtils.saveSecond(o.getData().get(0).getValue()).toString().length() - 3, ArithUtils.saveSecond(o.getData().get(0).getValue()).toString().length(), 12);
                            tvPrice.setText(spannableString);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tab_show_pay;
    }


    /**
     * onLookPrice is called by the pay button, and onVip by the VIP button with the current
     * isVipCount.
     */
    public interface OnClickTypeLister{
        void onLookPrice();
        void onVip(boolean isVipCount);
    }

    private void getPackageData() {
        ProRequest.get(getContext())
                .setUrl(MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> o) {
                        if (o != null && o.getData() != null) {
                            PackageTimesInfo times = o.getData();
                            // The VIP button is shown whenever package data arrives. With a
                            // positive count, its label shows the number of views left; otherwise
                            // it offers the package list.
                            tvVip.setVisibility(View.VISIBLE);
                            if(times.getPricesTimes()>0){
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("剩余查看次数："+times.getPricesTimes());
                                isVipCount = true;
                            }else{
                                tvVip.setText("查看套餐");
                                isVipCount = false;

                            }
                        }
                    }

                    // A failure changes nothing, so isVipCount keeps its last value, false if no
                    // response has arrived yet.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

}
