/*
 * Requests the list of recharge amount options from the server and passes the unwrapped list to a
 * CommonBack callback, or forwards the error code and message on failure.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.presenters;

import android.app.Activity;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.RechargeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class RechargePresenter {

    private Activity context;

    public RechargePresenter(Activity context) {
        this.context = context;
    }

    /**
     * 充值金额列表
     */
    public void getRechargeMoney(CommonBack<List<RechargeBean>> commonBack) {
        // The request is tied to whatever activity is on top at call time, not to the stored
        // context.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl( "/api/v1/recharge/queryRechargeMenu"))
                .build()
                .getAsync(new ICallback<BaseBean<List<RechargeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<RechargeBean>> response) {
                        // A null callback is allowed; the reply is then dropped.
                        if (commonBack != null) {
                            // getData() is handed over as is, so the callback may receive null if
                            // the server sent no data.
                            commonBack.getSucc(response.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (commonBack != null) {
                            commonBack.getError(code, msg);
                        }
                    }
                });
    }
}
