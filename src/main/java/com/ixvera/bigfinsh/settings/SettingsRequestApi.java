/*
 * Holds the server paths used by the settings screens as string constants. Callers pass one to
 * getUrl, inherited from BaseRequestApi, to form the request address, as AccountSecurityActivity
 * does. Several constants share one path, so editing a path string changes every request that uses
 * it.
 */
package com.ixvera.bigfinsh.settings;

import com.ixvera.ui.base.app.BaseRequestApi;

public class SettingsRequestApi extends BaseRequestApi {
    /**
     * The sms entries split between this path and /api/v1/sms/checkSend, which three later
     * constants share.
     */
    public static final String URL_CODE = "/api/v1/sms/cttSend";
    /**
     * URL_UPDATE_PWD_BY_OLD_PWD holds the same path.
     */
    public static final String URL_FORGET_PWD = "/api/v1/user/changePwd";
    /**
     * URL_CLEAR_ACCOUNT_SUBMIT at the end of the class holds the same path, so both names reach
     * one endpoint.
     */
    public static final String URL_QUERY_USER_AUDIT_BY_AUDIT_TYPE = "/api/v1/user/cancelApply";
    //修改支付密码-验证方式-验证手机号
    public static final String URL_UPDATE_PAY_PWD_CHECK_MOBILE = "/api/v1/sms/checkSend";
    //设置支付密码
    public static final String URL_UPADTE_ACCOUNT_PWD = "/api/v1/account/setPayPassword";
    //通过手机号设置支付密码
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/v1/account/resetPayPasswordByPhone";
    //修改登录密码-验证方式-旧密码验证
    public static final String URL_UPDATE_PWD_BY_OLD_PWD = "/api/v1/user/changePwd";
    //修改登录密码-验证方式-验证手机号
    public static final String URL_UPDATE_PWD_CHECK_MOBILE = "/api/v1/sms/checkSend";
    //验证短信验证码
    public static final String URL_CHECK = "/api/v1/sms/checkSend";
    //账户与安全
    public static final String URL_QUERY_ACCOUNT_BY_USER_ID = "/api/v1/account/isPayPassword";
    //校验支付密码
    public static final String URL_CHECK_ACCOUNT_PWD = "/api/v1/account/checkPayPassword";
    //反馈类型
    public static final String URL_QUERY_DICT_ITEM_LIST = "/api/v1/feedback/queryFeedbackType";
    //反馈
    public static final String URL_FEEDBACK_TO = "/api/v1/feedback/addFeedback";
    //反馈列表
    public static final String URL_FEEDBACK_RECORD_LIST = "/api/v1/feedback/queryFeedbackList";
    //个人信息
    public static final String URL_PERSONALDATA = "/api/v1/my/personalData";
    //按字典码获取字典列表
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";
    //修改手机号
    public static final String URL_MODIFY_PHONE = "/api/v1/user/changeMobile";
    //修改状态
    public static final String URL_UPDATESTATUS = "/api/v1/my/updateStatus";
    //检查app版本
    public static final String URL_CHECK_UPDATE = "/api/common/version_check";
    //用户关系
    public static final String URL_USER_RELATION = "/api/v1/home/userRelation";


    /**
     * Like URL_CHECK_UPDATE, this path has no version segment, unlike most entries here.
     */
    public static final String URL_CANCELLATION = "/api/user/cancellation";




    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "/api/v1/60e02e247b18e";

    //注销账号
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/v1/user/cancelApply";


}
