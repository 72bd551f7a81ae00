package com.tencent.liteav.trtccalling;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * 社区相关的请求API
 */
public class CommunityRequestApi extends BaseRequestApi {
    /**
     * 查询动态列表
     */
    public static final String URL_DYNAMICLIST = "/api/v1/dynamic/dynamicList";
    /**
     * 我的动态
     */
    public static final String URL_MYDYNAMIC = "/api/v1/my/myDynamic";
    /**
     * 删除我的动态
     */
    public static final String URL_DELETEMYDYNAMIC = "/api/v1/my/deleteMyDynamic";
    /**
     * 点赞动态
     */
    public static final String URL_LIKEDYNAMIC = "/api/v1/dynamic/likeDynamic";
    /**
     * 赠送礼品
     */
    public static final String URL_GIFTDYNAMIC = "/api/v1/dynamic/giftDynamic";
    /**
     * 举报用户动态
     */
    public static final String URL_REPORTDYNAMIC = "/api/v1/dynamic/reportDynamic";
    /**
     * 报名动态
     */
    public static final String URL_SIGNUPDYNAMIC = "/api/v1/dynamic/signupDynamic";
    /**
     * 添加我的照片
     */
    public static final String URL_ADDPHOTOS = "/api/v1/my/addPhotos";
    /**
     * 锁住我的照片
     */
    public static final String URL_LOOKPHOTOS = "/api/v1/my/lookPhotos";
    /**
     * 删除我的照片
     */
    public static final String URL_DELETEPHOTOS = "/api/v1/my/deletePhotos";
    /**
     * 设置相册背景
     */
    public static final String URL_SETBACKIMG = "/api/v1/my/setBackImg";
    /**
     * 设置我的位置
     */
    public static final String URL_SETPOSITION = "/api/v1/my/setPosition";
    /**
     * 我的相册列表
     */
    public static final String URL_MYPHOTOS = "/api/v1/my/myPhotos";
    /**
     * 通过id查用户照片
     */
    public static final String URL_GETUSERPHOTOSBYID = "/api/v1/home/getUserPhotosById";
    /**
     * 认证
     */
    public static final String URL_VERIFY = "/api/v1/home/verify";
    /**
     * 感兴趣（点赞）
     */
    public static final String URL_DING = "/api/v1/home/ding";
    /**
     * 留言（点赞）
     */
    public static final String URL_DINGONLINEMESSAGE = "/api/v1/home/dingOnLineMessage";
    /**
     * 解锁费查询（微信）
     */
    public static final String URL_UNLOCK_PRICE = "/api/v1/home/unlockprice";
    /**
     * 赠送微信（发红包）
     */
    public static final String URL_SEND_WECHAT = "/api/v1/home/sendwechat";
    /**
     * 显示微信号
     */
    public static final String URL_SHOW_WECHAT = "/api/v1/home/showwechat";
    /**
     * 获取礼品列表
     */
    public static final String URL_GETGIFT = "/api/v1/gift/getGift";
    /**
     * 二级页面个人详情
     */
    public static final String URL_PERSONINFO = "/api/v1/home/personInfo";
    /**
     * 用户关系
     */
    public static final String URL_USER_RELATION = "/api/v1/home/userRelation";
    /**
     * 一次性弹窗接口（填写邀请码）
     */
    public static final String URL_POPUP = "/api/v1/user/popup";
    /**
     * 填写邀请码
     */
    public static final String URL_BINDINVITECODE = "/api/v1/user/bindInviteCode";
    /**
     * 查询通讯录做循环添加好友
     */
    public static final String URL_QUERYALLLIST = "/api/v1/message/queryAllList";
    /**
     * 首页的banner图
     */
    public static final String URL_BANNER = "/api/v1/banner/list";
    /**
     * 查询系统字典
     */
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";
    /**
     * 根据字典类型编号查询字典详情列表
     */
    public static final String URL_QUERY_DICT_ITEM_LIST = "/wanyuan-boot/api/v1/sysDict/queryDictItemList";
    /**
     * 加载动态列表列表
     */
    public static final String URL_QUERY_POST_LIST = "/wanyuan-boot/api/v1/post/queryPostList";
    /**
     * 查询用户收藏列表
     */
    public static final String URL_QUERY_USER_COLLECT_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserCollectPostList";
    /**
     * 查询用户发布动态列表
     */
    public static final String URL_QUERY_USER_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserPostList";
    /**
     * 查询动态信息
     */
    public static final String URL_QUERY_POST_BY_ID = "/api/v1/dynamic/dynamicInfo";
    /**
     * 查询评论列表
     */
    public static final String URL_QUERY_COMMENT_LIST_BY_POST_ID = "/wanyuan-boot/api/v1/comment/queryCommentListByPostId";
    /**
     * 查询评论列表
     */
    public static final String URL_QUERY_COMMENT_LIST_BY_COMMENTID = "/wanyuan-boot/api/v1/comment/queryCommentListByCommentId";
    /**
     * 发表评论
     */
    public static final String URL_ADD_COMMENT = "/wanyuan-boot/api/v1/comment/addComment";
    /**
     * 验证是否有正在进行中的订单
     */
    public static final String URL_HASORDER = "/api/v1/order/hasOrder";
    /**
     * 构建订单
     */
    public static final String URL_BUILDORDER = "/api/v1/order/buildOrder";
    /**
     * 查询可执行的套餐列表
     */
    public static final String URL_GETPACKAGELIST = "/api/v1/package/yueHuiGetPackageList";
    /**
     * 查询可举报原因
     */
    public static final String URL_QUERYREPORTREASON = "/api/v1/report/queryReportReason";
    /**
     * 举报接口
     */
    public static final String URL_REPORT = "/api/v1/report/report";
    /**
     * 新增举报记录
     */
    public static final String URL_ADD_REPORT_RECORD = "/wanyuan-boot/api/v1/reportRecord/addReportRecord";
    /**
     * 支付订单
     */
    public static final String URL_PAYORDER = "/api/v1/order/payOrder";
    /**
     * 发布动态
     */
    public static final String URL_ADD_POST = "/api/v1/dynamic/releaseDynamics";
    /**
     * 删除帖子
     */
    public static final String URL_DELETE_POST = "/wanyuan-boot/api/v1/post/deletePost";
    /**
     * 查询是否设置支付密码
     */
    public static final String URL_QUERY_ACCOUNT_BY_USER_ID = "/api/v1/account/isPayPassword";
    /**
     * 校验支付密码
     */
    public static final String URL_CHECK_ACCOUNT_PWD = "/api/v1/account/checkPayPassword";
    /**
     * 选择套餐
     */
    public static final String URL_CHOICEPACKAGE = "/api/v1/order/choicePackage";
    /**
     * 我的已选择列表
     */
    public static final String URL_METORDER = "/api/v1/my/metOrder";
    /**
     * 我的充值列表
     */
    public static final String URL_MYLOWLEVEL = "/api/v1/my/myLowLevel";
    /**
     * 已邀请的人数
     */
    public static final String URL_MYPROFIT = "/api/v1/my/myProfit";
    /**
     * 我的访客列表
     */
    public static final String URL_MYVIEW = "/api/v1/my/myView";
    /**
     * 我的礼品收入
     */
    public static final String URL_GETMYGIFT = "/api/v1/my/getMyGift";
    /**
     * 获取协议
     */
    public static final String URL_GETAGREEMENT = "/api/v1/config/getAgreement";
    /**
     * 认证成功
     */
    public static final String URL_VERIFYSUCCESS = "/api/v1/account/verifySuccess";
    /**
     * 第一次视频认证使用接口
     */
    public static final String URL_UPDATEVIDEOSTATUS = "/api/v1/user/updateVieoStatus";
    /**
     * 更改视频认证次数
     */
    public static final String URL_UPDATEVIDEOCOUNT = "/api/v1/user/updateVideoCount";
    /**
     * 支付视频认证费用
     */
    public static final String URL_PAYVERIFYMONEY = "/api/v1/account/PayVerifyMoney";
    /**
     * 验单保存记录
     */
    public static final String URL_ADDRECORD = "/api/v1/verify/addRecord";
    /**
     * 用户申请退款
     */
    public static final String URL_APPLYBACKMONEY = "/api/v1/verify/applyBackMoney";
    /**
     * 退款成功
     */
    public static final String URL_BACKMONEY = "/api/v1/verify/backMoney";
    /**
     * 验单保存套餐记录
     */
    public static final String URL_ADD_PACK_RECORD = "/api/v1/verify/addPackageRecord";
    /**
     * 检测版本信息
     */
    public static final String URL_QUERYLASTVERSION = "/api/v1/app/version/queryLastVersion";
}
