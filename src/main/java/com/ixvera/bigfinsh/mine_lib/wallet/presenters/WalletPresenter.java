/*
 * Issues two GET requests for wallet data: the bill details of one bill type within a time range,
 * and one page of score bills. Each reply is unwrapped from its BaseBean and handed to a
 * CommonBack. When the server sends no data, success is still reported with an empty MyWalleyBean
 * or an empty list, so callers only need to handle an empty result instead of null.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.presenters;

import android.app.Activity;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.MoneyDetailBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.ixvera.ui.base.interfaces.CommonBack;

import java.util.ArrayList;
import java.util.List;

public class WalletPresenter {
    private Activity context;

    public WalletPresenter(Activity context) {
        this.context = context;
    }


    /**
     * beginTime and endTime are sent as the strings given, so the caller chooses their format;
     * ClassWalltListFragment sends yyyy-MM-dd HH:mm:ss.
     */
    public void getMoneyDetail(int billType, String beginTime, String endTime ,CommonBack<MyWalleyBean> commonBack) {
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/myWallet"))
                .addParam("billType", billType)
                .addParam("beginTime", beginTime)
                .addParam("endTime",endTime)
                .build()
                .getAsync(new ICallback<BaseBean<MyWalleyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MyWalleyBean> response) {
                        if (commonBack != null) {
                            if(response.getData()!=null){
                                commonBack.getSucc(response.getData());
                            }else{
                                // Missing data becomes an empty bean, so the caller's getSucc
                                // still runs with a non-null object.
                                commonBack.getSucc(new MyWalleyBean());
                            }
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        // Unlike onSuccess, this does not check the callback for null first.
                        commonBack.getError(code, msg);
                    }
                });
    }

    /**
     * 虚拟币列表
     */
    public void getVirtualMoneyList(String beginTime, String endTime,int pageNo,CommonBack<List<MoneyDetailBean>> commonBack) {
        // The caller moves through the list by changing pageNo; each page asks for at most 15
        // entries.
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/userScoreBill/queryUserScoreBillList"))
                .addParam("startDate", beginTime)
                .addParam("endDate", endTime)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", 15)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<MoneyDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MoneyDetailBean>> response) {
                        if (commonBack != null) {
                            if(response.getData()!=null){
                                // Two layers are unwrapped: the BaseBean's data is a ListBean, and
                                // the list is that ListBean's own data.
                                commonBack.getSucc(response.getData().getData());
                            }else{
                                // Missing data becomes an empty list, the same shape as a page
                                // with no entries.
                                commonBack.getSucc(new ArrayList<>());
                            }
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        commonBack.getError(code, msg);
                    }
                });
    }
}
