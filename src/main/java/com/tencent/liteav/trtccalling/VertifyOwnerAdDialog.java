/*
 * Centered popup shown during video verification that shows a notice based on sex, runs a
 * countdown in tv_timers, and fetches the verification info for mId. When the countdown ends it
 * passes the fetched userVerifyPrice to the listener. This happens only if a listener was given
 * and the fetch has already stored data.
 */
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.base.utils.TimerVeritifyUtil;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.TopProgressWebView;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.core.CenterPopupView;

public class VertifyOwnerAdDialog extends CenterPopupView {
    OnTimerFinishLisner onTimerFinishLisner;
    private String mId;
    private Context mContext;
    /**
     * Stays null until onGetVideoInfo gets non-null data.
     */
    private VideoVerifyBean videoVerifyBean;

    public VertifyOwnerAdDialog(String id, Context context, OnTimerFinishLisner onTimerFinishLisner) {
        super(context);
        this.mContext = context;
        this.mId = id;
        this.onTimerFinishLisner = onTimerFinishLisner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_verify_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TopProgressWebView topProgressWebView = findViewById(R.id.top_webiew);
        // Sex 1 gets the notice asking them to report an impostor, and any other value gets the
        // notice about built-in beautifying.
        topProgressWebView.loadTextContent(AccountManger.getInstance().getUserInfo().getSex() == 1 ? "如果对方非照片本人，请举报！" : "平台自带美颜，请放心使用");
        TimerVeritifyUtil timerVeritifyUtil = new TimerVeritifyUtil((TextView) findViewById(R.id.tv_timers));
        timerVeritifyUtil.timers();
        timerVeritifyUtil.setOnTimeFinishCallback(new TimerVeritifyUtil.OnTimeFinishCallback() {
            @Override
            public void onFinish() {
                // With no listener or no data yet, for example when the request failed or is still
                // running, the countdown ends without reporting anything.
                if (onTimerFinishLisner != null && videoVerifyBean != null) {
                    onTimerFinishLisner.onFinish(videoVerifyBean.getUserVerifyPrice());
                }
            }
        });
        // The request starts after the countdown, so its result must arrive before the countdown
        // ends to be reported.
        onGetVideoInfo();

    }
    //获取视频验证信息
    private void onGetVideoInfo() {
        ProRequest.get(mContext)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/verify"))
                .addParam("id", mId)
                .build()
                .getAsync(new ICallback<BaseBean<VideoVerifyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VideoVerifyBean> bean) {
                        if (bean == null) {
                            return;
                        }
                        // Null data keeps any bean stored earlier.
                        if (bean.getData() != null) {
                            videoVerifyBean = bean.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }

    public interface OnTimerFinishLisner
    {
        void onFinish(double userVerifyPrice);
    }

}
