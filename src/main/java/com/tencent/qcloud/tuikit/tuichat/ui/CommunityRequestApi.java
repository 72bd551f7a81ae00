/*
 * Holds the server endpoint paths as public string constants, grouped by feature: albums,
 * dynamics, deposits and verification, orders and packages, pay password, gifts, WeChat exchange,
 * and a forum block. Nothing is computed or stored here; callers read a constant and pass it to
 * the request layer. Two roots appear, /api/v1 and /wanyuan-boot/api/v1, and each constant carries
 * its own root in full. The dialog package has a CommunityRequestApi with the same strings, so
 * changing a path here does not change it there.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Adds only constants to BaseRequestApi; any behavior comes from inherited static helpers such as
 * getImageUrl.
 */
public class CommunityRequestApi extends BaseRequestApi {

    /**
     * There are three report endpoints: this one, URL_REPORTDYNAMIC under dynamic, and
     * URL_ADD_REPORT_RECORD under the wanyuan-boot root. Pick one by the path the server expects,
     * since the names alone do not tell them apart.
     */
    public static final String URL_REPORT = "/api/v1/report/report";  //举报发表情动态
    public static final String URL_QUERYALLLIST = "/api/v1/message/queryAllList";  //系统消息
    public static final String URL_ADDPHOTOS = "/api/v1/my/addPhotos";  //添加相册
    public static final String URL_DELETEPHOTOS = "/api/v1/my/deletePhotos";  //删除相册
    public static final String URL_LOOKPHOTOS = "/api/v1/my/lookPhotos";  //查看相册
    public static final String URL_MYDYNAMIC = "/api/v1/my/myDynamic";  //我的动态
    public static final String URL_MYPROFIT = "/api/v1/my/myProfit";  //我的收入
    /**
     * Deposit refund uses two verify paths, this one and URL_BACKMONEY, and each caller picks
     * which one to hit.
     */
    public static final String URL_APPLYBACKMONEY = "/api/v1/verify/applyBackMoney";  //申请退押金
    public static final String URL_BACKMONEY = "/api/v1/verify/backMoney";  //退押金
    public static final String URL_MYPHOTOS = "/api/v1/my/myPhotos";  //我的相册
    public static final String URL_UPDATEVIDEOSTATUS = "/api/v1/user/updateVieoStatus";  //修改视频通话状态
    public static final String URL_DING = "/api/v1/home/ding";  //顶
    public static final String URL_DINGONLINEMESSAGE = "/api/v1/home/dingOnLineMessage";  //数量
    /**
     * Video counts are changed through two roots, user here and member in UPDATEMEMBERVIDEOCOUNT,
     * so editing one path leaves the other unchanged.
     */
    public static final String URL_UPDATEVIDEOCOUNT = "/api/v1/user/updateVideoCount";  //扣除次数
    public static final String URL_GETUSERPHOTOSBYID = "/api/v1/home/getUserPhotosById";  //查看ta的相册
    public static final String URL_PERSONINFO = "/api/v1/home/personInfo";  //个人主页
    public static final String URL_VERIFY = "/api/v1/home/verify";  //打招呼
    public static final String URL_MYLOWLEVEL = "/api/v1/my/myLowLevel";  //我的低级
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";  //地区获取接口
    public static final String URL_SETPOSITION = "/api/v1/my/setPosition";  //修改地理位置
    /**
     * Like UPDATEMEMBERVIDEOCOUNT, this name lacks the URL_ prefix, and callers refer to it by
     * exactly this name.
     */
    public static final String updatePackageRemindCount = "/api/v1/package/updatePackageRemindCount";  //修改套餐数
    public static final String URL_BANNER = "/api/v1/banner/list";  //banner接口
    public static final String URL_QUERYREPORTREASON = "/api/v1/report/queryReportReason";  //举报原因
    public static final String URL_VERIFYSUCCESS = "/api/v1/account/verifySuccess";  //实名认证
    public static final String URL_BUILDORDER = "/api/v1/order/buildOrder";  //创建订单
    public static final String URL_SETBACKIMG = "/api/v1/my/setBackImg";  //背景图上传
    public static final String URL_POPUP = "/api/v1/user/popup";  //个人弹窗
    public static final String URL_SEND_WECHAT = "/api/v1/home/sendwechat";  //发送微信号
    public static final String URL_SHOW_WECHAT = "/api/v1/home/showwechat";  //查看微信号
    public static final String URL_UNLOCK_PRICE = "/api/v1/home/unlockprice";  //解锁价格
    public static final String UPDATEMEMBERVIDEOCOUNT = "/api/v1/member/updateMemberVideoCount";  //修改视频次数
    public static final String URL_DELETEMYDYNAMIC = "/api/v1/my/deleteMyDynamic";  //删除我的动态
    public static final String URL_GETAGREEMENT = "/api/v1/config/getAgreement";  //个人协议
    public static final String URL_BINDINVITECODE = "/api/v1/user/bindInviteCode";  //填写邀请码
    public static final String URL_GETGIFT = "/api/v1/gift/getGift";  //获取礼物
    public static final String URL_CHECK_ACCOUNT_PWD = "/api/v1/account/checkPayPassword";  //校验提现密码
    /**
     * The name speaks of querying an account by user id, but the path is isPayPassword, so go by
     * the path when tracing the server call.
     */
    public static final String URL_QUERY_ACCOUNT_BY_USER_ID = "/api/v1/account/isPayPassword";  //是否设置过提现密码
    public static final String URL_GETMYGIFT = "/api/v1/my/getMyGift";  //邀约礼物
    public static final String URL_PAYORDER = "/api/v1/order/payOrder";  //支付订单
    public static final String URL_CHOICEPACKAGE = "/api/v1/order/choicePackage";  //选择套餐
    public static final String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";  //邀约套餐
    public static final String URL_MYVIEW = "/api/v1/my/myView";  //我的邀约
    public static final String URL_METORDER = "/api/v1/my/metOrder";  //见面付款
    public static final String URL_ADDRECORD = "/api/v1/verify/addRecord";  //增加验证记录
    /**
     * The path keeps an upper-case P in PayVerifyMoney, so copy it letter for letter when moving
     * it.
     */
    public static final String URL_PAYVERIFYMONEY = "/api/v1/account/PayVerifyMoney";  //支付补充保证金
    public static final String URL_HASORDER = "/api/v1/order/hasOrder";  //是否有该订单
    public static final String URL_ADD_PACK_RECORD = "/api/v1/verify/addPackageRecord";  //添加套餐疑似记录
    public static final String URL_DYNAMICLIST = "/api/v1/dynamic/dynamicList";  //动态列表
    public static final String URL_REPORTDYNAMIC = "/api/v1/dynamic/reportDynamic";  //举报动态
    public static final String URL_SIGNUPDYNAMIC = "/api/v1/dynamic/signupDynamic";  //申请报名
    public static final String URL_QUERYLASTVERSION = "/api/v1/app/version/queryLastVersion";  //获取最新app及版本更新
    public static final String URL_GIFTDYNAMIC = "/api/v1/dynamic/giftDynamic";  //送礼物
    public static final String URL_LIKEDYNAMIC = "/api/v1/dynamic/likeDynamic";  //点赞
    /**
     * Dictionary lookups use two roots: this one under wanyuan-boot, and URL_QUERYLISTBYCODE under
     * /api/v1/dict.
     */
    public static final String URL_QUERY_DICT_ITEM_LIST = "/wanyuan-boot/api/v1/sysDict/queryDictItemList"; //查询字典Code及描述

