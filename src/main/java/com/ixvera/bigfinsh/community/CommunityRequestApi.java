/*
 * Holds server endpoint paths as string constants for community, profile, gift, order,
 * verification and post requests, with no logic. Most paths begin with /api/v1/. The post,
 * comment, report-record and dictionary-item paths begin with /wanyuan-boot/api/v1/, so a new
 * constant must copy the prefix of its endpoint's group. Being static final Strings, the values
 * are inlined into the code that uses them, so changing one requires recompiling those callers.
 */
package com.ixvera.bigfinsh.community;

import com.ixvera.ui.base.app.BaseRequestApi;

public class CommunityRequestApi extends BaseRequestApi {

    public static final String URL_QUERYLASTVERSION = "/api/v1/app/version/queryLastVersion";

    public static final String URL_BANNER = "/api/v1/banner/list";

    /**
     *@mobile 谁看过我
     */
    public static final String URL_MYVIEW = "/api/v1/my/myView";  // 谁看过我

    /**
     *@mobile 谁使我心动
     */
    public static final String URL_MYLOWLEVEL = "/api/v1/my/myLowLevel";  // 谁使我心动

    /**
     *@mobile 绑定邀请码
     */
    public static final String URL_BINDINVITECODE = "/api/v1/user/bindInviteCode";  // 绑定邀请码

    /**
     * Sits under /api/v1/user/ with the invite-code binding above.
     */
    public static final String URL_POPUP = "/api/v1/user/popup";

    /**
     *@mobile 在线开关
     */
    public static final String URL_DINGONLINEMESSAGE = "/api/v1/home/dingOnLineMessage";  // 在线开关

    /**
     * Shares the /api/v1/home/ding prefix with URL_DINGONLINEMESSAGE but is a separate endpoint.
     */
    public static final String URL_DING = "/api/v1/home/ding";

    /**
     *@mobile 获取礼物
     */
    public static final String URL_GETGIFT = "/api/v1/gift/getGift";  // 获取礼物

    /**
     *@mobile 动态列表
     */
    public static final String URL_MYDYNAMIC = "/api/v1/my/myDynamic";  // 动态列表

    /**
     *@mobile 删除动态
     */
    public static final String URL_DELETEMYDYNAMIC = "/api/v1/my/deleteMyDynamic";  // 删除动态


    /**
     *@mobile 点赞动态
     */
    public static final String URL_LIKEDYNAMIC = "/api/v1/dynamic/likeDynamic";  // 点赞动态


    /**
     *@mobile 报名动态
     */
    public static final String URL_SIGNUPDYNAMIC = "/api/v1/dynamic/signupDynamic";  // 报名动态

    /**
     * Dynamic reports go here; URL_REPORT and URL_ADD_REPORT_RECORD below are separate report
     * endpoints on other paths.
     */
    public static final String URL_REPORTDYNAMIC = "/api/v1/dynamic/reportDynamic";


    /**
     *@mobile 获取我的礼物
     */
    public static final String URL_GETMYGIFT = "/api/v1/my/getMyGift";  // 获取我的礼物

    /**
     *@mobile 更换封面图
     */
    public static final String URL_SETBACKIMG = "/api/v1/my/setBackImg";  // 更换封面图

    /**
     *@mobile 赠送礼物
     */
    public static final String URL_GIFTDYNAMIC = "/api/v1/dynamic/giftDynamic";

    /**
     * Lacks the URL_ prefix and is written in camel case, unlike its neighbours; its path is under
     * /api/v1/package like URL_GETPACKAGELIST.
     */
    public static final String updatePackageRemindCount = "/api/v1/package/updatePackageRemindCount";

    /**
     *@mobile 更新用户位置
     */
    public static final String URL_SETPOSITION = "/api/v1/my/setPosition";

    public static final String URL_UPDATEVIDEOSTATUS = "/api/v1/user/updateVieoStatus";

    public static final String URL_UPDATEVIDEOCOUNT = "/api/v1/user/updateVideoCount";


    public static final String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";

    /**
     * URL_CHOICEPACKAGE, URL_BUILDORDER, URL_PAYORDER and URL_HASORDER sit under /api/v1/order/,
     * while URL_METORDER is under /api/v1/my/.
     */
    public static final String URL_CHOICEPACKAGE = "/api/v1/order/choicePackage";

    public static final String URL_BUILDORDER = "/api/v1/order/buildOrder";

    public static final String URL_PAYORDER = "/api/v1/order/payOrder";

    public static final String URL_HASORDER = "/api/v1/order/hasOrder";

    public static final String URL_METORDER = "/api/v1/my/metOrder";

    public static final String URL_DYNAMICLIST = "/api/v1/dynamic/dynamicList";

    /**
     *@mobile 认证检测结果
     */
    public static final String URL_VERIFY = "/api/v1/home/verify";

    /**
     *@mobile 添加认证记录
     */
    public static final String URL_ADDRECORD = "/api/v1/verify/addRecord";

