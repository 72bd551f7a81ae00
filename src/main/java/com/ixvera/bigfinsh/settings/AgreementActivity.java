/*
 * One agreement (route /settings/agreement): fetches the text named by the "configName" extra
 * ("register" when absent) from config/getAgreement and shows its description as the title and
 * its HTML text below.
 */
package com.ixvera.bigfinsh.settings;

import android.text.Html;
import android.widget.TextView;

import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.presenter.TreatyPresenter;

public class AgreementActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("协议");
        String configName = bundle == null ? null : bundle.getString("configName");
        TextView tvContent = findViewById(R.id.tv_content);
        new TreatyPresenter(this).getConfig(configName == null ? "register" : configName, new CommonBack<TreatyBean>() {
            @Override
            public void getSucc(TreatyBean treatyBean) {
                if (treatyBean != null) {
                    initTitle(treatyBean.getDescription());
                    tvContent.setText(Html.fromHtml(treatyBean.getConfigValue() == null ? "" : treatyBean.getConfigValue()));
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }
}
