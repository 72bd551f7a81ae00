/*
 * Holds the relative endpoint paths for the "my" section: profile data, packages and membership
 * counts, addresses, messages, recycling orders, bills, recharge, wallet and sharing. It also
 * holds one non-path identifier. Like CommunityRequestApi, it only declares static string
 * constants under the "/api/v1/" and "/wanyuan-boot/api/v1/" prefixes, and it has no state or
 * required call order. Several paths here are exact copies of fields in CommunityRequestApi or of
 * other fields in this class. Editing one field therefore never changes its twins, and every copy
 * has to be updated on its own.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * All fields are compile-time String constants, so their values are inlined into the classes that
 * read them. Those callers must be recompiled after any value changes here.
 */
public class MineRequestApi extends BaseRequestApi {

    //发布取件码
    public final static String URL_SETDATE = "/api/v1/my/setDate";
    //取件码列表
    public final static String URL_GETSIGNLIST = "/api/v1/sign/getSignList";
    //查询取件码
    public final static String URL_GETDATE = "/api/v1/my/getDate";
    //返回个人信息
    public final static String URL_PERSONALDATA = "/api/v1/my/personalData";
    //编辑个人信息
    public final static String URL_USER_INFORMATION_UP = "/api/v1/my/editPersonalData";

    /**
     * Sits under the plain "/api/v1/" prefix. URL_OPEN_CABINET, declared just below, uses the
     * "/wanyuan-boot" prefix instead, so neighbouring fields here do not share a base path.
     */
    public final static String URL_CODE = "/api/v1/sms/cttSend";
    //福利回收柜开柜接口
    public final static String URL_OPEN_CABINET = "/wanyuan-boot/api/v1/welfareRecove/openCabinet";
    //档案消息
    public final static String URL_EVALUATE_TYPE = "/api/v1/613c759a387ab";
    //评价上传
    public final static String URL_USER_EVALUATE = "/api/v1/613c74bb2147b";
    /**
     * Uses the same goodsBrowse base as URL_DELETE_BATCH below, which means listing and bulk
     * deletion act on the same collection. A change to one base usually calls for the same change
     * in the other.
     */
    public final static String URL_ZU_JI = "/wanyuan-boot/api/v1/goodsBrowse/list";
    //浏览记录批量删除
    public final static String URL_DELETE_BATCH = "/wanyuan-boot/api/v1/goodsBrowse/deleteBatch";
    //回收订单删除
    public final static String URL_DELETE_WELFARE_RECOVE = "/wanyuan-boot/api/v1/welfareRecove/deleteWelfareRecove";
    //获取套餐列表
    public final static String GET_BUY_PACKAGE_LIST = "/api/v1/package/getPackageList";
    //查询套餐列表
    public final static String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";
    //获取兑换商品
   public final static String URL_GET_COMMODITY_LIST = "/api/v1/613c03a59b6e5";
    //修改价格包次数
    public final static String updatePackagePricesCount = "/api/v1/package/updatePackagePricesCount";
    // 购买价格包
    public final static String BUY_PACKAGE = "/api/v1/package/gouMaiPackageList";
    //修改价格包视频服务次数
    public final static String UPDATE_PACK_VIDEO_COUNT = "/api/v1/package/updatePackageVideoCount";
    //修改价格包微信服务次数
    public final static String UPDATE_PACK_WX_COUNT = "/api/v1/package/updatePackageWeiXinCount";
    //查看用户的微信和视频聊天队列
    public final static String GETMEMBERLIST = "/api/v1/member/getMemberList";
    //会员增加一次视频聊天次数
    public final static String UPDATEMEMBERVIDEOCOUNT = "/api/v1/member/updateMemberVideoCount";
    /**
     * Unlike every other field, this value has no leading slash and is not a path. It is kept as a
     * String, so its 19 digits are passed on exactly as written, and no numeric parsing or
     * rounding ever happens to it.
     */
    public final static String CUSTOMER_ID = "1709581161281003522";

    // 分享链接
    public final static String URL_SHAREURL = "/api/v1/user/shareUrl";

    //新分享链接
    public final static String URL_NEWSHAREURL = "/api/v1/user/newShareUrl";


    //收到信息通知列表
    public final static String URL_QUERY_SYSTEM_NOTICE_LIST = "/wanyuan-boot/api/v1/message/querySystemNoticeList";
    //编辑收货地址
    public final static String URL_EDIT_ADDRESS = "/wanyuan-boot/api/v1/address/updateAddress";

    /**
     * This field and URL_USER_INFORMATION_UP have similar names but different prefixes: this one
     * is under "/wanyuan-boot/api/v1/account", the other under "/api/v1/my". Changing one does not
     * move the other.
     */
    public static final String URL_USER_INFORMATION = "/wanyuan-boot/api/v1/account/queryAccountByUserId";

