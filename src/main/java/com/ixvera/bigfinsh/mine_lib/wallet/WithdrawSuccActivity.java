/*
 * Shows that a withdrawal was submitted, with the amount followed by "元" and the payout channel,
 * both taken from the "money" and "type" extras set by WithdrawActivity.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.ui.base.BaseActivity;

public class WithdrawSuccActivity extends BaseActivity {
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_withdrawal)
    TextView tvWithdrawal;

    private String money="";
    private String type="";

    @Override
    protected void getIntentData(Intent data) {
        // getStringExtra returns null for an absent extra, which replaces the empty-string
        // defaults.
        money=data.getStringExtra("money");
        type=data.getStringExtra("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_succ;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现申请成功");
        // Only the exact string "1" shows Alipay; any other value, including null, shows WeChat,
        // and "1".equals(type) never throws on null.
        tvWithdrawal.setText("1".equals(type)?"提现方式：支付宝":"提现方式：微信");
        tvMoney.setText(money+"元");

    }
}
