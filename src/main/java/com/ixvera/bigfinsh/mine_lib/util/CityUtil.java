/*
 * Holds a single shared instance that caches the province list returned by one network request.
 * getCityData only starts the request, and getCityList returns null until a successful response
 * has arrived, so callers must fetch first and allow for the delay.
 */
package com.ixvera.bigfinsh.mine_lib.util;

import android.app.Activity;

import com.ixvera.base.pickercity.bean.ProvinceBean;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 缓存所有的数据
 */
public class CityUtil {
    private List<ProvinceBean> mData;
    private static CityUtil instance;

    public static CityUtil getInstance() {
        // Double-checked locking, so the lock is taken only while the instance has not yet been
        // created.
        if (instance == null) {
            synchronized (CityUtil.class) {
                if (instance == null) {
                    instance = new CityUtil();
                }
            }
        }
        return instance;
    }

    public void getCityData(Activity mActivity) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/6181f97d146a5"))
                .build()
                .postAsync(new ICallback<BaseBean<List<ProvinceBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ProvinceBean>> bean) {
                        // A response without data leaves any previously cached list in place.
                        if (bean != null && bean.getData() != null) {
                            mData = bean.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
    }

    public List<ProvinceBean> getCityList() {
        return mData;
    }

}
