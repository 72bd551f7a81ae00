/*
 * Shows one message: its title and time in text views and its body in an AgentWeb view inside
 * fbWb. The extras supply webUrl and MSG_ID; webUrl is shown at once, either as a link or as raw
 * HTML. The message is then fetched by id, and its content replaces the page using the same
 * link-or-HTML rule. Back keys and the pause, resume and destroy events are forwarded to AgentWeb,
 * so these handlers depend on mAgentWeb having been created in initViewsAndEvents.
 */
package com.ixvera.bigfinsh.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.msg.bean.MsgNewMsgBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class MsgDetActivity extends BaseActivity {

    @BindView(R.id.fb_wb)
    FrameLayout fbWb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    protected AgentWeb mAgentWeb;
    private String webUrl;
    private String msgId;

    @Override
    protected void getBundleData(Bundle extras) {
        // Both values may be absent; a missing webUrl skips the first load, and msgId is sent as
        // the request id either way.
        webUrl = extras.getString("webUrl");
        msgId = extras.getString("MSG_ID");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_msg_det;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息详情");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fbWb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();
        if (!TextUtils.isEmpty(webUrl) && webUrl.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(webUrl);
        } else if (!TextUtils.isEmpty(webUrl)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
        }
        // Runs after the first load, so on success the fetched content replaces whatever webUrl
        // displayed.
        getNoticeDetail();
    }

    public void getNoticeDetail() {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl( "/api/v1/message/queryMassageById"))
                .addParam("id", msgId)
                .build()
                .getAsync(new ICallback<BaseBean<MsgNewMsgBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MsgNewMsgBean> response) {
                        // A reply that is null, not successful, or has no data leaves the title,
                        // time and page untouched.
                        if (response != null && response.isSucc()) {
                            if (response.getData() != null) {
                                tvTime.setText(response.getData().getCreateTime());
                                tvTitle.setText(response.getData().getTitle());
                                String contents = response.getData().getContent();
                                if (!TextUtils.isEmpty(contents) && contents.startsWith("http")) {
                                    mAgentWeb.getUrlLoader().loadUrl(contents);
                                } else if (!TextUtils.isEmpty(contents)) {
                                    // Scale images to the page width
                                    StringBuffer xssHead = new StringBuffer(contents);
                                    // The script is appended after the content so it runs once the
                                    // images above it are parsed, setting each one to full page
                                    // width with its height scaled to match.
                                    xssHead.append("<script type=\"text/javascript\">")
                                            .append("var imgs = document.getElementsByTagName('img');")
                                            .append("for(var i = 0; i<imgs.length; i++){")
                                            .append("imgs[i].style.width = '100%';")
                                            .append("imgs[i].style.height = 'auto';")
                                            .append("}")
                                            .append("</script>");
                                    // xssHead + "" turns the buffer into a String, which is passed
                                    // through HtmlUtils.webViewBreak before loading.
                                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, HtmlUtils.webViewBreak(xssHead + ""), "text/html", "utf-8", null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for example a back press it uses itself, the activity
        // does not handle it too.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause, and likewise resumed and
        // destroyed before the matching super calls below.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
