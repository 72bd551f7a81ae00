/*
 * Sends address requests through ProRequest and reports the results to one of two view interfaces:
 * IAddressView for the address list, or IAddAddressView for the add and edit form. Each
 * constructor sets only one of them and leaves the other null, so a presenter is tied to the
 * screen that created it. Every call is asynchronous. A success callback fires only when the
 * response carries data or a code of 1, and most onFail handlers do nothing, so the view hears
 * nothing on network or server errors.
 */
package com.ixvera.bigfinsh.mine_lib.address.presenter;

import android.app.Activity;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.address.bean.AddAddressBean;
import com.ixvera.bigfinsh.mine_lib.address.bean.AddressTagBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.AddressListBean;
import com.ixvera.ui.base.bean.BaseBean;

import java.util.List;

public class AddressPresenter {
    private Activity activity;

    private IAddressView iAddressView;
    private IAddAddressView iAddAddressView;

    /**
     * List-screen constructor; use it for getAddressList, deleteAddress and setDefaultAddress,
     * because the detail, add and edit results go to iAddAddressView.
     */
    public AddressPresenter(Activity activity, IAddressView addressView) {
        this.activity = activity;
        this.iAddressView = addressView;
    }

    /**
     * Form-screen constructor; iAddressView stays null, so getAddressList results are dropped and
     * deleteAddress reports only through deleteAddressSuccess.
     */
    public AddressPresenter(Activity activity, IAddAddressView addAddressView) {
        this.activity = activity;
        this.iAddAddressView = addAddressView;
    }

    /**
     * Posts the address id and passes the returned AddressListBean to the form view.
     */
    public void getAddressDetail(String addressId) {
        ProRequest.get(activity)
                .setUrl(MineRequestApi.getUrl("/api/v1/6181f97d146a5"))
                .addParam("address_id", addressId)
                .build()
                .postAsync(new ICallback<BaseBean<AddressListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AddressListBean> data) {
                        // A response without data is handled like onFail and leaves the form
                        // untouched.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        iAddAddressView.getAddressDetail(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * Plain GET with no parameters; it is the only call here that uses getAsync.
     */
    public void getAddressList() {
        ProRequest.get(activity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/address/queryAddress"))
                .build()
                .getAsync(new ICallback<BaseBean<List<AddressListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AddressListBean>> data) {
                        if(iAddressView!=null){
                            // A null body or a null list is reported the same way as a network
                            // failure, so the view has a single error path.
                            if (data == null || data.getData() == null) {
                                iAddressView.getAddressListFailed();
                                return;
                            }
                            iAddressView.getAddressListSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(iAddressView!=null){
                            iAddressView.getAddressListFailed();
                        }
                    }
                });
    }

    /**
     * Posts every AddAddressBean field as its own parameter; only a reply whose code is exactly 1
     * reaches addAddressSuccess, so a code of 0 is silently ignored.
     */
    public void addAddress(AddAddressBean address) {
        ProRequest.get(activity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/address/addAddress"))
                .addParam("reciverName", address.getReciverName())
                .addParam("reciverTelephone", address.getReciverTelephone())
                .addParam("defaultFlag", address.getDefaultFlag())
                .addParam("detailedAddress", address.getDetailedAddress())
                .addParam("areac", address.getAreac())
                .addParam("areap", address.getAreap())
                .addParam("areax", address.getAreax())
                .addParam("sex", address.getSex())
                .addParam("addressLabel", address.getAddressLabel())
                .addParam("expressCab", address.getExpressCab())
                .addParam("expressCabNo", address.getExpressCabNo())
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The code is checked as well as the body, so a reply that has a body but
                        // an error code is also ignored.
                        if (data == null || data.code != 1) {
                            return;
                        }
                        iAddAddressView.addAddressSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Takes the same parameters as addAddress plus id, which selects the record to update; success
     * is also reported through addAddressSuccess.
     */
    public void editAddress(AddAddressBean address) {
        ProRequest.get(activity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/address/updateAddress"))
                .addParam("id", address.getId())
                .addParam("reciverName", address.getReciverName())
                .addParam("reciverTelephone", address.getReciverTelephone())
                .addParam("defaultFlag", address.getDefaultFlag())
                .addParam("detailedAddress", address.getDetailedAddress())
                .addParam("areac", address.getAreac())
                .addParam("areap", address.getAreap())
                .addParam("areax", address.getAreax())
                .addParam("sex", address.getSex())
                .addParam("addressLabel", address.getAddressLabel())
                .addParam("expressCab", address.getExpressCab())
                .addParam("expressCabNo", address.getExpressCabNo())
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null || data.code != 1) {
                            return;
                        }
                        iAddAddressView.addAddressSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void deleteAddress(String id) {
        ProRequest.get(activity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/address/deleteAddress"))
                .addParam("id", id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null || data.code != 1) {
                            return;
                        }
                        // Both views are checked, so either screen can delete: the form receives
                        // deleteAddressSuccess and the list receives successRefresh.
                        if(iAddAddressView!=null){
                            iAddAddressView.deleteAddressSuccess();
                        }
                        if (iAddressView!=null){
                            iAddressView.successRefresh();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Marks the given address as the default; the success path calls iAddressView directly, so
     * this method needs the list-screen constructor.
     */
    public void setDefaultAddress(String id) {
        ProRequest.get(activity)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/address/editDefaultAddress"))
                .addParam("id", id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data == null || data.code != 1) {
                            return;
                        }
                        iAddressView.successRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Callbacks for the list screen; successRefresh signals that a delete or a default change
     * succeeded.
     */
    public interface IAddressView {
        void getAddressListSuccess(List<AddressListBean> data);
        void getAddressListFailed();
        void successRefresh();
    }
    /**
     * Callbacks for the add and edit form; addAddressSuccess serves both create and update.
     */
    public interface IAddAddressView {
        void addAddressSuccess();
        void deleteAddressSuccess();
        void getAddressDetail(AddressListBean data);
        void getAddressTagList(List<AddressTagBean> list);
    }

}
