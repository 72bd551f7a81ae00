/*
 * Shows the detail of one message in a screen with its own title bar and an embedded AgentWeb
 * browser. getBundleData stores the id passed under "MSG_ID", and initViewsAndEvents sets the
 * title and back action, builds the browser inside flConter, and then calls getNoticeDetail. The
 * asynchronous callback fills the time and title views and loads the message content into the
 * browser. getNoticeDetail needs mAgentWeb to be built first, because the callback loads into it.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.msg.bean.MsgNewMsgBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.fl_fl)
    FrameLayout flConter;
    @BindView(R2.id.tv_notice_detail_time)
    TextView tvTime;
    @BindView(R2.id.tv_notice_detail_title)
    TextView tvTitle;
    protected AgentWeb mAgentWeb;
    /**
     * Sent as the "id" query parameter; Bundle.getString gives null here when the launching bundle
     * has no "MSG_ID" entry.
     */
    private String msgId;
    
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returning false keeps the base class's own bar out; this screen sets the title and back
        // action on its bound views in initViewsAndEvents.
        return false;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        msgId = bundle.getString("MSG_ID");
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("消息详情");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The layout params (-1, -1) make the browser fill flConter, and the progress indicator
        // uses the transparent colour. STRICT_CHECK and ASK make the browser prompt before it
        // hands a link to another app, and interceptUnkownUrl stops schemes that have no matching
        // page.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(flConter, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.transparent))//设置进度条颜色
                .setMainFrameErrorView(com.ixvera.base.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();
        getNoticeDetail();
    }

    public void getNoticeDetail(){
        // The request is asynchronous, and nothing on screen changes if it fails.
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/message/queryMassageById"))
                .addParam("id",msgId)
                .build()
                .getAsync(new ICallback<BaseBean<MsgNewMsgBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MsgNewMsgBean> data) {
                        if (data != null&&data.isSucc()){
                            if (data.getData() != null){
                                tvTime.setText(data.getData().getCreateTime());
                                tvTitle.setText(data.getData().getTitle());
                                String url = data.getData().getContent();
                                // Content that starts with "http" (including "https") is loaded as
                                // a page. Other non-empty text goes through HtmlUtils.webViewBreak
                                // and is rendered as UTF-8 HTML with a null base URL. Null or
                                // empty content leaves the browser blank.
                                if (!TextUtils.isEmpty(url)&&url.startsWith("http")){
                                    mAgentWeb.getUrlLoader().loadUrl(url);
                                }else if (!TextUtils.isEmpty(url)){
                                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null,HtmlUtils.webViewBreak(url), "text/html", "utf-8", null);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
