/*
 * Holds the signed-in user's profile and token in a lazily created singleton, backed by SPUtils
 * under "user_info" and "wyuser_user_token". Reads fall back to the stored copy and then to an
 * empty UserInfo. loginTim signs into Tencent IM with the stored id and userSig and then pushes
 * nickname, avatar and gender. logout clears storage, the IM session and the in-memory profile, in
 * that order.
 */
package com.ixvera.ui.base.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.LoginInfo;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.dialog.LongRestrictDialog;
import com.ixvera.ui.base.utils.CommonConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class AccountManger {
    private static AccountManger instance;
    private UserInfo mUserInfo;
    private String mToken;
    /**
     * Held only in memory: it starts at 0 and is never persisted.
     */
    private int fromMineTo = 0;
    //客服id 默认administrator
    public static String serviceId = "administrator";

    /**
     * 获取单例
     */
    public static AccountManger getInstance() {
        // The outer check avoids locking once the instance exists, and the inner one stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    /**
     * Construction reads the stored profile at once, so mUserInfo is null until something has been
     * saved.
     */
    public AccountManger() {
        getSpUserInfo();
    }

    public void setUserInfo(UserInfo mUserInfo) {
        updateUserInfo(mUserInfo);
    }

    public void getSpUserInfo() {
        mUserInfo = SPUtils.getInstance().readObject(BaseApplication.mContext, "user_info", UserInfo.class);
    }

    public UserInfo getUserInfo() {
        // This never returns null, but the empty fallback lives only in memory until saveUserInfo
        // or updateUserInfo writes it.
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    /**
     * Persists in-memory changes made through setUserId or setUserName, which do not write to
     * storage themselves.
     */
    public void saveUserInfo() {
        if (mUserInfo != null) {
            updateUserInfo(mUserInfo);
        }
    }

    public String getUserToken() {
        // The token is loaded lazily with "" as the default, so an empty cache is re-read from
        // storage on every call.
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) SPUtils.getInstance().get(BaseApplication.mContext, "wyuser_user_token", "");
        }
        return mToken;
    }

    public void setUserToken(String token) {
        // Empty input is ignored, so this cannot clear the stored token; clearUserInfo does that.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mToken = token;
        SPUtils.getInstance().put(BaseApplication.mContext, "wyuser_user_token", token);
    }

    public int getFromMineTo() {
        return fromMineTo;
    }

    public void setFromMineTo(int fromMineTo) {
        this.fromMineTo = fromMineTo;
    }

    public void setPhone(String phone) {
        getUserInfo().setMobile(phone);
        // Unlike setUserId and setUserName, this writes to storage immediately.
        updateUserInfo(getUserInfo());
    }

    public String getPhone() {
        return getUserInfo().getMobile();
    }

    public String getUserId() {
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.getId();
    }

    public void setUserId(String userId) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.setId(userId);
    }

    public String getUserName() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.getNickname();
    }

    public void setUserName(String name) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.setNickname(name);
    }

    public String getLanguageLike() {
        // Returns "zh" when no preference has been stored.
        return (String) SPUtils.getInstance().get(BaseApplication.mContext, "language_like", "zh");
    }

    private void updateUserInfo(UserInfo userInfo) {
        // An incoming profile without a userSig inherits the current one, so a profile refresh
        // keeps the IM credential that loginTim needs.
        if (TextUtils.isEmpty(userInfo.getUserSig()) && getUserInfo() != null) {
            userInfo.setUserSig(getUserInfo().getUserSig());
        }
        SPUtils.getInstance().saveObject(BaseApplication.mContext, "user_info", userInfo);
        this.mUserInfo = userInfo;
    }

    /**
     * 判断是否登录
     */
    public boolean checkLogin(Context context) {
        // Passing requires both an in-memory profile and a non-empty token. Otherwise context is
        // cast to AppCompatActivity to show the dialog, and false returns without waiting for the
        // user's choice.
        if (mUserInfo != null && !TextUtils.isEmpty(getUserToken())) {
            return true;
        }
        LongRestrictDialog longRestrictDialog = new LongRestrictDialog((AppCompatActivity) context, "提示", "您还没有登录，是否去登录", "登录", new LongRestrictDialog.setOnclick() {
            @Override
            public void setonclick() {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        });
        longRestrictDialog.show();
        return false;
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // Only the user id is checked here, not the token, so this can disagree with checkLogin.
        if (mUserInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(mUserInfo.getId());
    }

    /**
     * 清空用户登录信息
     */
    public void clearUserInfo() {
        // The stored copies and the cached token are removed; mUserInfo keeps its in-memory value,
        // and CommonConfig.setHeaders runs afterwards.
        SPUtils.getInstance().remove(BaseApplication.mContext, "wyuser_user_token");
        SPUtils.getInstance().remove(BaseApplication.mContext, "user_info");
        mToken = null;
        CommonConfig.setHeaders();
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The IM logout is asynchronous and its result is ignored; mUserInfo is nulled last.
        clearUserInfo();
        logoutTim();
        mUserInfo = null;
    }

    public void loginTim() {
        loginTim(null);
    }

    /***
     * 获取本地登录信息
     */
    public LoginInfo getLoginInfo() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return new LoginInfo();
        }
        // The key joins "LoginInfo" with the user id, so id "42" reads "LoginInfo42".
        return SPUtils.getInstance().readObject(ActivityUtils.getTopActivity(), "LoginInfo" + getUserId(), LoginInfo.class);
    }


    public void loginTim(LoginImBack backlo) {
        if (mUserInfo != null) {
            // Any login status other than 1 triggers a fresh TUILogin; status 1 reports onSucc
            // without pushing profile data again.
            if (V2TIMManager.getInstance().getLoginStatus() != 1) {
                TUILogin.login(BaseApplication.mContext, TUIConfig.APP_ID, mUserInfo.getId(), mUserInfo.getUserSig(), new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        if (backlo != null) {
                            backlo.onError();
                        }
                        Log.e("imsdk", "IM登录失败   " + i + "   " + s);
                    }

                    @Override
                    public void onSuccess() {
                        // mUserInfo is checked again because logout may null it before this
                        // callback arrives.
                        if (mUserInfo != null) {
                            Log.e("imsdk", "登录成功");
                            Log.e("userid", mUserInfo.getId());
                            //设置用户信息
                            int gender = 0;
                            // sex 0 maps to gender 1, sex 1 maps to 2, and any other value, such
                            // as 2, leaves 0.
                            if (mUserInfo.getSex() != 0) {
                                if (mUserInfo.getSex() == 1) {
                                    gender = 2;
                                }
                            } else {
                                gender = 1;
                            }
                            setFaceMethod(mUserInfo.getNickname(), BaseRequestApi.getImageUrl(mUserInfo.getAvatar()), gender);
                        }
                        if (backlo != null) {
                            backlo.onSucc();
                        }
                    }
                });
            } else {
                if (backlo != null) {
                    backlo.onSucc();
                }
            }
        } else {
            // With no profile, the caller gets onError at once and the IM SDK is never called.
            if (backlo != null) {
                backlo.onError();
            }
        }

    }


    public interface LoginImBack {
        void onError();

        void onSucc();
    }

    public void logoutTim() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    //头像 昵称设置
    public void setFaceMethod(String nickname, String headurl) {
        //设置用户信息
        int gender = 0;
        // mUserInfo must be non-null here; the gender mapping matches the one in loginTim.
        if (mUserInfo.getSex() != 0) {
            if (mUserInfo.getSex() == 1) {
                gender = 2;
            }
        } else {
            gender = 1;
        }
        setFaceMethod(nickname, headurl, gender);
    }

    public void setFaceMethod(String nickname, String headurl, int sex) {
        //更新头像和昵称
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(headurl);
        v2TIMUserFullInfo.setGender(sex);
        v2TIMUserFullInfo.setNickname(nickname);
        // The update is asynchronous and its outcome is only logged; callers are not told.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("api2", "设置成功");
            }

            @Override
            public void onError(int i, String s) {
                Log.e("api2", i + "设置失败" + s);
            }
        });
    }
}
