/*
 * Parses each network response body into a BaseResponse and reads its code when parsing gives a
 * non-null result, and can raise a blocking alert that sends the user back to the login screen.
 * show posts its work to the top activity's UI thread and keeps the popup it builds in basePopup.
 */
package com.ixvera.bigfinsh.intercept;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.login.LoginActivity;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.NetworkInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class TokenInterceptor implements NetworkInterceptor {
    private BasePopupView basePopup;

    @Override
    public void interceptor(String s) {
        BaseResponse baseResponse = JSONUtils.parseObject(s, BaseResponse.class);
        int code;
        if (baseResponse != null) {
            code = baseResponse.code;
        }
    }

    /**
     * Does nothing when no activity is on top. The popup ignores back presses and outside touches,
     * so its confirm button is the only way out; isExpires picks the expired message, otherwise
     * the logged-in-on-another-device message.
     */
    private void show(boolean isExpires) {
        if (ActivityUtils.getTopActivity() != null) {
            ActivityUtils.getTopActivity().runOnUiThread(()->
                    basePopup = new XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)

                    .asConfirm(StringUtils.getString(R.string.base_alert)
                            , StringUtils.getString(isExpires ? R.string.base_has_expired : R.string.token_your_account_is_already_logged_in_on_another_device), "", StringUtils.getString(R.string.token_login_again),
                            () -> {
                                // LoginActivity is started before the others are finished, so the
                                // login screen ends up as the only activity left.
                                ActivityUtils.startActivity(LoginActivity.class);
                                ActivityUtils.finishOtherActivities(LoginActivity.class);
                            }, null, true).show());
        }
    }
}
