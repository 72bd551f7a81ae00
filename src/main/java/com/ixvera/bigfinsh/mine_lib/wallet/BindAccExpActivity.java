/*
 * Shows the account-binding instructions. On setup it asks the config endpoint for the
 * bindingInstructions entry, then puts the returned title in the header and the returned content
 * in the web view. The screen draws its own header instead of the base title bar, and the back row
 * only closes it. Nothing is cached, so every opening sends a fresh request.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.view.TopProgreWebView;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.BindAccExpBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

public class BindAccExpActivity extends BaseActivity {
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    /**
     * The custom web view whose loadTextContent receives the instruction content sent by the
     * server.
     */
    @BindView(R2.id.tp_webview)
    TopProgreWebView tpWebview;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.right_title)
    TextView rightTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view that the base class set up.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_acc_exp;
    }

    @Override
    protected void initViewsAndEvents() {
        // The request runs asynchronously, so the back listener is attached at once and the screen
        // can be closed before any reply arrives.
        onGetBindAccEx();
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returning false opts out of the base class's default title bar, so the layout's own
        // rl_back and center_title act as the header.
        return false;
    }

    private void onGetBindAccEx() {
        // Both configGroup and configName are bindingInstructions, and the reply's data supplies a
        // title and a configValue.
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/config/queryConfig"))
                .addParam("configGroup", "bindingInstructions")
                .addParam("configName", "bindingInstructions")
                .build().getAsync(new ICallback<BaseBean<BindAccExpBean>>() {
            @Override
            public void onSuccess(BaseBean<BindAccExpBean> bindAccExpBeanBaseBean) {
                // A null reply or null data leaves the header and web view untouched and shows the
                // user no message.
                if (bindAccExpBeanBaseBean == null) {
                    return;
                }
                if (bindAccExpBeanBaseBean.getData() == null) {
                    return;
                }
                centerTitle.setText(bindAccExpBeanBaseBean.getData().getTitle());
                tpWebview.loadTextContent(bindAccExpBeanBaseBean.getData().getConfigValue());
            }

            // Failures are ignored, so the header and content simply stay empty.
            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }
}
