/*
 * A bottom sheet with a close button and two action buttons. Each action dismisses the sheet first
 * and then calls the matching method on the listener passed to the constructor: the look-price
 * button calls onLookPrice and the wx button calls onWx. The listener must be non-null, because
 * onClick calls it without a check.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.trtccalling.model.util.ImageLoader;

public class ViewConnectGirlDialog extends BottomPopupView {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    /**
     * Despite its name, this field is bound to the look-price button.
     */
    @BindView(R2.id.tv_look_price)
    TextView tvPay;
    /**
     * This field is bound to the wx button.
     */
    @BindView(R2.id.tv_wx)
    TextView tvConsumePack;

    private VideoVerifyBean mBean;
    private String name;
    private String user_id;
    private int wxTimes = 0;
    Context context;
    private ImageView imageView;
    private OnClickTypeLister onResultListener;

    public ViewConnectGirlDialog(Context context, OnClickTypeLister onClickTypeLister) {
        super(context);
        this.context = context;
        this.onResultListener = onClickTypeLister;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // A loading image is prepared in onCreate; nothing in this class changes its visibility
        // afterwards.
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        ImageLoader.loadGifImage(context, imageView, R.mipmap.loading);
    }

    /**
     * Callback for the two action buttons; both methods are called only after the sheet has been
     * dismissed.
     */
    public interface OnClickTypeLister{
        void onWx();
        void onLookPrice();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_connect_girl;
    }

    @OnClick({R2.id.iv_close, R2.id.tv_look_price, R2.id.tv_wx})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_look_price) {
            dismiss();
            onResultListener.onLookPrice();
        } else if (view.getId() == R.id.tv_wx) {
            dismiss();
            onResultListener.onWx();
        }
    }

}
