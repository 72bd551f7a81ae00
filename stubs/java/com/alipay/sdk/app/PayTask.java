/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The served SDK runs under
 * Robolectric, but payV2 then calls Alipay's gateway on the internet (mobilegw.alipay.com), which
 * no run here may reach. Here there is no Alipay app or gateway, so an order string is never paid:
 * payV2 answers resultStatus "4000" (payment failed) at once, as the SDK does when it cannot pay.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers the SDK's result map {resultStatus, result, memo}: never "9000" (paid). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", orderInfo == null || orderInfo.isEmpty() ? "订单信息为空" : "支付宝不可用，未支付");
        return result;
    }
}
