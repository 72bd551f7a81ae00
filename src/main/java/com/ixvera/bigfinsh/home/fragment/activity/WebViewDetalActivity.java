/*
 * Shows a detail page whose text is fetched from the server's agreement config under the name
 * popup_info and loaded into a TopProgressWebView. The request starts from initViewsAndEvents, so
 * it runs each time the screen is set up. Failures are ignored.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.content.Intent;

import butterknife.BindView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.TopProgressWebView;
import com.ixvera.ui.base.bean.BaseBean;

public class WebViewDetalActivity extends BaseActivity {

    @BindView(R.id.top_view)
    TopProgressWebView topView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view_detal;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("详情");
        requestInviteRule();
    }
    private void requestInviteRule() {
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "popup_info")
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // A null payload returns early, which also keeps the toString calls below
                        // from running on null.
                        if (data.getData() == null) {
                            return;
                        }
                        // Content is loaded only when the response reports success and the text is
                        // not empty; otherwise the web view is left as it was.
                        if (data.isSucc() && !StringUtils.isEmpty(data.getData().toString())) {
                            topView.loadTextContent(data.getData().toString());
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
