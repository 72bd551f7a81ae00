/*
 * A centred popup shown during a verification call. It shows a notice chosen by the user's sex in
 * a web view and runs a countdown on tv_timers. Meanwhile it fetches the callee's verification
 * info. When the countdown ends, it passes the verification price to the supplied listener. It
 * does so only if the fetch has already stored a result, so a failed or slow request means the
 * listener is never called.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.base.utils.TimerVeritifyUtil;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.TopProgressWebView;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.core.CenterPopupView;

public class VertifyOwnerAdDialog extends CenterPopupView {

    private String mId;
    private Context mContext;

    OnTimerFinishLisner onTimerFinishLisner;

    /**
     * Remains null until onGetVideoInfo succeeds with data, and it is the only source of the price
     * given to the listener.
     */
    private VideoVerifyBean videoVerifyBean;

    public VertifyOwnerAdDialog(String id, Context context, OnTimerFinishLisner onTimerFinishLisner) {
        super(context);
        mContext = context;
        mId = id;
        this.onTimerFinishLisner = onTimerFinishLisner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_verify_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The id comes from the calling library's resources but is looked up in this dialog's
        // layout.
        TopProgressWebView topWebview = findViewById(com.tencent.liteav.trtccalling.R.id.top_webiew);
        int sex = AccountManger.getInstance().getUserInfo().getSex();
        String asd = "如果对方非照片本人，请举报！";
        String bbb = "平台自带美颜，请放心使用";
        // Sex value 1 shows the report-if-not-the-pictured-person notice. Every other value shows
        // the built-in-beauty-filter notice.
        topWebview.loadTextContent(sex == 1 ? asd : bbb);

        TimerVeritifyUtil timerUtil = new TimerVeritifyUtil((TextView) findViewById(R.id.tv_timers));
        // The countdown is started before its finish callback is attached, and the info request
        // only after both.
        timerUtil.timers();
        timerUtil.setOnTimeFinishCallback(new TimerVeritifyUtil.OnTimeFinishCallback() {
            @Override
            public void onFinish() {
                // Both checks must pass: a missing listener or a fetch that has not yet succeeded
                // makes the finish a no-op.
                if (onTimerFinishLisner != null && videoVerifyBean != null)
                    onTimerFinishLisner.onFinish(videoVerifyBean.getUserVerifyPrice());
            }
        });

        onGetVideoInfo();
    }

    public interface OnTimerFinishLisner {
        /**
         * Receives the userVerifyPrice of the fetched verification info.
         */
        void onFinish(double money);
    }

    //获取验证视频基本信息
    private void onGetVideoInfo() {
        ProRequest.get(mContext)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/verify"))
                .addParam("id", mId)
                .build().getAsync(new ICallback<BaseBean<VideoVerifyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VideoVerifyBean> data) {
                        if (data == null) {
                            return;
                        }
                        // An empty data field leaves any earlier result in place. A null body or a
                        // failure leaves the field unchanged.
                        if (data.getData() != null) {
                            videoVerifyBean = data.getData();
                        }


                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


}
