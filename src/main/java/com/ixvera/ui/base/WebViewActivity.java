/*
 * Shows either a web page or a raw HTML string, passed in the "link" intent extra, inside a
 * WebView whose title comes from the "title" extra or from the page itself. getIntentData stores
 * both extras, and initViewsAndEvents configures the view and clients, then calls synCookies.
 * synCookies reads the cookies stored for the link, wipes the cookie store, writes those cookies
 * back, and only then loads the content. CustomWebViewClient keeps every navigation under the
 * activity's control, loading http(s) links itself and handing other schemes to outside apps. Both
 * the back image and the system back key step through WebView history before finishing.
 */
package com.ixvera.ui.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {


    private WebView webView;
    private WebSettings webSettings;
    /**
     * Title from the intent; when it is empty, the page's own title is shown instead.
     */
    private String strTitle;

    /**
     * Holds either a URL or HTML text; synCookies tells them apart by an "http" prefix.
     */
    private String link;
    /**
     * Rebuilt on each synCookies call and read later inside the asynchronous removeAllCookies
     * callback.
     */
    private Map<String, String> cookieMap;
    private CustomWebViewClient webClient;
    private JSObject jsObject;
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void getIntentData(Intent intent) {
        strTitle = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        webView = findViewById(R.id.web_view);
        initTitle(strTitle);
        webClient = new CustomWebViewClient();
        jsObject = new JSObject();
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        WebView.setWebContentsDebuggingEnabled(true);

        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // No cache, so each load fetches the content again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        // Page scripts can call the @JavascriptInterface methods of jsObject through the global
        // name "jsObject".
        webView.addJavascriptInterface(jsObject, "jsObject");
        webView.setWebViewClient(webClient);


        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Lowercasing and trimming make a URL such as "a/b/App.APK " match.
            if (url != null && url.toLowerCase().trim().endsWith("apk")) {
                openByExternalExplorer(url);
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title extra was given.
                if (TextUtils.isEmpty(strTitle))
                    initTitle(title);
            }
        };
        webView.setWebChromeClient(chromeClient);

        // Download URLs go to any app that can VIEW them; if none can, the exception is caught and
        // printed.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Loading happens inside synCookies, after the cookie reset completes, rather than here.
        synCookies(link);
    }

    /**
     * Repeats the full cookie sync and then loads the same link again.
     */
    public void reLoadUrl() {
        synCookies(link);
    }

    private void openByExternalExplorer(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    //重新设置webview中加载图片的宽度
    private void imgReset() {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';" +
                "img.style.height='auto';" +
                "}" +
                "})()");
    }

    /**
     * resolveActivity returns null when no installed activity handles the alipays URI, so this
     * returns true only if one does.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Goes back one step in the WebView history first; closes the screen only when there is no
        // history left.
        if (v.getId() == R.id.img_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * @param url 对webview进行同步cookie后加载
     */
    public void synCookies(String url) {
        // With a null or empty url, nothing is loaded and the cookie store is left untouched.
        if (TextUtils.isEmpty(url))
            return;

        try {
            cookieMap = new HashMap<>();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // getCookie returns a header-style string such as "a=1; b=2", or null when none are
            // stored.
            String oldCookie = cookieManager.getCookie(url);    //获取cookie值
            cookieMap = getCookieMap(cookieMap, oldCookie);     //解析成map

            cookieManager.removeSessionCookies(value -> {

            });

            String finalUrl = url;

            // removeAllCookies is asynchronous, so the saved cookies are written back and the page
            // is loaded inside its callback, after the wipe has run. Cookies set without an expiry
            // come back as session cookies.
            cookieManager.removeAllCookies(value -> {
                for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                    cookieManager.setCookie(finalUrl, entry.getKey() + "=" + entry.getValue());
                }
                cookieManager.flush();

                if (webView != null) {
                    if (finalUrl.startsWith("http"))
                        webView.loadUrl(finalUrl);
                    else {
                        webSettings.setTextZoom(200);
                        webView.loadDataWithBaseURL(null, finalUrl, "text/html", "utf-8", null);
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*解析字符串成map*/
    public Map<String, String> getCookieMap(Map<String, String> cookieMap, String cookieStr) {
        try {
            if (!TextUtils.isEmpty(cookieStr)) {
                // Splits on the first "=" of each part: "a=1; b=x=y; c" gives {a=1, b=x=y}, and c
                // is skipped. For a repeated key, the later value wins.
                String[] cookieArr = cookieStr.split(";");
                for (int i = 0, len = cookieArr.length; i < len; i++) {
                    int index = cookieArr[i].indexOf("=");
                    if (index < 0)
                        continue;
                    String key = cookieArr[i].substring(0, index);
                    String value = cookieArr[i].substring(index + 1);
                    cookieMap.put(key.trim().toString(), value.trim().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the map that was passed in; if parsing throws, the entries already added are
        // kept.
        return cookieMap;
    }


    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blanks the page and clears history before detaching and destroying the view. Setting
            // webView to null makes imgReset and the cookie callback skip it afterwards.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    break;
                case 2:
                    break;
            }
        }
    }

    class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("alipays://platformapi")) {//支付宝
                Boolean isInstall = checkAliPayInstalled(WebViewActivity.this);   //判断支付宝是否安装
                // When no app handles the alipays URI, nothing is started and the current page
                // stays.
                if (isInstall) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } else {
                // Schemes such as "tel:" go to whichever app handles them; a failure to start one
                // is caught.
                if (!url.startsWith("http")) {//其他
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    webView.loadUrl(url);
                }
            }
            return true;
        }
    }

    /**
     * Page script can call the methods below as jsObject.onClickAction().
     */
    class JSObject {
        @JavascriptInterface
        public void onClickAction() {
        }
    }
}
