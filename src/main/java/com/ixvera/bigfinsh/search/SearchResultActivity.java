/*
 * Search result screen: opened with the searched word under "searchKey", which it shows in the
 * search box of its title bar; the back icon closes the screen. Its layout holds no result list.
 */
package com.ixvera.bigfinsh.search;

import android.widget.EditText;

import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.BaseActivity;

public class SearchResultActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_result;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(findViewById(R.id.rl_bar));
        EditText etInput = findViewById(R.id.et_input);
        etInput.setText(bundle == null ? "" : bundle.getString("searchKey", ""));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
