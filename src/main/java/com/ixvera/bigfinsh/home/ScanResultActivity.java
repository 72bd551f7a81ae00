/*
 * Opens an order screen that, on start, sets its title, shows a two-button dialog about opening
 * the pickup locker and then shows a ShuoYuanPopup through XPopup.
 */
package com.ixvera.bigfinsh.home;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.dialog.ShuoYuanPopup;
import com.ixvera.ui.base.BaseActivity;
import com.lxj.xpopup.XPopup;

public class ScanResultActivity extends BaseActivity {
    @Override
    protected void initViewsAndEvents() {
        initTitle("订单");
        showOpen();
        showShuoYuan();
    }

    private void showShuoYuan() {
        new XPopup.Builder(this)
                .asCustom(new ShuoYuanPopup(this)).show();
    }

    private void showOpen() {
        // Both button handlers are empty, so neither choice runs any code here.
        showTwoBtnDialog("打开智能取货柜", "请确认您在智能取货柜附近后再打开柜门", "稍后打开", "确认打开", new QuickActivity.IDialogListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_acan_result;
    }
}
