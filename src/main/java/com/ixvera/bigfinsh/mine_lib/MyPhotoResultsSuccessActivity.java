/*
 * Shows the success result of real-person verification, with one button that closes the screen.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.ui.base.BaseActivity;

/**
 * @ClassName MyPhotoResultsSuccessActivity
 * @Description 真人认证结果界面(成功)
 */
public class MyPhotoResultsSuccessActivity extends BaseActivity {
    @BindView(R2.id.tv_finish)
    TextView tvFinish;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_photo_success;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("真人认证结果");
        // Finishing returns to whichever screen is beneath this one on the back stack; no result
        // is set.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
