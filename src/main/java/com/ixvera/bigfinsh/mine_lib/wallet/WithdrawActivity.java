/*
 * Lets the user withdraw either the charm coin or the platform coin balance to WeChat or Alipay;
 * which balance applies is decided by which intent extra is non-empty, and that choice drives the
 * title, hint, "all" fill, balance checks and the coinsType parameter. Submitting first fetches
 * the bound accounts in onGetData; if the chosen channel is unbound it offers to open
 * BindZFBWXActivity, otherwise it shows a KeyboardDialog whose confirmation calls onWithDrwa.
 * onWithDrwa validates the amount against the balance, posts the cashOut request and opens
 * WithdrawSuccActivity on success. isWx is set by the channel taps and read both when checking
 * accounts and when building the request.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ArithUtils;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.util.EditTextDoubleNumWatchUtil;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.BindZFBWXBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.dialog.KeyboardDialog;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.lxj.xpopup.XPopup;

/**
 * Its view fields are filled, and its clicks routed to onClick, by WithdrawActivity_ViewBinding.
 */
public class WithdrawActivity extends BaseActivity {
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.tv_zfb)
    TextView tvZfb;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    //是否是微信
    private boolean isWx=false;
    //魅力币余额
    private String mCharmCoin="";
    /**
     * Platform coin balance from the "platform_coins" extra; at most one of this and mCharmCoin is
     * expected to be non-empty, and an empty mCharmCoin is what selects the platform coin path
     * elsewhere.
     */
    private String mPlatformCoins="";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw;
    }

    /**
     * Both extras are read unconditionally; if both were present the platform branch runs second,
     * so its title and hint would replace the charm ones.
     */
    @Override
    protected void initViewsAndEvents() {
        //魅力币余额
        mCharmCoin=getIntent().getStringExtra("charm_coin");
        //平台币余额
        mPlatformCoins=getIntent().getStringExtra("platform_coins");

        if (!StringUtils.isEmpty(mCharmCoin)){
            initTitle("魅力币提现");
            // The hint shows the balance passed through ArithUtils.saveSecond, while the "all"
            // button inserts the raw string.
            etInput.setHint("魅力币余额"+ArithUtils.saveSecond(mCharmCoin));
        }
        if (!StringUtils.isEmpty(mPlatformCoins)){
            initTitle("平台币提现");
            etInput.setHint("平台币余额"+ArithUtils.saveSecond(mPlatformCoins));
        }

        // The right action bar text "明细" opens the withdrawal detail screen through its route
        // path.
        actionBar.setRightText("明细")
                .setRightTextColorRes(R.color.color_333333)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        routeActivity("/mine/withdraw_detail");
                    }
                });
        actionBar.getRightTxt().setTextSize(16);
        //限制金额输入格式
        EditTextDoubleNumWatchUtil.watchEditView(etInput);

    }

    /**
     * Library module R ids are not constant expressions, so the dispatch compares ids with if/else
     * instead of a switch.
     */
    @OnClick({R2.id.tv_all, R2.id.tv_tips, R2.id.tv_wx, R2.id.tv_zfb, R2.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all) {
            // Fills the whole balance of the active coin: the charm balance when it is non-empty,
            // otherwise the platform balance.
            etInput.setText(""+(StringUtils.isEmpty(mCharmCoin)?mPlatformCoins:mCharmCoin));
        } else if (id == R.id.tv_tips) {
            new XPopup.Builder(this)
                    .asCustom(new ProtocolInstructionDialog(this, "提现规则", "通过用户端发起提现申请，后台审核通过，线下进行打款请您确认绑定的支付宝、微信号的准确性。后台将按照您绑定的提现账户进行进行转账。\n" +
                            "如因提交的信息有误导致的转账失败或转错账户，将由用户自行承担，平台不承担任何责任。"))
                    .show();
        } else if (id == R.id.tv_wx) {
            // Selecting WeChat sets isWx and swaps the right-hand checkbox drawables on both rows,
            // so exactly one channel shows as checked; the Alipay branch below mirrors this.
            isWx = true;
            tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_withdraw_wx, 0, R.mipmap.icon_checkbox_checked, 0);
            tvZfb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_withdraw_zfb, 0, R.mipmap.icon_checkbox_normal, 0);
        } else if (id == R.id.tv_zfb) {
            isWx = false;
            tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_withdraw_wx, 0, R.mipmap.icon_checkbox_normal, 0);
            tvZfb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_withdraw_zfb, 0, R.mipmap.icon_checkbox_checked, 0);
        } else if (id == R.id.tv_submit) {
            // Submit goes straight to the account lookup; the amount is only checked after the
            // accounts come back.
            onGetData();
        }
    }

    /**
     * 获取提现账号
     */
    private void onGetData() {
        // GETs the user's bound withdrawal accounts and checks the one matching isWx before
        // anything is submitted.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/accountBind"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Skips all UI work if the activity is already finishing when the response
                        // arrives.
                        if (isFinishing()) {
                            return;
                        }
                        BindZFBWXBean mdata= JSONUtils.jsonString2Bean(data, BindZFBWXBean.class);
                        // A response that fails to parse or carries no data does nothing;
                        // network failures surface the error text as a toast in onFail.
                        if (mdata!=null && mdata.getData()!=null){
                            if (isWx){
                                // An empty WeChat account means the channel is unbound, so the
                                // user is offered the bind screen with isAliPay false to select
                                // WeChat binding.
                                if (StringUtils.isEmpty(mdata.getData().getWechat())){
                                    //跳转去绑定微信弹窗
                                    showTwoDialog("提示", "您还没有绑定微信是否去绑定", "取消", "确定", new QuickActivity.IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            Bundle bundle=new Bundle();
                                            bundle.putBoolean("isAliPay",false);
                                            openActivity(BindZFBWXActivity.class,bundle);
                                        }

                                        @Override
                                        public void leftClick() {
                                        }
                                    });
                                }else {
                                    // With an account bound, an empty amount stops here, before
                                    // the keyboard dialog opens.
                                    String input = etInput.getText().toString();
                                    if (StringUtils.isEmpty(input)) {
                                        toast("请输入提现金额");
                                        return;
                                    }
                                    // The dialog is prefilled with the entered amount; the value
                                    // it returns as psw is not forwarded, and onWithDrwa reads the
                                    // amount from etInput again.
                                    KeyboardDialog inputDialog = new KeyboardDialog(mActivity,input,"提现平台币：");
                                    inputDialog.show();
                                    inputDialog.OnMyInputConfirmListener(new KeyboardDialog.OnMyInputConfirmListener() {
                                        @Override
                                        public void onInPutSuc(String psw) {
                                            onWithDrwa();
                                        }
                                    });
                                }
                            }else {
                                // Alipay branch: same flow as WeChat, but it checks getAli and
                                // passes isAliPay true to the bind screen.
                                if (StringUtils.isEmpty(mdata.getData().getAli())){
                                    //跳转去绑定支付宝弹窗
                                    showTwoDialog("提示", "您还没有绑定支付宝是否去绑定", "取消", "确定", new QuickActivity.IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            Bundle bundle=new Bundle();
                                            bundle.putBoolean("isAliPay",true);
                                            openActivity(BindZFBWXActivity.class,bundle);
                                        }

                                        @Override
                                        public void leftClick() {
                                        }
                                    });
                                }else {
                                    String input = etInput.getText().toString();
                                    if (StringUtils.isEmpty(input)) {
                                        toast("请输入提现金额");
                                        return;
                                    }
                                    KeyboardDialog inputDialog = new KeyboardDialog(mActivity,input,"提现平台币：");
                                    inputDialog.show();
                                    inputDialog.OnMyInputConfirmListener(new KeyboardDialog.OnMyInputConfirmListener() {
                                        @Override
                                        public void onInPutSuc(String psw) {
                                           onWithDrwa();
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        toast(error);
                    }
                });
    }

    /**
     * 提交提现
     */
    private void onWithDrwa() {
        // The amount is re-read and re-checked because the field could have changed while the
        // dialog was open.
        String money = etInput.getText().toString();
        if (StringUtils.isEmpty(money)) {
            toast("请输入提现金额");
            return;
        }

        // For charm coins a zero balance is refused outright, then an amount above the balance is
        // refused; both strings go through Double.parseDouble, so they must be numeric. Example:
        // balance "10.5" with input "11" is rejected, while input "10.5" passes because equality
        // is allowed.
        if (!StringUtils.isEmpty(mCharmCoin)){
            if (Double.parseDouble(mCharmCoin)==0){
                toast("魅力币不足");
                return;
            }
            if (Double.parseDouble(etInput.getText().toString())>Double.parseDouble(mCharmCoin)){
                toast("平台币不足");
                return;
            }
        }

        // Same two checks against the platform coin balance.
        if (!StringUtils.isEmpty(mPlatformCoins)){
            if (Double.parseDouble(mPlatformCoins)==0){
                toast("平台币不足");
                return;
            }
            if (Double.parseDouble(etInput.getText().toString())>Double.parseDouble(mPlatformCoins)){
                toast("平台币不足");
                return;
            }
        }
        // coinsType is 1 when mCharmCoin is empty (platform coin) and 2 for charm coin; type is 2
        // for WeChat and 1 for Alipay.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/cashOut"))
                .addParam("money",money)
                .addParam("coinsType",StringUtils.isEmpty(mCharmCoin)?1:2)
                .addParam("type", isWx?2:1)
                .build()
                .postAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        if (isFinishing()) {
                            return;
                        }
                        // Code 1 means the server accepted the request; any other code shows the
                        // server message and stays on this screen.
                        if (data.getCode()==1){
                            Bundle bundle=new Bundle();
                            bundle.putString("money",money);
                            // type is passed as the string "2" or "1", which WithdrawSuccActivity
                            // compares with "1" to pick the channel label.
                            bundle.putString("type",isWx?"2":"1");
                            openActivity(WithdrawSuccActivity.class,bundle);
                        }else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // Transport failures surface the error text as a toast.
                        toast(error);
                    }
                });
    }
}
