/*
 * Result screen shown after an experience is published. It reuses the circle result layout, and
 * its confirm button finishes the activity.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.bigfinsh.community.R;
import com.ixvera.ui.base.BaseActivity;

public class PutExperienceResultsActivity extends BaseActivity {
    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
                finish();
            }
        }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_put_circle_results;
    }

    /**
     * Unlike the circle result screen, this one sets no title.
     */
    @Override
    protected void initViewsAndEvents() {

    }
}
