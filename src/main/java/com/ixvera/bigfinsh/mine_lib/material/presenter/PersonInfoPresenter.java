/*
 * Sends the signed-in user's profile requests and hands each result back to the screen through one
 * of three callback interfaces. Each constructor stores the Activity plus only the callbacks that
 * screen implements, so the others stay null, and every success handler checks its callback for
 * null before calling it. changeUpdate posts an edit of the profile fields. getUserInfo fetches
 * the user record and caches it in AccountManger before notifying the view. getPersonInfo fetches
 * the personal-data response as a raw string, and both fetch methods stop with a toast when
 * AccountManger holds no user info.
 */
package com.ixvera.bigfinsh.mine_lib.material.presenter;

import android.app.Activity;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.material.bean.ChangeInfoRequest;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.BirthdayToAgeUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class PersonInfoPresenter {

    /**
     * 获取用户信息view
     */
    public interface IGetInfoView {
        /**
         * May receive a null bean or a bean with null data, because getUserInfo calls this whether
         * or not its data check passed.
         */
        void infoSuccess(BaseBean<UserInfo> o);
    }

    /**
     * Used only for the login toast; the requests themselves are built on
     * ActivityUtils.getTopActivity().
     */
    private Activity context;
    private IChangeInfoView iChangeInfoView;
    private IGetInfoView iGetInfoView;
    private IPersonalInfoView iPersonalInfoView;

    /**
     * For screens that only read user info; changeUpdate results reach no callback, because
     * iChangeInfoView stays null here.
     */
    public PersonInfoPresenter(Activity context, IGetInfoView iGetInfoView) {
        this.context = context;
        this.iGetInfoView = iGetInfoView;
    }

    /**
     * For the personal-data screen; of the three requests, only getPersonInfo reports back to a
     * callback.
     */
    public PersonInfoPresenter(Activity context, IPersonalInfoView iPersonalInfoView) {
        this.context = context;
        this.iPersonalInfoView = iPersonalInfoView;
    }

    /**
     * For screens that both edit and reload the profile; only iPersonalInfoView is left null.
     */
    public PersonInfoPresenter(Activity context,
                               IChangeInfoView iChangeInfoView, IGetInfoView iGetInfoView) {
        this.context = context;
        this.iChangeInfoView = iChangeInfoView;
        this.iGetInfoView = iGetInfoView;
    }

    /**
     * 更新信息接口view回调
     */
    public interface IChangeInfoView
    {
        /**
         * Called only when the edit request succeeds; onFail in changeUpdate calls nothing.
         */
        void changeSuccess(BaseBean o);
    }

    /**
     * Builds the edit request with all eleven keys present on every call: a field that
     * StringUtils.isEmpty reports as empty is sent as an empty string rather than left out.
     * Example: with only the nickname set, nickname carries its value, and avatar, sex, birthday,
     * age, signId, height, introduction, address, addressInfo and weight are all sent empty.
     */
    public void changeUpdate(ChangeInfoRequest params) {
        ProRequest.RequestBuilder requestBuilder =
                ProRequest.get(ActivityUtils.getTopActivity()).setUrl(MineRequestApi.getUrl("/api/v1/my/editPersonalData"));

        if (StringUtils.isEmpty(params.getImgHeader())) {
            requestBuilder.addParam("avatar", "");
        } else {
            requestBuilder.addParam("avatar", params.getImgHeader());
        }

        if (StringUtils.isEmpty(params.getNickName())) {
            requestBuilder.addParam("nickname", "");
        } else {
            requestBuilder.addParam("nickname", params.getNickName());
        }

        if (StringUtils.isEmpty(params.getSex())) {
            requestBuilder.addParam("sex", "");
        } else {
            requestBuilder.addParam("sex", params.getSex());
        }

        if (StringUtils.isEmpty(params.getBirthday())) {
            requestBuilder.addParam("birthday", "");
        } else {
            requestBuilder.addParam("birthday", params.getBirthday());
        }

        // Age is not read from the request object; it is derived from the birthday through
        // BirthdayToAgeUtil, so it is empty exactly when the birthday is.
        if (StringUtils.isEmpty(params.getBirthday())) {
            requestBuilder.addParam("age", "");
        } else {
            requestBuilder.addParam("age",BirthdayToAgeUtil.BirthdayToAge(params.getBirthday()));
        }

        if (StringUtils.isEmpty(params.getSignId())) {
            requestBuilder.addParam("signId", "");
        } else {
            requestBuilder.addParam("signId", params.getSignId());
        }

        if (StringUtils.isEmpty(params.getHeight())) {
            requestBuilder.addParam("height", "");
        } else {
            requestBuilder.addParam("height", params.getHeight());
        }



        // The signature is sent under the server key introduction, and the detail address below
        // goes under addressInfo.
        if (StringUtils.isEmpty(params.getSigNature())) {
            requestBuilder.addParam("introduction", "");
        } else {
            requestBuilder.addParam("introduction", params.getSigNature());
        }

        if (StringUtils.isEmpty(params.getAddress())) {
            requestBuilder.addParam("address", "");
        } else {
            requestBuilder.addParam("address", params.getAddress());
        }

        if (StringUtils.isEmpty(params.getDetail_address())) {
            requestBuilder.addParam("addressInfo", "");
        } else {
            requestBuilder.addParam("addressInfo", params.getDetail_address());
        }

        if (StringUtils.isEmpty(params.getWeight())) {
            requestBuilder.addParam("weight", "");
        } else {
            requestBuilder.addParam("weight", params.getWeight());
        }

        requestBuilder.build().postAsync(true, new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Null when the presenter was built with the constructors that take no change
                // view.
                if (iChangeInfoView != null) {
                    iChangeInfoView.changeSuccess(bean);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean isShow) {
        // Without a cached user there is nothing to identify the request, so the user is asked to
        // log in and no request is made.
        if (AccountManger.getInstance().getUserInfo() == null) {
            ToastUtils.show(context, "请先登录");
            return;
        }

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/userInfo"))
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build()
                .getAsync(new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> bean) {
                        // The record is cached before the view is told, so the view can already
                        // read the updated account from AccountManger inside infoSuccess.
                        if (bean != null && bean.getData() != null) {
                            AccountManger.getInstance().setUserInfo(bean.getData());
                        }

                        if (iGetInfoView != null) {
                            iGetInfoView.infoSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }
                });

    }

    /**
     * 个人信息页面回调
     */
    public interface IPersonalInfoView {
        /**
         * Receives the response body as an unparsed string; any parsing happens in the view.
         */
        void onInfoSuccess(String str);
    }

    /**
     * 个人信息
     */
    public void getPersonInfo(boolean isShow) {
        // Same login guard as getUserInfo, although this request adds no parameters.
        if (AccountManger.getInstance().getUserInfo() == null) {
            ToastUtils.show(context, "请先登录");
            return;
        }

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/my/personalData"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String info) {
                        if (iPersonalInfoView != null) {
                            iPersonalInfoView.onInfoSuccess(info);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }
                });
    }
}
