/*
 * Holds the server paths used by the mine module's screens as public static final constants, plus
 * one id that is not a path. A screen passes a constant to getUrl, which MineRequestApi inherits
 * from BaseRequestApi, and hands the result to a ProRequest builder, as FollowFansActivity does
 * with URL_MYFOLLOW. Some paths start at /api/v1; others have an extra leading segment, and that
 * segment is stored in the constant itself. These String constants are compile-time constants, so
 * their values are inlined into the classes that use them, and those classes must be recompiled
 * after a value changes.
 */
package com.ixvera.bigfinsh.mine_lib;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * URL_ADDRESS_DETAIL, URL_ADDRESS_TAG, URL_ADDRESS_ADD_TAG and URL_CITY_DATA all hold the same
 * string, so they reach the same endpoint, and editing one leaves the others as they are.
 * URL_QUERYLISTBYCODE and URL_QUERYCONFIG share the same doc text but hold different paths. Names
 * follow no single pattern: most start with URL_, but several package and member constants near
 * the end do not, so search by path text rather than by prefix.
 */
public class MineRequestApi extends BaseRequestApi {
       /**
        * Unlike every other constant here, this is not a path and is not meant for getUrl. It is
        * kept as a String, so it is sent exactly as written.
        */
       public static final String CUSTOMER_ID = "1709581161281003522"; //客服id

       /** 查询商品列表 */
       public static final String URL_GET_COMMODITY_LIST = "/api/v1/613c03a59b6e5";
       /** 修改个人资料 */
       public static final String URL_USER_INFORMATION_UP = "/api/v1/my/editPersonalData";
       /** 个人资料 */
       public static final String URL_PERSONALDATA = "/api/v1/my/personalData";
       /** 查询我的钱包 */
       public static final String URL_MYWALLET = "/api/v1/wallet/myWallet";
       /** 获取分享地址 */
       public static final String URL_SHAREURL = "/api/v1/user/shareUrl";
       /** 注册协议 */
       public static final String URL_GETAGREEMENT = "/api/v1/config/getAgreement";
       /** 验证绑定的邮箱或手机号码 */
       public static final String URL_ACCOUNTBIND = "/api/v1/wallet/accountBind";
       /** 验证码 */
       public static final String URL_CODE = "/api/v1/sms/cttSend";
       /** 微信充值 */
       public static final String URL_WXPAY = "/api/v1/recharge/wxPay";
       /** 支付宝充值 */
       public static final String URL_ALIPAY = "/api/v1/recharge/aliPay";
       /** 绑定支付宝或微信 */
       public static final String URL_BANDALIORWECHAT = "/api/v1/wallet/bandAliOrWechat";
       /** 查询解绑的支付宝或微信 */
       public static final String URL_CASHOUTLIST = "/api/v1/wallet/cashOutList";
       /** 我的主页 */
       public static final String URL_MYVIEW = "/api/v1/my/myView";
       /** 我的关注 */
       public static final String URL_MYFOLLOW = "/api/v1/my/myFollow";
       /** 设置型号 */
       public static final String URL_SETDATE = "/api/v1/my/setDate";
       /** 查询型号 */
       public static final String URL_GETDATE = "/api/v1/my/getDate";
       /** 充值菜单 */
       public static final String URL_RECHARGE_MONEY = "/api/v1/recharge/queryRechargeMenu";
       /** 余额兑换谷子 并支付 */
       public static final String URL_EXCHANGE = "/api/v1/wallet/exchange";
       /** 余额支付 && 已开启支付密码 */
       public static final String URL_BALANCEPAY = "/api/v1/616e1e869c92f";
       /** 评价类型 */
       public static final String URL_EVALUATE_TYPE = "/api/v1/613c759a387ab";
       /** 用户评价 */
       public static final String URL_USER_EVALUATE = "/api/v1/613c74bb2147b";
       /** 地址 */
       public static final String URL_ADDRESS_DETAIL = "/api/v1/6181f97d146a5";
       /** 标签类型 */
       public static final String URL_ADDRESS_TAG = "/api/v1/6181f97d146a5";
       /** 新增标签 */
       public static final String URL_ADDRESS_ADD_TAG = "/api/v1/6181f97d146a5";
       /** 设置默认地址 */
       public static final String URL_ADDRESS_DEFAULT = "/wanyuan-boot/api/v1/address/editDefaultAddress";
       /** 获取用户地址列表 */
       public static final String URL_ADDRESS_LIST = "/wanyuan-boot/api/v1/address/queryAddress";
       /** 删除地址 */
       public static final String URL_DELETE_ADDRESS = "/wanyuan-boot/api/v1/address/deleteAddress";
       /** 新增地址 */
       public static final String URL_ADD_ADDRESS = "/wanyuan-boot/api/v1/address/addAddress";
       /** 修改地址 */
       public static final String URL_EDIT_ADDRESS = "/wanyuan-boot/api/v1/address/updateAddress";
       /** 用户收藏列表 */
       public static final String URL_COLLECTION_LIST = "/wanyuan-boot/api/v1/goods/queryUserCollectGoodsList";
       /** 用户谷币流水列表 */
       public static final String URL_USER_VIRTUAL_MONEY_LIST = "/wanyuan-boot/api/v1/userScoreBill/queryUserScoreBillList";
       /** 根据消息id查询消息详情 */
       public static final String URL_NOTICE_DETAIL = "/api/v1/message/queryMassageById";
       /** 查询用户信息 */
       public static final String URL_QUERY_USER = "/api/v1/user/userInfo";
       /** 查询用户余额数据 */
       public static final String URL_USER_INFORMATION = "/wanyuan-boot/api/v1/account/queryAccountByUserId";
       /** 查询用户资金明细列表 */
       public static final String URL_USER_MONEY_DETAIL = "/wanyuan-boot/api/v1/accountBill/queryAccountBillList";
       /** 查询用户最新评论列表 */
       public static final String URL_QUERY_NEW_COMMENT_LIST = "/wanyuan-boot/api/v1/comment/queryNewCommentList";
       /** 查询用户点赞的帖子列表 */
       public static final String URL_QUERY_USER_FABULOUS_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserFabulousPostList";
       /** 点击足迹列表删除数据 */
       public static final String URL_DELETE_BATCH = "/wanyuan-boot/api/v1/goodsBrowse/deleteBatch";
       /** 足迹列表 */
       public static final String URL_ZU_JI = "/wanyuan-boot/api/v1/goodsBrowse/list";
       /** 查询福利回收柜列表 */
       public static final String URL_QUERY_WELFARE_RECOVE_LIST = "/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveList";
       /** 根据福利回收柜id查询详情 */
       public static final String URL_QUERY_WELFARE_RECOVE_BY_ID = "/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveById";
       /** 删除福利回收柜信息 */
       public static final String URL_DELETE_WELFARE_RECOVE = "/wanyuan-boot/api/v1/welfareRecove/deleteWelfareRecove";
       /** 查询系统通知列表 */
       public static final String URL_QUERY_SYSTEM_NOTICE_LIST = "/wanyuan-boot/api/v1/message/querySystemNoticeList";
       /** 查询用户消息列表 */
       public static final String URL_QUERY_USER_MESSAGE_LIST = "/wanyuan-boot/api/v1/message/queryUserMessageList";
       /** 查询用户未读信息 */
       public static final String URL_QUERY_USER_NO_READ_INFO = "/wanyuan-boot/api/v1/message/queryUserNoReadInfo";
       /** 开柜付款码支付后生成订单号 */
       public static final String URL_OPEN_CABINET = "/wanyuan-boot/api/v1/welfareRecove/openCabinet";
       /** 签到列表 */
       public static final String URL_GETSIGNLIST = "/api/v1/sign/getSignList";
       /** 获取城市列表 */
       public static final String URL_CITY_DATA = "/api/v1/6181f97d146a5";
       /** 查询平台参数列表 */
       public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";
       /** 查询平台参数列表 */
       public static final String URL_QUERYCONFIG = "/api/v1/config/queryConfig";

