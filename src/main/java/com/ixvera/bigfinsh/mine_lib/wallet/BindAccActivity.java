/*
 * Shows which Alipay and WeChat accounts are bound and lets the user open BindZFBWXActivity for
 * either one. On start, onGetData fetches the binding record from /api/v1/wallet/accountBind,
 * stores it in bindZFBWXBean and fills the two labels. The click handler later reads the same bean
 * to pass the existing account on.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.BindZFBWXBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;

public class BindAccActivity extends BaseActivity {


    @BindView(R.id.ll_bdzfb)
    LinearLayout llBdzfb;
    @BindView(R.id.ll_bdwx)
    LinearLayout llBdwx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号绑定");
        onGetData();
    }

    @OnClick({R.id.ll_bdzfb, R.id.ll_bdwx})
    public void onClick(View v) {
        int id = v.getId();
        // isAliPay tells the next screen which account kind to edit; "type" is added only after
        // the fetch has succeeded with a non-empty value, so before that the screen opens without
        // it.
        if (id == R.id.ll_bdzfb) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAliPay", true);
            if (bindZFBWXBean != null && bindZFBWXBean.getData() != null && !StringUtils.isEmpty(bindZFBWXBean.getData().getAli())) {
                bundle.putString("type", bindZFBWXBean.getData().getAli());
            }
            openActivity(BindZFBWXActivity.class, bundle);
        } else if (id == R.id.ll_bdwx) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAliPay", false);
            if (bindZFBWXBean != null && bindZFBWXBean.getData() != null && !StringUtils.isEmpty(bindZFBWXBean.getData().getWechat())) {
                bundle.putString("type", bindZFBWXBean.getData().getWechat());
            }
            openActivity(BindZFBWXActivity.class, bundle);
        }
    }

    /**
     * Null until onGetData succeeds and parses the response; onClick checks for that before
     * reading it.
     */
    private BindZFBWXBean bindZFBWXBean;

    private void onGetData() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/accountBind"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Skips view updates when the response arrives after the activity has
                        // started finishing.
                        if (isFinishing()) return;
                        bindZFBWXBean = JSONUtils.jsonString2Bean(data, BindZFBWXBean.class);
                        if (bindZFBWXBean != null && bindZFBWXBean.getData() != null) {
                            // Each label is overwritten only with a non-empty value, so an unbound
                            // account keeps the layout's text.
                            if (!StringUtils.isEmpty(bindZFBWXBean.getData().getWechat())) {
                                tvWx.setText(bindZFBWXBean.getData().getWechat());
                            }
                            if (!StringUtils.isEmpty(bindZFBWXBean.getData().getAli())) {
                                tvZfb.setText(bindZFBWXBean.getData().getAli());
                            }
                        }

                    }

                    // Failures are ignored: the labels keep their layout text and bindZFBWXBean
                    // stays null.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }
}