    /**
     * URL_ADDRESS_DETAIL, URL_ADDRESS_TAG and URL_ADDRESS_ADD_TAG hold this exact same string. A
     * server log or network trace therefore cannot tell these four apart by path. Changing this
     * value also leaves the other three untouched.
     */
    public final static String URL_CITY_DATA = "/api/v1/6181f97d146a5";
    // 添加收货地址
    public final static String URL_ADD_ADDRESS = "/wanyuan-boot/api/v1/address/addAddress";
    // 查询当前用户的收货地址列表
    public final static String URL_ADDRESS_LIST = "/wanyuan-boot/api/v1/address/queryAddress";
    //收藏的商品列表
    public final static String URL_COLLECTION_LIST = "/wanyuan-boot/api/v1/goods/queryUserCollectGoodsList";
    //删除收货地址
    public final static String URL_DELETE_ADDRESS = "/wanyuan-boot/api/v1/address/deleteAddress";
    //评论列表
    public final static String URL_QUERY_NEW_COMMENT_LIST = "/wanyuan-boot/api/v1/comment/queryNewCommentList";
    //查询用户点赞的动态列表
    public final static String URL_QUERY_USER_FABULOUS_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserFabulousPostList";
    // 查询收货地址详情
    public final static String URL_ADDRESS_DETAIL = "/api/v1/6181f97d146a5";
    // 修改收货地址默认/非默认
    public final static String URL_ADDRESS_DEFAULT = "/wanyuan-boot/api/v1/address/editDefaultAddress";

    // 收货地址标签
    public final static String URL_ADDRESS_TAG = "/api/v1/6181f97d146a5";
    // 添加收货地址标签
    public final static String URL_ADDRESS_ADD_TAG = "/api/v1/6181f97d146a5";
    //用户消息列表
    public final static String URL_QUERY_USER_MESSAGE_LIST = "/wanyuan-boot/api/v1/message/queryUserMessageList";
    //通知消息
    public final static String URL_NOTICE_DETAIL = "/api/v1/message/queryMassageById";



    //查询我的消息通知
    public final static String URL_QUERY_USER_NO_READ_INFO = "/wanyuan-boot/api/v1/message/queryUserNoReadInfo";

    //回收订单列表
    public final static String URL_QUERY_WELFARE_RECOVE_LIST = "/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveList";
    /**
     * Belongs with URL_QUERY_WELFARE_RECOVE_LIST above and URL_DELETE_WELFARE_RECOVE earlier; all
     * three sit under "/wanyuan-boot/api/v1/welfareRecove". Keep the three in step if that base
     * changes.
     */
    public final static String URL_QUERY_WELFARE_RECOVE_BY_ID = "/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveById";
    //账单明细
    public final static String URL_USER_MONEY_DETAIL = "/wanyuan-boot/api/v1/accountBill/queryAccountBillList";
    //虚拟币明细
    public final static String URL_USER_VIRTUAL_MONEY_LIST = "/wanyuan-boot/api/v1/userScoreBill/queryUserScoreBillList";

    //查询充值列表
    public final static String URL_RECHARGE_MONEY = "/api/v1/recharge/queryRechargeMenu";

    // 微信支付回调
    public final static String URL_WXPAY = "/api/v1/recharge/wxPay";

    // 支付宝支付回调
    public final static String URL_ALIPAY = "/api/v1/recharge/aliPay";
    //查询配置参数
    public final static String URL_QUERYCONFIG = "/api/v1/config/queryConfig";
    //查询列表
    public final static String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";

    //查询用户信息
    public final static String URL_QUERY_USER = "/api/v1/user/userInfo";

    //查询浏览人数
    public final static String URL_MYVIEW = "/api/v1/my/myView";

    //查询我关注的列表
    public final static String URL_MYFOLLOW = "/api/v1/my/myFollow";


    //获取提现列表提现金额
    public final static String URL_CASHOUTLIST = "/api/v1/wallet/cashOutList";


    //绑定微信支付宝
    public final static String URL_BANDALIORWECHAT = "/api/v1/wallet/bandAliOrWechat";

    /**
     * Shares the "/api/v1/wallet" base with URL_CASHOUTLIST, URL_BANDALIORWECHAT and URL_MYWALLET
     * below. All four need updating together if the wallet base moves.
     */
    public final static String URL_ACCOUNTBIND = "/api/v1/wallet/accountBind";


    /**
     * Part of the same "/api/v1/wallet" group as URL_ACCOUNTBIND and URL_CASHOUTLIST.
     */
    public final static String URL_MYWALLET = "/api/v1/wallet/myWallet";

    /**
     * The last segment of this path is not a readable word. The same holds for URL_EVALUATE_TYPE,
     * URL_USER_EVALUATE, URL_GET_COMMODITY_LIST and the shared address path. To learn what such a
     * path is used for, search for the constant's name rather than its value.
     */
    public final static String URL_BALANCEPAY = "/api/v1/616e1e869c92f";
    /**
     * Holds the same string as CommunityRequestApi.URL_GETAGREEMENT. The two fields are separate
     * constants, so both must be edited to keep them matching.
     */
    public final static String URL_GETAGREEMENT = "/api/v1/config/getAgreement";
}
