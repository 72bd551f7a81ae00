/*
 * Shows the result screen after posting to the circle, titled 结果. Its confirm button only closes
 * the screen.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.bigfinsh.community.R;
import com.ixvera.ui.base.BaseActivity;

public class PutCircleResultsActivity extends BaseActivity {
    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        // tv_confirm is the only bound id, so any other view passed in does nothing.
        if (id == R.id.tv_confirm) {
                finish();
            }
        }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_put_circle_results;
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("结果");
    }
}
