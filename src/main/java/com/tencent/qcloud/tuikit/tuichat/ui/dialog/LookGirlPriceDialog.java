/*
 * Bottom popup with two actions, unlocking a user's price and viewing packages. On creation it
 * fetches package data asynchronously; when that arrives, a positive pricesTimes turns the second
 * button into an unlock action and sets isVipLookPriceCount. A click on that button dismisses the
 * popup, and if the flag is set it fires a request to update the price count, then reports the
 * flag to the OnClickTypeLister. The first button dismisses and calls onLookPrice. The listener is
 * called without a null check and must not be null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.PackageTimesInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi;

public class LookGirlPriceDialog extends BottomPopupView {


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_look_girl_price;
    }

    Context context;

    TextView tvPay;
    TextView tvVip;
    ImageView ivClose;
    private OnClickTypeLister onResultListener;
    private String name, user_id;
    private ImageView imageView;
    /**
     * Stays false until the package response arrives with pricesTimes above zero, so a click
     * before then, or after a failed request, reports false.
     */
    private boolean isVipLookPriceCount;
    private int wxTimes = 0;


    public LookGirlPriceDialog(Context context, String user_id, OnClickTypeLister onResultListener) {
        super(context);
        this.context = context;
        this.onResultListener = onResultListener;
        this.user_id = user_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getPackageData starts before the views below are looked up; its callback writes to
        // tvVip, which is assigned in the lines that follow.
        ButterKnife.bind(this);
        getPackageData();
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);

        tvPay = (TextView) findViewById(R.id.tv_look_price);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvVip = (TextView) findViewById(R.id.tv_vip);
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and only then notify the listener.
                dismiss();
                onResultListener.onLookPrice();
            }
        });

        //关闭
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //查看套餐
        tvVip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Example: pricesTimes 2 sets the flag, so the update request is sent and
                // onVip(true) is called. pricesTimes 0 skips the request and calls onVip(false).
                if (isVipLookPriceCount) {
                    // The update runs asynchronously, and onVip is called at once without waiting
                    // for its result.
                    updatePackagePricesCount();
                }
                onResultListener.onVip(isVipLookPriceCount);
            }
        });


    }

    //获取所有套餐
    private void getPackageData() {
        // The relative path is expanded to a full URL by MineRequestApi.getUrl.
        ProRequest.get(getContext())
                .setUrl(MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> data) {
                        if (data != null && data.getData() != null) {
                            PackageTimesInfo packageTimesInfo = data.getData();

                            // The button is made visible only when data arrives. On failure or
                            // null data it keeps the visibility the layout gives it, and the flag
                            // keeps its last value.
                            tvVip.setVisibility(View.VISIBLE);
                            if (packageTimesInfo.getPricesTimes() > 0) {
                                tvVip.setText("解锁女士价格");
                                isVipLookPriceCount = true;
                            } else {
                                tvVip.setText("查看套餐");
                                isVipLookPriceCount = false;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });

    }

    /**
     * 套餐选择结果回调
     */
    public interface OnClickTypeLister {
        /**
         * Called after a click on tv_look_price, once the popup is already dismissed.
         */
        void onLookPrice();

        /**
         * Receives the flag as it stood at click time, so the caller can tell an unlock from plain
         * package viewing.
         */
        void onVip(boolean isVipLookPriceCount);
    }


    /**
     * Sends the user_id given to the constructor as id and the signed-in account's id as userId.
     * Neither outcome changes the dialog, which is already dismissed when this runs.
     */
    private void updatePackagePricesCount() {
        ProRequest.get(getContext())
                .setUrl(MineRequestApi.getUrl("/api/v1/package/updatePackagePricesCount"))
                .addParam("id", user_id)
                .addParam("userId", AccountManger.getInstance().getUserId())
                .build().getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {

                        if (data != null) {
                            data.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