       /**
        * 查询链接
        */
       public static final String URL_NEWSHAREURL = "/api/v1/user/newShareUrl";

       /**
        * 获取购卖套餐
        */
       public static final String BUY_PACKAGE = "/api/v1/package/gouMaiPackageList";

       /**
        * 获取购买套餐列表
        */
       public static final String GET_BUY_PACKAGE_LIST = "/api/v1/package/getPackageList";

       /**
        * 获取购卖会员
        */
       public static final String BUY_MEMBERList = "/api/v1/member/gouMaiMemberList";

       /**
        * 获取会员列表
        */
       public static final String GETMEMBERLIST = "/api/v1/member/getMemberList";

       /**
        * 会员 视频
        */
       public static final String UPDATEMEMBERVIDEOCOUNT = "/api/v1/member/updateMemberVideoCount";

       /**
        * 会员 微信
        */
       public static final String UPDATEMEMBERWEIXINCOUNT = "/api/v1/member/updateMemberWeiXinCount";

       /**
        * 套餐 微信
        */
       public static final String UPDATE_PACK_WX_COUNT = "/api/v1/package/updatePackageWeiXinCount";

       /**
        * 套餐 视频
        */
       public static final String UPDATE_PACK_VIDEO_COUNT = "/api/v1/package/updatePackageVideoCount";

       /**
        * Holds a different path from GET_BUY_PACKAGE_LIST and BUY_PACKAGE, though all three sit
        * under the same package segment, so one cannot stand in for another.
        */
       public static final String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";

}
