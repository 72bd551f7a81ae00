/*
 * Centred popup that holds a map, location, address and cupboard number views, which nothing in
 * this class fills. Views are bound in onCreate once dialog_my_cupboard has been inflated. The
 * close icon dismisses the popup; the service text opens a one-to-one chat with platform support
 * and then dismisses it.
 */
package com.ixvera.bigfinsh.cupboard.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

public class MyCupboardDialog extends CenterPopupView {
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cupboardNum)
    TextView tvCupboardNum;
    @BindView(R.id.tv_service)
    TextView tvService;

    public MyCupboardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must follow super.onCreate(), which inflates the layout the bindings search.
        ButterKnife.bind(this);


    }




    @OnClick({R.id.iv_close, R.id.tv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_service:
                // 打开与平台客服的单聊
                Intent intent=new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                // The chat screen reads chatType 1, the support account id from AccountManger, and
                // a fixed display name.
                intent.putExtra("chatType", 1);
                intent.putExtra("chatId", AccountManger.serviceId);
                intent.putExtra("chatName","平台客服");

                ActivityUtils.getTopActivity().startActivity(intent);
                // The popup is dismissed after the chat starts, so it is not left showing when the
                // user comes back.
                dismiss();
                break;

        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_cupboard;
    }
}
