/*
 * Fetches one agreement text by its config name from config/getAgreement and hands it to the
 * CommonBack: getSucc for a successful reply, getError with the server's code and message
 * otherwise.
 */
package com.ixvera.ui.base.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseUIRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.interfaces.CommonBack;

/**
 * Keeps only the activity, which ProRequest.get needs to build each request; it holds no other
 * state, so one instance can serve many calls.
 */
public class TreatyPresenter {
    private final Activity mActivity;

    public TreatyPresenter(Activity activity) {
        this.mActivity = activity;
    }

    public void getConfig(String code, CommonBack<TreatyBean> back) {
        // The code argument goes out as the configName parameter, and the reply data is parsed as
        // a TreatyBean inside the BaseBean envelope.
        ProRequest.get(mActivity).setUrl(BaseUIRequestApi.getUrl(BaseUIRequestApi.URL_AGREEMENT_REGISTER))
                .addParam("configName", code)
                .build()
                .getAsync(new ICallback<BaseBean<TreatyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<TreatyBean> bean) {
                        // A reply can parse cleanly and still report failure, so isSucc decides
                        // which callback runs, not the parse alone.
                        if (bean != null && bean.isSucc()) {
                            back.getSucc(bean.getData());
                        } else {
                            // A null envelope is reported as code -1 with an empty message, so
                            // back still gets exactly one call for each reply.
                            back.getError(bean == null ? -1 : bean.getCode(), bean == null ? "" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Transport failures pass the network layer's own code and message through
                        // unchanged.
                        back.getError(errorCode, msg);
                    }
                });
    }
}
