/*
 * Shows a trial-mode screen that hosts one HomeChildListFragment and feeds it the current user's
 * data. onCreate sets the title and adds the fragment to fragment_container. initViewsAndEvents
 * fetches the user's info and, when it arrives, passes the id and free count to that same fragment
 * through initAndView. The fragment field is the state the two share.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.fragment.fragment.HomeChildListFragment;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class JustLookActivity extends BaseActivity {

    HomeChildListFragment homeChildListFragment;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_look);

        super.initTitle("体验版");

        // The fragment is built with argument 1 and kept in a field, so the later user-info
        // callback reaches this same instance.
        FragmentManager fm = getSupportFragmentManager();
        homeChildListFragment = (HomeChildListFragment) fm.findFragmentById(R.id.fragment_container);
        if (homeChildListFragment == null) {
            homeChildListFragment = HomeChildListFragment.newInstance(1);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fragment_container, homeChildListFragment);
            transaction.commit();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_just_look;
    }

    @Override
    protected void initViewsAndEvents() {

        // The request uses whichever activity ActivityUtils reports on top as its context. On
        // failure the error message is shown, and the fragment never gets initAndView.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/userInfo"))
                .build()
                .getAsync(new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> data) {
                        if (data != null && data.getData() != null) {
                            userInfo = data.getData();
                            // Covers a response that arrives while the fragment field is still
                            // unset; the data is then kept only in userInfo.
                            if (homeChildListFragment != null) {
                                homeChildListFragment.initAndView(userInfo.getId(), userInfo.getFreeCount());
                            }

                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }
}
