/*
 * Holds the relative endpoint paths that the community, dating, order, wallet and profile screens
 * send requests to. Each path is a string constant with no scheme or host. Paths fall under two
 * prefixes, "/api/v1/" and "/wanyuan-boot/api/v1/", and related features sometimes appear under
 * both. For example, posts are listed through URL_DYNAMICLIST and also through
 * URL_QUERY_POST_LIST, and reports go through URL_REPORTDYNAMIC and also through
 * URL_ADD_REPORT_RECORD. Check which prefix a caller uses before moving or renaming a path. The
 * class keeps no state and needs no call order: callers only read the fields.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Every member is a public static final String set from a literal, so Java treats each one as a
 * compile-time constant and copies its value into every class that reads it. After changing a
 * path, recompile the callers as well, or they keep sending the old path. MineRequestApi declares
 * its own URL_GETPACKAGELIST, URL_QUERYLISTBYCODE, URL_MYVIEW and URL_GETAGREEMENT with the same
 * strings as the fields here. The two sets are independent, so a path change must be made in both
 * classes to stay consistent.
 */
public class CommunityRequestApi extends BaseRequestApi {
    //发布动态
    public final static String URL_ADD_POST = "/api/v1/dynamic/releaseDynamics";
    //动态列表
    public final static String URL_DYNAMICLIST = "/api/v1/dynamic/dynamicList";
    //动态详情
    public final static String URL_QUERY_POST_BY_ID = "/api/v1/dynamic/dynamicInfo";

    //添加动态评论
    public final static String URL_ADD_COMMENT = "/wanyuan-boot/api/v1/comment/addComment";
    //删除动态
    public final static String URL_DELETE_POST = "/wanyuan-boot/api/v1/post/deletePost";

    //查询动态评论列表
    public final static String URL_QUERY_COMMENT_LIST_BY_POST_ID = "/wanyuan-boot/api/v1/comment/queryCommentListByPostId";
    //查询动态评论的评论列表
    public final static String URL_QUERY_COMMENT_LIST_BY_COMMENTID = "/wanyuan-boot/api/v1/comment/queryCommentListByCommentId";


    //查询动态列表
    public final static String URL_QUERY_POST_LIST = "/wanyuan-boot/api/v1/post/queryPostList";
    //查询用户发布的动态列表
    public final static String URL_QUERY_USER_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserPostList";
    //查询用户收藏的动态列表
    public final static String URL_QUERY_USER_COLLECT_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserCollectPostList";


    //添加举报记录
    public final static String URL_ADD_REPORT_RECORD = "/wanyuan-boot/api/v1/reportRecord/addReportRecord";
    //查询举报类型
    public final static String URL_QUERY_DICT_ITEM_LIST = "/wanyuan-boot/api/v1/sysDict/queryDictItemList";




    //Banner
    public final static String URL_BANNER = "/api/v1/banner/list";
    //发送微信
    public final static String URL_SEND_WECHAT = "/api/v1/home/sendwechat";
    //展示已发的微信
    public final static String URL_SHOW_WECHAT = "/api/v1/home/showwechat";
    //购买被解锁的人数  type = 2为索取微信
    public final static String URL_UNLOCK_PRICE = "/api/v1/home/unlockprice";
    //点赞个人动态
    public final static String URL_LIKEDYNAMIC = "/api/v1/dynamic/likeDynamic";
    //举报个人动态
    public final static String URL_REPORTDYNAMIC = "/api/v1/dynamic/reportDynamic";
    //举报个人信息
    public final static String URL_REPORT = "/api/v1/report/report";
    //约会约玩动态
    public final static String URL_SIGNUPDYNAMIC = "/api/v1/dynamic/signupDynamic";
    //礼物动态
    public final static String URL_GIFTDYNAMIC = "/api/v1/dynamic/giftDynamic";
    //获取礼物
    public final static String URL_GETGIFT = "/api/v1/gift/getGift";
    //获取动态分类
    public final static String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";
    //获取我的礼物
    public final static String URL_GETMYGIFT = "/api/v1/my/getMyGift";

    //上传验证图片
    public final static String URL_VERIFY = "/api/v1/home/verify";

    //首页个人信息
    public final static String URL_PERSONINFO = "/api/v1/home/personInfo";
    //用户关系
    public final static String URL_USER_RELATION = "/api/v1/home/userRelation";


