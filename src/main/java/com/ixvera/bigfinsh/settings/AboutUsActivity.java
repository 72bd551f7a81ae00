/*
 * About us: the app's icon, name and installed version.
 */
package com.ixvera.bigfinsh.settings;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.ixvera.ui.base.BaseActivity;

/**
 * Fills a fixed layout once from the installed app's own icon, name and version name, read through
 * AppUtils, with no request.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        // The version line is a fixed label plus the version name, so it is empty-looking when the
        // name is null.
        initTitle("关于我们");
        ((ImageView) findViewById(R.id.riv_logo)).setImageDrawable(AppUtils.getAppIcon());
        ((TextView) findViewById(R.id.tv_name)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tv_content)).setText("版本号 " + AppUtils.getAppVersionName());
    }
}