    //论坛接口
    public static final String URL_QUERY_POST_LIST = "/wanyuan-boot/api/v1/post/queryPostList"; //查询论坛列表
    /**
     * In the forum block, post detail and URL_ADD_POST point at /api/v1/dynamic paths, while list,
     * comment, report and delete use wanyuan-boot, so no single prefix covers the whole group.
     */
    public static final String URL_QUERY_POST_BY_ID = "/api/v1/dynamic/dynamicInfo"; //查询论坛详情
    public static final String URL_ADD_REPORT_RECORD = "/wanyuan-boot/api/v1/reportRecord/addReportRecord"; //添加举报记录
    public static final String URL_ADD_COMMENT = "/wanyuan-boot/api/v1/comment/addComment"; //添加评论
    public static final String URL_QUERY_COMMENT_LIST_BY_POST_ID = "/wanyuan-boot/api/v1/comment/queryCommentListByPostId"; //查询动态评论列表
    public static final String URL_QUERY_COMMENT_LIST_BY_COMMENTID = "/wanyuan-boot/api/v1/comment/queryCommentListByCommentId"; //查询评论回复列表
    public static final String URL_DELETE_POST = "/wanyuan-boot/api/v1/post/deletePost";  //删除动态
    public static final String URL_ADD_POST = "/api/v1/dynamic/releaseDynamics";  //发表动态
    public static final String URL_QUERY_USER_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserPostList";  //查询"我参与的"动态列表
    public static final String URL_QUERY_USER_COLLECT_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserCollectPostList";  //查询"我收藏的"动态列表

}