    //查询收费标准
    public final static String URL_GETPRICE = "/api/v1/order/getPrice";
    //设置价格
    public final static String URL_SETPRICE = "/api/v1/order/setPrice";

    //购买套餐
    public final static String URL_BUILDORDER = "/api/v1/order/buildOrder";
    //免费金币购买套餐
    public final static String URL_NEWBUILDORDER = "/api/v1/order/newBuildOrder";
    //确认订单
    public final static String URL_PAYORDER = "/api/v1/order/payOrder";
    //选择套餐
    public final static String URL_CHOICEPACKAGE = "/api/v1/order/choicePackage";

    //是否有订单
    public final static String URL_HASORDER = "/api/v1/order/hasOrder";

    //查询套餐列表
    public final static String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";
//忽略约玩
    public final static String URL_DING = "/api/v1/home/ding";
//在线特权
    public final static String URL_DINGONLINEMESSAGE = "/api/v1/home/dingOnLineMessage";


    //我的信息
    public final static String URL_MYLOWLEVEL = "/api/v1/my/myLowLevel";
    //浏览人数
    public final static String URL_MYVIEW = "/api/v1/my/myView";
    //获取协议列表
    public final static String URL_GETAGREEMENT = "/api/v1/config/getAgreement";
    //删除我的动态
    public final static String URL_DELETEMYDYNAMIC = "/api/v1/my/deleteMyDynamic";
    //我的约玩动态
    public final static String URL_MYDYNAMIC = "/api/v1/my/myDynamic";
    //上传本地视频个数
    public final static String URL_UPDATEVIDEOCOUNT = "/api/v1/user/updateVideoCount";
    //设置本地是否可以播放
    public final static String URL_UPDATEVIDEOSTATUS = "/api/v1/user/updateVieoStatus";
    //我的收益
    public final static String URL_MYPROFIT = "/api/v1/my/myProfit";

    //上传我的照片
    public final static String URL_ADDPHOTOS = "/api/v1/my/addPhotos";
    //删除照片
    public final static String URL_DELETEPHOTOS = "/api/v1/my/deletePhotos";
    //查看照片
    public final static String URL_MYPHOTOS = "/api/v1/my/myPhotos";

    //约玩记录
    public final static String URL_METORDER = "/api/v1/my/metOrder";

    //记录点赞次数,返回上线等级
    public final static String URL_ADDRECORD = "/api/v1/verify/addRecord";

    //门票余额
    public final static String URL_PAYVERIFYMONEY = "/api/v1/account/PayVerifyMoney";
    //查询是否设置支付密码
    public final static String URL_QUERY_ACCOUNT_BY_USER_ID = "/api/v1/account/isPayPassword";
    //校验支付密码
    public final static String URL_CHECK_ACCOUNT_PWD = "/api/v1/account/checkPayPassword";

    //退款 财务审核1,直接退0
    public final static String URL_BACKMONEY = "/api/v1/verify/backMoney";
    //绑定邀请码
    public final static String URL_BINDINVITECODE = "/api/v1/user/bindInviteCode";

    //查询背景图片列表
    public final static String URL_GETUSERPHOTOSBYID = "/api/v1/home/getUserPhotosById";

    //设置位置
    public final static String URL_SETPOSITION = "/api/v1/my/setPosition";

    //设置位置背景图
    public final static String URL_SETBACKIMG = "/api/v1/my/setBackImg";

    //浏览人数查看是否开通会员
    public final static String URL_LOOKPHOTOS = "/api/v1/my/lookPhotos";

    //故意点赞次数
    public final static String URL_ADD_PACK_RECORD = "/api/v1/verify/addPackageRecord";
    //取现审核
    public final static String URL_APPLYBACKMONEY = "/api/v1/verify/applyBackMoney";

    //查询订单状态是否是点赞成功
    public final static String URL_VERIFYSUCCESS = "/api/v1/account/verifySuccess";

    //查询举报原因
    public final static String URL_QUERYREPORTREASON = "/api/v1/report/queryReportReason";
    //查询所有的消息
    public final static String URL_QUERYALLLIST = "/api/v1/message/queryAllList";

    //查询版本信息
    public final static String URL_QUERYLASTVERSION = "/api/v1/app/version/queryLastVersion";
    //查询弹窗内容
    public final static String URL_POPUP = "/api/v1/user/popup";
}
