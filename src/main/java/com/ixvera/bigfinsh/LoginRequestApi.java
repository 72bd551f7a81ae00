/*
 * Holds the server path strings for login, registration, SMS codes, profile data, photos and
 * identity checks. Every path starts with /api/v1, and the caller decides which constant a request
 * uses.
 */
package com.ixvera.bigfinsh;

import com.ixvera.ui.base.app.BaseRequestApi;

public class LoginRequestApi extends BaseRequestApi {

    /**
     * The last segment is an opaque token rather than a readable name. It must match the server
     * route exactly.
     */
    public static final String URL_CLASSIFICATION = "/api/v1/5da6e49d7373a";//分类
    public static final String URL_LOGIN = "/api/v1/user/login";
    public static final String URL_LOGIN_CODE = "/api/v1/user/loginOrRegister";
    /**
     * This and the next two constants are three different SMS routes. Nothing here picks one of
     * them, so the choice lies with each caller.
     */
    public static final String URL_CODE = "/api/v1/sms/cttSend";
    public static final String URL_FINALALISEND = "/api/v1/sms/finalAliSend";
    public static final String URL_NEWALISEND = "/api/v1/sms/newAliSend";
    public static final String URL_GETWXIMGBYREGISTER = "/api/v1/home/getWxImgByRegister";//获取注册赠送的图片
    public static final String URL_REGISTER = "/api/v1/user/register";
    public static final String URL_UPLOADPIC = "/api/v1/user/uploadPic";
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";//添加或修改获取行业列表
    /**
     * Holds the same path string as AppRequestApi.URL_CHECKAUDIT. Each constant must be kept in
     * step with the other by hand.
     */
    public static final String URL_CHECKAUDIT = "/api/v1/home/checkaudit";//获取用户权限
    public static final String URL_IMPROVEINFORMATION = "/api/v1/user/improveInformation";
    public static final String URL_BUYINVITECODE = "/api/v1/user/buyInviteCode";
    public static final String URL_CHECKINVITECODE = "/api/v1/user/checkInviteCode";
    public static final String URL_GETSHARE = "/api/v1/home/getWxImg";//获取分享图
    public static final String URL_CAPTCHAIMAGE = "/api/v1/user/captchaImage";
    /**
     * The route itself is bindOpenId, whatever the constant's name says.
     */
    public static final String URL_BIND_PHONE = "/api/v1/user/bindOpenId";//绑定手机号
    public static final String URL_SOCIAL_LOGIN = "/api/v1/user/mobileThirdLogin";//社交账号登录
    public static final String URL_INITFACEVERIFY = "/api/v1/face/initFaceVerify";
    public static final String URL_FACECONTRAST = "/api/v1/user/faceContrast";//人脸对比
    public static final String URL_GETPACKAGELIST = "/api/v1/package/getPackageList";//获取套餐列表
    public static final String URL_GETSIGNLIST = "/api/v1/sign/getSignList";//获取签到列表
    public static final String URL_PERSONALDATA = "/api/v1/my/personalData";//个人资料
    public static final String URL_ADDPHOTOS = "/api/v1/my/addPhotos";//添加照片
    /**
     * The edit route that goes with URL_PERSONALDATA. Both paths sit under /api/v1/my.
     */
    public static final String URL_USER_INFORMATION_UP = "/api/v1/my/editPersonalData";//修改用户信息
    public static final String URL_FORGET_PWD = "/api/v1/user/forgetPwd";//忘记密码重设
    /**
     * Goes with URL_GETDATE below. The two differ only in their set and get segment.
     */
    public static final String URL_SETDATE = "/api/v1/my/setDate";//保存用户上传附近照片 ，名字，是否同居
    public static final String URL_GETDATE = "/api/v1/my/getDate";
    /**
     * Works with URL_ADDPHOTOS and URL_DELETEPHOTOS, which also sit under /api/v1/my.
     */
    public static final String URL_MYPHOTOS = "/api/v1/my/myPhotos";//我的照片
    public static final String URL_DELETEPHOTOS = "/api/v1/my/deletePhotos";//删除照片

    /**
     * This path and the next one end in opaque tokens, not readable names. Both must match the
     * server routes exactly.
     */
    public static final String URL_SUBMIT_CERTIFICATION_INFORMATION = "/api/v1/61777312e98b8";//提交认证信息
    public static final String URL_APPROVAL_STATUS = "/api/v1/617793a6db628";//审批认证状态
}
