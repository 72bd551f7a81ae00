/*
 * Bottom popup that offers to unlock another user's price, using the same layout as the WeChat
 * payment popup. On creation it loads the fee under dictionary code "unlock_price" into the price
 * label. In a separate request it loads the remaining price-view count from the package list. It
 * neither pays nor navigates itself: both action buttons dismiss the popup and hand control to the
 * OnClickTypeLister the caller supplies.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ArithUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.CancelBean;
import com.ixvera.bigfinsh.mine_lib.util.TextViewUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.PackageTimesInfo;

import java.util.List;

/**
 *描述：查看价格弹框
 */
public class ShowPriceDialog extends  BottomPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tv_vip)
    TextView tvVip;
    @BindView(R2.id.tvPayHint)
    TextView tvPayHint;
    Context context;

    private String user_id;
    private String name;
    private VideoVerifyBean mBean;
    private boolean isVipCount;
    /**
     * Called on every pay or VIP tap without a null check, so the constructor must receive a
     * non-null callback.
     */
    private OnClickTypeLister listener;
    public ShowPriceDialog(Context context,String id,OnClickTypeLister callback) {
        super(context);
        this.user_id =id;
        this.name =name;
        this.context =context;
        this.listener=callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        onGetPayMoney ();
        // This request goes through the chat module's MineRequestApi, not the one imported here,
        // and reads PackageTimesInfo rather than the member list.
        getPackageData();
        tvVip.setVisibility(View.VISIBLE);

        tvPayHint.setText("支付后可查看对方价格");
    }

    private void onGetPayMoney(){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "unlock_price").build()
                .getAsync(new ICallback<BaseBean<List<CancelBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> data) {
                        if (data != null && data.getData() != null) {
                            // Same span as the WeChat fee: the last three characters of the
                            // formatted first value get size 12, e.g. ".00" in "8.00".
                            SpannableString span = TextViewUtil.getSizeSpanSpToPx(context,
                                    ArithUtils.saveSecond(data.getData().get(0).getValue().toString()).toString(),
                                    ArithUtils.saveSecond(data.getData().get(0).getValue()).toString().length()-3,
                                    ArithUtils.saveSecond(data.getData().get(0).getValue()).toString().length(),12);
                            tvPrice.setText(span);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tab_pay;
    }

    @OnClick({R2.id.iv_close, R2.id.tv_pay, R2.id.tv_vip})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_pay) {//立即支付
            dismiss();
            // The popup closes first, and then the caller is asked to carry out the paid unlock.
            listener.onLookPrice();
        } else if (id == R.id.tv_vip) {//立即开通
            dismiss();
            // Passes false if the count request has not returned, has failed or reported no views
            // left, so the caller can choose between spending a remaining view and showing
            // packages.
            listener.onVip(isVipCount);
        }
    }
    public void routeActivity (String path){
        ARouter.getInstance().build(path)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(getContext());
    }
    private void getPackageData() {
        ProRequest.get(getContext())
                .setUrl(com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build().getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
            @Override
            public void onSuccess(BaseBean<PackageTimesInfo> data) {
                if (data != null && data.getData() != null) {
                    PackageTimesInfo packageData = data.getData();
                    tvVip.setVisibility(View.VISIBLE);
                    // The count is numeric here: above zero it is shown with the label and enables
                    // isVipCount, while zero or below shows the package label.
                    if (packageData.getPricesTimes() > 0) {//价格
                        tvVip.setVisibility(View.VISIBLE);
                        tvVip.setText("剩余查看次数："+packageData.getPricesTimes());
                        isVipCount = true;
                    } else {
                        tvVip.setText("查看套餐");
                        isVipCount = false;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Callback for the two action buttons; both methods run after the popup has been dismissed.
     */
    public interface OnClickTypeLister {
        void onLookPrice();
        void onVip(boolean isVipCount);
    }


}
