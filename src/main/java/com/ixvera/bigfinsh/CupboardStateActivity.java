/*
 * Activity that only gives BaseActivity its layout, activity_cupboard_state, and wires no views or
 * events.
 */
package com.ixvera.bigfinsh;

import com.ixvera.ui.base.BaseActivity;

public class CupboardStateActivity extends BaseActivity {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cupboard_state;
    }

    @Override
    protected void initViewsAndEvents() {

    }

}
