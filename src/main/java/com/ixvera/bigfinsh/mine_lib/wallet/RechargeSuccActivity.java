/*
 * Shows the result after a recharge succeeds: it sets the title, and tv_back simply calls
 * onBackPressed.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.ui.base.BaseActivity;

public class RechargeSuccActivity extends BaseActivity {


    @BindView(R2.id.tv_back)
    TextView tvBack;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge_succ;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("支付结果");
    }


    @OnClick(R2.id.tv_back)
    public void onClick() {
        onBackPressed();
    }
}
