/*
 * A centered popup that, once created, binds its views and fetches the "popup" agreement text,
 * then shows it in a progress web view when the response succeeds. Tapping tv_see opens
 * WebViewDetalActivity and closes the dialog. Its width is capped at a fixed fraction of the app's
 * screen width.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.fragment.activity.WebViewDetalActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.TopProgressWebView;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class EveryDayDialog extends CenterPopupView {
    @BindView(R.id.top_webiew)
    TopProgressWebView topWebiew;
    @BindView(R.id.tv_see)
    TextView tvSee;
    private Context context;
    /**
     * Starts empty and is replaced by the response text after a successful fetch.
     */
    private String content = "";

    public EveryDayDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before onGetData, because the success callback writes into topWebiew.
        ButterKnife.bind(this);
        onGetData();
    }

    private void onGetData() {
        ProRequest.get(context)
                .setUrl(AppRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "popup")
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // A null payload returns before isSucc is checked and leaves the web view
                        // blank. Failures in onFail are ignored too.
                        if (data.getData() == null)
                            return;
                        if (data.isSucc()) {
                            content = data.getData().toString();
                            topWebiew.loadTextContent(data.getData().toString());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected int getMaxWidth() {
        // For example, a 1080-pixel-wide screen gives (int)(1080 × 0.77333) = 835 pixels.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.7733333333333333f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_every_day;
    }

    @OnClick(R.id.tv_see)
    public void onClick() {

        Intent intent = new Intent(context, WebViewDetalActivity.class);
        context.startActivity(intent);
        // dismiss runs after startActivity, so the new screen opens as the popup closes.
        dismiss();
    }
}