    /**
     *@mobile 查询众人的注册协议链接
     */
    public static final String URL_GETAGREEMENT = "/api/v1/config/getAgreement";

    /**
     *@mobile 查询用户本人的照片
     */
    public static final String URL_MYPHOTOS = "/api/v1/my/myPhotos";

    /**
     *@mobile 添加照片
     */
    public static final String URL_ADDPHOTOS = "/api/v1/my/addPhotos";

    /**
     *@mobile 删除照片
     */
    public static final String URL_DELETEPHOTOS = "/api/v1/my/deletePhotos";

    /**
     * Photo paths for the current user live under /api/v1/my/, while URL_GETUSERPHOTOSBYID is
     * under /api/v1/home/.
     */
    public static final String URL_LOOKPHOTOS = "/api/v1/my/lookPhotos";

    public static final String URL_MYPROFIT = "/api/v1/my/myProfit";

    /**
     *@mobile 退回保证金
     */
    public static final String URL_BACKMONEY = "/api/v1/verify/backMoney";

    /**
     *@mobile 申请退回保证金
     */
    public static final String URL_APPLYBACKMONEY = "/api/v1/verify/applyBackMoney";

    /**
     * @mobile 进行认证成功的添加
     */
    public static final String URL_ADD_PACK_RECORD = "/api/v1/verify/addPackageRecord";

    /**
     * The next path, PayVerifyMoney, begins with a capital letter, unlike the other path segments.
     */
    public static final String URL_VERIFYSUCCESS = "/api/v1/account/verifySuccess";

    public static final String URL_PAYVERIFYMONEY = "/api/v1/account/PayVerifyMoney";

    public static final String URL_QUERYALLLIST = "/api/v1/message/queryAllList";

    public static final String URL_GETUSERPHOTOSBYID = "/api/v1/home/getUserPhotosById";

    /**
     *@mobile 查询举报理由
     */
    public static final String URL_QUERYREPORTREASON = "/api/v1/report/queryReportReason";

    public static final String URL_REPORT = "/api/v1/report/report";

    /**
     * Dictionary lookup under /api/v1/dict, distinct from URL_QUERY_DICT_ITEM_LIST, which is under
     * /wanyuan-boot/.../sysDict.
     */
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";

    /**
     *@mobile 判断聊天关系
     */
    public static final String URL_USER_RELATION = "/api/v1/home/userRelation";

    /**
     *@mobile 解锁所需要金币
     */
    public static final String URL_UNLOCK_PRICE = "/api/v1/home/unlockprice";


    public static final String URL_PERSONINFO = "/api/v1/home/personInfo";

    public static final String URL_QUERY_ACCOUNT_BY_USER_ID = "/api/v1/account/isPayPassword";

    public static final String URL_CHECK_ACCOUNT_PWD = "/api/v1/account/checkPayPassword";

    public static final String URL_SHOW_WECHAT = "/api/v1/home/showwechat";

    public static final String URL_SEND_WECHAT = "/api/v1/home/sendwechat";

    /**
     *@mobile 发布动态
     */
    public static final String URL_ADD_POST = "/api/v1/dynamic/releaseDynamics";

    /**
     * 查询某个动态
     */
    public static final String URL_QUERY_POST_BY_ID = "/api/v1/dynamic/dynamicInfo";

    /**
     * 查询动态分页
     */
    public static final String URL_QUERY_POST_LIST = "/wanyuan-boot/api/v1/post/queryPostList";

    /**
     * 查询动态分页
     */
    public static final String URL_QUERY_USER_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserPostList";

    /**
     * 查询动态分页
     */
    public static final String URL_QUERY_USER_COLLECT_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserCollectPostList";

    /**
     * Report-record endpoint under /wanyuan-boot/, separate from the /api/v1/report paths.
     */
    public static final String URL_ADD_REPORT_RECORD = "/wanyuan-boot/api/v1/reportRecord/addReportRecord";

    /**
     * 动态/帖子删除
     */
    public static final String URL_DELETE_POST = "/wanyuan-boot/api/v1/post/deletePost";

    /**
     * 查询帖子评论（一级评论）列表
     */
    public static final String URL_QUERY_COMMENT_LIST_BY_POST_ID = "/wanyuan-boot/api/v1/comment/queryCommentListByPostId";


    /**
     * 查询二级评论列表
     */
    public static final String URL_QUERY_COMMENT_LIST_BY_COMMENTID = "/wanyuan-boot/api/v1/comment/queryCommentListByCommentId";

    public static final String URL_QUERY_DICT_ITEM_LIST = "/wanyuan-boot/api/v1/sysDict/queryDictItemList";

    /**
     * 添加评论
     */
    public static final String URL_ADD_COMMENT = "/wanyuan-boot/api/v1/comment/addComment";

    /**
     * Also lacks the URL_ prefix; its path is under /api/v1/member/, unlike URL_UPDATEVIDEOCOUNT
     * under /api/v1/user/.
     */
    public static final String UPDATEMEMBERVIDEOCOUNT = "/api/v1/member/updateMemberVideoCount";

}
