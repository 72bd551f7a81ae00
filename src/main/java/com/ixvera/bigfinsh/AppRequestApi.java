/*
 * Holds the server path strings and one customer id used by the main app's requests. The paths
 * fall into two groups. The first group uses the plain /api/v1 prefix. The second group uses the
 * /wanyuan-boot/api/v1 prefix, so the two groups cannot be swapped with each other.
 */
package com.ixvera.bigfinsh;

import com.ixvera.ui.base.app.BaseRequestApi;

public class AppRequestApi extends BaseRequestApi {
    /**
     * Unlike every other constant here, this is an id string and not a path.
     */
    public static final String CUSTOMER_ID = "1709581161281003522";
    public static final String URL_CHECKMYINFO = "/api/v1/my/checkMyInfo";//我的接口
    /**
     * Holds the same path string as LoginRequestApi.URL_CHECKAUDIT. The two are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String URL_CHECKAUDIT = "/api/v1/home/checkaudit";//首页权限
    /**
     * The last segment is an opaque token rather than a readable name. It must match the server
     * route exactly.
     */
    public static final String URL_INDEX_MAP_LIST = "/api/v1/613c03a59b6e5";//首页数据
    public static final String URL_GETAGREEMENT = "/api/v1/config/getAgreement";//获取协议
    public static final String URL_SEARCHQUERY = "/api/v1/home/searchQuery";//搜索

    /**
     * From here to the end, every path carries the /wanyuan-boot prefix before /api/v1.
     */
    public static final String URL_QUERY_SECKILL_GOODS_LIST = "/wanyuan-boot/api/v1/goods/querySeckillGoodsList";//获取秒杀商品列表
    public static final String URL_QUERY_TWO_NEW_GOODS_LIST = "/wanyuan-boot/api/v1/goods/queryNewGoodsList";//获取新品推荐
    public static final String URL_QUERY_FIRST_CATEGORY_LIST = "/wanyuan-boot/api/v1/goodsCategory/queryFirstCategoryList";//获取一级分类
    public static final String URL_QUERY_HOTWORD_LIST = "/wanyuan-boot/api/v1/hotword/queryHotwordList";//获取热搜词
    public static final String URL_ADD_WELFARE_RECOVE = "/wanyuan-boot/api/v1/welfareRecove/addAddWelfareRecove";//添加客户浏览、领取记录
    public static final String URL_GET_ADS = "/wanyuan-boot/api/v1/banner/queryBannerList";//获取广告
    public static final String URL_QUERT_HOME_SECKILL_TIME = "/wanyuan-boot/api/v1/seckill/quertHomeSeckillTime";//获取场次 时间
    public static final String URL_QUERY_USER_DEPOS_BILL_LIST = "/wanyuan-boot/api/v1/userDeposBill/queryUserDeposBillList";//获取用户能量购买列表
    public static final String URL_QUERY_BY_CONFIG_GROUP = "/wanyuan-boot/api/v1/config/queryByConfigGroup";//用户经验值兑换能量列表
    public static final String URL_QUERY_ACCOUNT_BY_USER_ID = "/wanyuan-boot/api/v1/account/queryAccountByUserId";//用户账户
    /**
     * Lives under the withdraw route, even though the constants around it use the userDeposBill,
     * config and account routes.
     */
    public static final String URL_BACKDEPOS = "/wanyuan-boot/api/v1/withdraw/backDepos";//用户经验值兑换能量
    public static final String URL_QUERY_USER_POST_LIST = "/wanyuan-boot/api/v1/post/queryUserPostList";//用户帖子
    public static final String URL_QUERY_USER_HOME_INFO = "/wanyuan-boot/api/v1/post/queryUserHomeInfo";//用户主页信息
    public static final String URL_QUERYG_GUIDE_CONFIG_LIST = "/wanyuan-boot/api/v1/guideConfig/querygGuideConfigList";//引导配置列表
}
