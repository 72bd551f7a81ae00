/*
 * Contact us (route /settings/contact, and the settings row): one row that opens the one-to-one
 * chat with online customer service, the same chat as "my" page's customer service entry.
 */
package com.ixvera.bigfinsh.settings;

import android.os.Bundle;

import com.ixvera.ui.base.BaseActivity;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactUsActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("联系我们");
        findViewById(R.id.tv_customer).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", "1709581161281003522");
            bundle.putString("chatName", "在线客服");
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        });
    }
}
