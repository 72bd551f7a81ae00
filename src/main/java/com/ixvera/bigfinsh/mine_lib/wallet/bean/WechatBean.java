/*
 * WeChat top-up order reply: result holds the fields of the WeChat pay request (the JSON key
 * "package" is read into packageX); the same shape as WechatModel.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

import com.ixvera.ui.base.bean.WechatModel;

public class WechatBean extends WechatModel {
}
