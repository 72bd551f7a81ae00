/*
 * Activity that shows layout activity_test2 and sets up no views or events.
 */
package com.ixvera.bigfinsh;

import com.ixvera.ui.base.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test2;
    }

    @Override
    protected void initViewsAndEvents() {
    }


}
