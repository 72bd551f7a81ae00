/*
 * Gathers server endpoint paths for the personal-centre screens as string constants, plus one
 * customer-service id. Each path is only a fragment that starts with a slash. Callers pass it to
 * the inherited getUrl, as the VIP video dialog does with GETMEMBERLIST, and add their parameters
 * on the request builder. Paths come in two forms: plain /api/v1/... paths and paths prefixed with
 * /wanyuan-boot. The prefix is part of the constant, so it must stay as written. Several values,
 * such as the agreement, visitor, dictionary and package-list paths, repeat paths also declared in
 * CommunityRequestApi as separate literals, so editing one class does not update the other.
 */
package com.tencent.liteav.trtccalling;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * 设置模块相关的API
 */
public class MineRequestApi extends BaseRequestApi {
    /**
     * 客服ID
     */
    public static final String CUSTOMER_ID = "1709581161281003522";

    /**
     * Path of the updatePackageWeiXinCount endpoint under /api/v1/package. It is declared next to
     * the matching video-count path of the same package resource. Unlike the member-level paths
     * further down, it sits under the package route, so a request built from it goes to the
     * package endpoint rather than the member one.
     */
    public static final String UPDATE_PACK_WX_COUNT = "/api/v1/package/updatePackageWeiXinCount";
    /**
     * Package-level video-count path. It is separate from UPDATEMEMBERVIDEOCOUNT, which the VIP
     * dialog's member-count request is built from. Swapping one constant for the other sends the
     * same request to a different endpoint, so pick the one whose route matches the record being
     * changed.
     */
    public static final String UPDATE_PACK_VIDEO_COUNT = "/api/v1/package/updatePackageVideoCount";
    /**
     * 查询个人数据
     */
    public static final String URL_PERSONALDATA = "/api/v1/my/personalData";
    /**
     * 获取验证码
     */
    public static final String URL_CODE = "/api/v1/sms/cttSend";
    /**
     * 获取系统配置
     */
    public static final String URL_QUERYCONFIG = "/api/v1/config/queryConfig";
    /**
     * 查询系统字典
     */
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";
    /**
     * 设置日期
     */
    public static final String URL_SETDATE = "/api/v1/my/setDate";
    /**
     * 获取签约数据
     */
    public static final String URL_GETSIGNLIST = "/api/v1/sign/getSignList";
    /**
     * 获取日期列表
     */
    public static final String URL_GETDATE = "/api/v1/my/getDate";
    /**
     * 分享链接
     */
    public static final String URL_SHAREURL = "/api/v1/user/shareUrl";
    /**
     * 分享新链接
     */
    public static final String URL_NEWSHAREURL = "/api/v1/user/newShareUrl";
    /**
     * 获取协议
     */
    public static final String URL_GETAGREEMENT = "/api/v1/config/getAgreement";
    /**
     * 我的关注列表
     */
    public static final String URL_MYFOLLOW = "/api/v1/my/myFollow";
    /**
     * 我的访客记录
     */
    public static final String URL_MYVIEW = "/api/v1/my/myView";
    /**
     * 查询钱包流水
     */
    public static final String URL_MYWALLET = "/api/v1/wallet/myWallet";
    /**
     * 充值金额查询
     */
    public static final String URL_RECHARGE_MONEY = "/api/v1/recharge/queryRechargeMenu";
    /**
     * 微信支付
     */
    public static final String URL_WXPAY = "/api/v1/recharge/wxPay";
    /**
     * 支付宝支付
     */
    public static final String URL_ALIPAY = "/api/v1/recharge/aliPay";
    /**
     * 余额支付
     */
    public static final String URL_BALANCEPAY = "/api/v1/616e1e869c92f";
    /**
     * 绑定支付宝或微信
     */
    public static final String URL_BANDALIORWECHAT = "/api/v1/wallet/bandAliOrWechat";
    /**
     * 账户绑定
     */
    public static final String URL_ACCOUNTBIND = "/api/v1/wallet/accountBind";
    /**
     * 我要提现列表
     */
    public static final String URL_CASHOUTLIST = "/api/v1/wallet/cashOutList";
    /**
     * 获取可执行的套餐列表
     */
    public static final String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";
    /**
     * 用户信息
     */
    public static final String URL_QUERY_USER = "/api/v1/user/userInfo";
    /**
     * 获取可购买的套餐列表
     */
    public static final String GET_BUY_PACKAGE_LIST = "/api/v1/package/getPackageList";
    /**
     * 用户信息
     */
    public static final String URL_USER_INFORMATION = "/wanyuan-boot/api/v1/account/queryAccountByUserId";
    /**
     * 修改信息
     */
    public static final String URL_USER_INFORMATION_UP = "/api/v1/my/editPersonalData";
    /**
     * 查询用户消息列表
     */
    public static final String URL_QUERY_USER_MESSAGE_LIST = "/wanyuan-boot/api/v1/message/queryUserMessageList";
    /**
     * 站内信详情
     */
    public static final String URL_NOTICE_DETAIL = "/api/v1/message/queryMassageById";
    /**
     * 用户金额明细
     */
    public static final String URL_USER_MONEY_DETAIL = "/wanyuan-boot/api/v1/accountBill/queryAccountBillList";
    /**
     * 用户虚拟货币明细
     */
    public static final String URL_USER_VIRTUAL_MONEY_LIST = "/wanyuan-boot/api/v1/userScoreBill/queryUserScoreBillList";


