/*
 * Invite-friends screen, opened with "title", "shareUrl" (the share page shown here) and "link"
 * (the invite link). The title bar's "分享" opens the share sheet; the share SDK is not available
 * in this build, so choosing WeChat or Moments copies the invite link and says so.
 */
package com.ixvera.bigfinsh.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.dialog.ShareDialog;
import com.lxj.xpopup.XPopup;

public class ShareActivity extends BaseActivity {
    private String link;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViewsAndEvents() {
        String title = bundle == null ? "" : bundle.getString("title", "");
        String shareUrl = bundle == null ? "" : bundle.getString("shareUrl", "");
        link = bundle == null ? "" : bundle.getString("link", "");
        initTitle(title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (!StringUtils.isEmpty(shareUrl)) {
            webView.loadUrl(shareUrl);
        }
        actionBar.setRightText("分享").setRightOnClickListener(v -> new XPopup.Builder(mActivity)
                .asCustom(new ShareDialog(mActivity, new ShareDialog.ShareBack() {
                    @Override
                    public void shareWeChat() {
                        copyLink();
                    }

                    @Override
                    public void sharePyq() {
                        copyLink();
                    }
                }))
                .show());
    }

    private void copyLink() {
        if (StringUtils.isEmpty(link)) {
            toast("暂无邀请链接");
            return;
        }
        StringUtils.copyToClipBoard(mActivity, link);
        toast("分享不可用，邀请链接已复制");
    }
}