    /**
     * 获取会员列表
     */
    public final static String GETMEMBERLIST = "/api/v1/member/getMemberList";
    /**
     * 更新会员视频次数
     */
    public final static String UPDATEMEMBERVIDEOCOUNT = "/api/v1/member/updateMemberVideoCount";
    /**
     * 查询用户收藏商品列表
     */
    public static final String URL_COLLECTION_LIST = "/wanyuan-boot/api/v1/goods/queryUserCollectGoodsList";
    /**
     * 查询用户点赞的动态
     */
    public static final String URL_QUERY_USER_FABULOUS_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserFabulousPostList";
    /**
     * 查询新评论列表
     */
    public static final String URL_QUERY_NEW_COMMENT_LIST = "/wanyuan-boot/api/v1/comment/queryNewCommentList";
    /**
     * 查询系统通知列表
     */
    public static final String URL_QUERY_SYSTEM_NOTICE_LIST = "/wanyuan-boot/api/v1/message/querySystemNoticeList";
    /**
     * 获取用户未读信息
     */
    public static final String URL_QUERY_USER_NO_READ_INFO = "/wanyuan-boot/api/v1/message/queryUserNoReadInfo";
    /**
     * 查询回收礼包列表
     */
    public static final String URL_QUERY_WELFARE_RECOVE_LIST = "/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveList";
    /**
     * 查询回收礼包详情
     */
    public static final String URL_QUERY_WELFARE_RECOVE_BY_ID = "/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveById";
    /**
     * 删除回收礼包
     */
    public static final String URL_DELETE_WELFARE_RECOVE = "/wanyuan-boot/api/v1/welfareRecove/deleteWelfareRecove";
    /**
     * 获取收货地址列表
     */
    public static final String URL_ADDRESS_LIST = "/wanyuan-boot/api/v1/address/queryAddress";
    /**
     * 删除收货地址
     */
    public static final String URL_DELETE_ADDRESS = "/wanyuan-boot/api/v1/address/deleteAddress";
    /**
     * 编辑默认收货地址
     */
    public static final String URL_ADDRESS_DEFAULT = "/wanyuan-boot/api/v1/address/editDefaultAddress";
    /**
     * 新增收货地址
     */
    public static final String URL_ADD_ADDRESS = "/wanyuan-boot/api/v1/address/addAddress";
    /**
     * 编辑收货地址
     */
    public static final String URL_EDIT_ADDRESS = "/wanyuan-boot/api/v1/address/updateAddress";
    /**
     * 开启智能柜接口
     */
    public static final String URL_OPEN_CABINET= "/wanyuan-boot/api/v1/welfareRecove/openCabinet";
    /**
     * 足迹
     */
    public static final String URL_ZU_JI= "/wanyuan-boot/api/v1/goodsBrowse/list";
    /**
     * 批量删除足迹
     */
    public static final String URL_DELETE_BATCH= "/wanyuan-boot/api/v1/goodsBrowse/deleteBatch";
    /**
     * 获取商品列表
     */
    public static final String URL_GET_COMMODITY_LIST= "/api/v1/613c03a59b6e5";
    /**
     * 地区数据
     */
    public static final String URL_CITY_DATA= "/api/v1/6181f97d146a5";
    /**
     * 地址标签
     */
    public static final String URL_ADDRESS_TAG= "/api/v1/6181f97d146a5";
    /**
     * 收货地址详情
     */
    public static final String URL_ADDRESS_DETAIL= "/api/v1/6181f97d146a5";
    /**
     * Shares the exact path of URL_CITY_DATA, URL_ADDRESS_TAG and URL_ADDRESS_DETAIL. The four are
     * separate literals, so changing one leaves the others on the old path, and code that compares
     * URLs cannot tell them apart. URL_GET_COMMODITY_LIST, URL_BALANCEPAY, URL_EVALUATE_TYPE and
     * URL_USER_EVALUATE likewise use opaque /api/v1/ identifiers rather than named routes. They
     * can be matched against the server only by the exact string, so copy them character for
     * character when reusing them.
     */
    public static final String URL_ADDRESS_ADD_TAG= "/api/v1/6181f97d146a5";
    /**
     * 评价类型
     */
    public static final String URL_EVALUATE_TYPE= "/api/v1/613c759a387ab";
    /**
     * 用户评价
     */
    public static final String URL_USER_EVALUATE= "/api/v1/613c74bb2147b";
    /**
     * 购买的套餐列表
     */
    public static final String BUY_PACKAGE = "/api/v1/package/gouMaiPackageList";
}
