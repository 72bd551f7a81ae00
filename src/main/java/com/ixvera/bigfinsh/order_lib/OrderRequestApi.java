/*
 * Holds the relative endpoint paths for order, cart, after-sale, flash-sale, category, goods,
 * evaluation, verification, account and payment requests as string constants. Every path starts
 * with "/" and carries no scheme or host. Some paths use an "/api/v1" or "/api/v2" root, and
 * others add an extra leading service segment before "/api/v1". The class has no methods and no
 * mutable state, so the order in which the constants are read never matters.
 */
package com.ixvera.bigfinsh.order_lib;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Every field is a public static final String set from a literal, which makes it a compile-time
 * constant: Java inlines such values into the classes that use them, so code that uses a changed
 * path must be recompiled to see the new value. Some constants have near-identical names but
 * different paths. URL_CANCELORDER points to "/api/v1/my/cancelOrder", while URL_CANCEL_ORDER
 * points to the order path under the extra service segment. Choose the constant by the path it
 * holds, not by how close its name is. Several paths end in an opaque segment, so the doc comment
 * above each one is its only label.
 */
public class OrderRequestApi extends BaseRequestApi {
    /**
     * 我的订单
     */
    public static final String URL_ORDER_LIST = "/api/v1/my/myOrder";

    /**
     * 取消订单
     */
    public static final String URL_CANCELORDER = "/api/v1/my/cancelOrder";

    /**
     * 改变订单状态
     */
    public static final String URL_CHANGEORDERSTATUS = "/api/v1/my/changeOrderStatus";

    /**
     * 添加购物车
     */
    public static final String URL_ADD_CART = "/wanyuan-boot/api/v1/cart/addCart";
    /**
     * 查询购物车列表
     */
    public static final String URL_QUERY_CART_LIST_BY_USER_ID = "/wanyuan-boot/api/v1/cart/queryCartListByUserId";
    /**
     * 更新购物车条目信息
     */
    public static final String URL_UPDATE_CART_BY_ID = "/wanyuan-boot/api/v1/cart/updateCartById";
    /**
     * 批量删除购物车条目信息
     */
    public static final String URL_DELETE_BATCH_CART = "/wanyuan-boot/api/v1/cart/deleteBatchCart";
    /**
     * 购物车数量修改
     */
    public static final String URL_UPDATE_CART_NUM = "/wanyuan-boot/api/v1/cart/updateCartNum";

    /**
     * 确认订单
     */
    public static final String URL_CONFIRM_ORDER = "/wanyuan-boot/api/v1/order/confirmOrder";
    /**
     * This constant has no doc comment of its own. It shares its order path with URL_CONFIRM_ORDER
     * and differs only in the last segment. The two values are distinct endpoints, so using one in
     * place of the other sends the request to a different handler.
     */
    public static final String URL_CONFIRM_PREV_ORDER = "/wanyuan-boot/api/v1/order/confirmPrevOrder";
    /**
     * 退单
     */
    public static final String URL_REFUND_ORDER_LIST = "/wanyuan-boot/api/v1/order/queryUserRefundOrderGoodsList";
    /**
     * 取消订单
     */
    public static final String URL_CANCEL_ORDER = "/wanyuan-boot/api/v1/order/cancelOrder";
    /**
     * 确认收货
     */
    public static final String URL_CONFIRM_RECEIPT = "/wanyuan-boot/api/v1/order/confirmUserReceipt";
    /**
     * 物流节点
     */
    public static final String URL_ORDER_EXPRESS_TRENDS = "/api/v2/5dd890cc4f3c6";
    /**
     * 申请售后订单商品
     */
    public static final String URL_ORDER_REFUND_APPLY = "/wanyuan-boot/api/v1/order/applyOrderGoods";
    /**
     * 售后申请订单商品详情
     */
    public static final String URL_ORDER_REFUND_DETAIL = "/wanyuan-boot/api/v1/order/queryOrderGoodsByOrderGoodsId";

    /**
     * 删除服务类型订单
     */
    public static final String URL_ORDER_SERVICE_DEL = "/wanyuan-boot/api/v1/order/deleteOrderGoods";
    /**
     * 订单评价
     */
    public static final String URL_ORDER_COMMENT = "/wanyuan-boot/api/v1/evaluate/batchAddGoodsEvaluate";

    /**
     * 订单删除
     */
    public static final String URL_ORDER_DEL = "/api/v2/612c94102f89f";

    /**
     * 提醒发货
     */
    public static final String URL_ORDER_REMIND = "/wanyuan-boot/api/v1/order/remindShipment";

    /**
     * 获取秒杀时间
     */
    public static final String URL_QUERT_SECKILL_TIME_AXIS = "/wanyuan-boot/api/v1/seckill/quertSeckillTimeAxis";
    /**
     * 获取秒杀商品列表
     */
    public static final String URL_QUERY_SECKILL_BY_SECKILL_TIME_ID = "/wanyuan-boot/api/v1/seckill/querySeckillBySeckillTimeId";

    /**
     * 获取一级分类列表
     */
    public static final String URL_QUERY_FIRST_CATEGORY_LIST = "/wanyuan-boot/api/v1/goodsCategory/queryFirstCategoryList";

    /**
     * 获取二级分类列表
     */
    public static final String URL_QUERY_NEXT_GOODS_CATEGORY_BY_PID = "/wanyuan-boot/api/v1/goodsCategory/queryNextGoodsCategoryByPid";

    /**
     * 获取置顶分类
     */
    public static final String URL_QUERY_RECOMMEND_GOODS_CATEGORY_LIST = "/wanyuan-boot/api/v1/goodsCategory/queryRecommendGoodsCategoryList";

    /**
     * 获取大家都在搜索的
     */
    public static final String URL_QUERY_SEARCH_GOODS_LIST = "/wanyuan-boot/api/v1/goods/querySearchGoodsList";

    /**
     * 根据字典code查询字典下的所有列表
     */
    public static final String URL_QUERY_DICT_ITEM_LIST = "/wanyuan-boot/api/v1/sysDict/queryDictItemList";

    /**
     * 获取最新商品列表
     */
    public static final String URL_QUERY_SEARCH_NEW_GOODS_LIST = "/wanyuan-boot/api/v1/goods/querySearchNewGoodsList";

    /**
     * 获取商品列表
     */
    public static final String URL_GET_COMMODITY_LIST = "/wanyuan-boot/api/v1/goods/queryRecommendGoodsPageList";

    /**
     * 点赞关注
     */
    public static final String URL_USER_RELATION = "/wanyuan-boot/api/v1/userRelation/addOrCancelUserRelation";

    /**
     * 猜你喜欢列表
     */
    public static final String URL_QUERY_YOU_LIKE_GOODS_LIST = "/wanyuan-boot/api/v1/goods/queryYouLikeGoodsList";

    /**
     * 商品详情
     */
    public static final String URL_QUERY_GOODS_BY_ID = "/wanyuan-boot/api/v1/goods/queryGoodsById";

    /**
     * 获取物流公司
     */
    public static final String URL_EXPRESS_COMPANY = "/api/v2/5ec6549885e21";

    /**
     * 退货物流节点
     */
    public static final String URL_REFUND_EXPRESS = "/api/v2/5ec6539b3aa45";

    /**
     * 商品评价查询
     */
    public static final String URL_USER_EVALUATE = "/wanyuan-boot/api/v1/evaluate/queryGoodsEvaluateList";

    /**
     * 商品评分查询
     */
    public static final String URL_QUERY_GOODS_EVALUATE_STAT = "/wanyuan-boot/api/v1/evaluate/queryGoodsEvaluateStat";

    /**
     * This constant also has no doc comment. It lies under the same evaluate path as the
     * evaluation list and statistics constants above it, but it names its own final segment. It is
     * therefore a separate endpoint and cannot stand in for either of the others.
     */
    public static final String URL_QUERY_TWO_GOODS_EVALUATE = "/wanyuan-boot/api/v1/evaluate/queryTwoGoodsEvaluate";

    /**
     * 售后服务列表
     */
    public static final String URL_ORDER_POSTSALE = "/api/v2/6120a049e6d61";

    /**
     * 添加商品分享记录
     */
    public static final String URL_ADD_GOODS_SHARE_RECORD = "/wanyuan-boot/api/v1/goodsShareRecord/addGoodsShareRecord";

    /**
     * 销案申请
     */
    public static final String URL_APPLYBACKMONEY = "/api/v1/verify/applyBackMoney";

    /**
     * 取消销案
     */
    public static final String URL_CANCELBACKMONEY = "/api/v1/verify/cancelBackMoney";

    /**
     * 根据编码查询字典列表
     */
    public static final String URL_QUERYLISTBYCODE = "/api/v1/dict/queryListByCode";

    /**
     * 核销
     */
    public static final String URL_VERIFY = "/api/v1/home/verify";

    /**
     * 核销记录
     */
    public static final String URL_VERIFY_RECORD = "/api/v1/verify/myVerifyRecordList";

    /**
     * 订单详情
     */
    public static final String URL_MYORDERINFO = "/api/v1/my/myOrderInfo";

    /**
     * 余额充值
     */
    public static final String URL_DEPOS = "/wanyuan-boot/api/v1/deposRecord/depos";
    /**
     * 校验用户账户是否存在
     */
    public static final String URL_CHECK_USER_ACCOUNT = "/wanyuan-boot/api/v1/account/checkUserAccount";
    /**
     * 查询余额
     */
    public static final String URL_QUERY_ACCOUNT_BY_USER_ID = "/wanyuan-boot/api/v1/account/queryAccountByUserId";
    /**
     * 余额支付
     */
    public static final String URL_BALANCEPAY = "/wanyuan-boot/api/v1/order/pay";

    /**
     * 发起微信支付
     */
    public static final String URL_GET_WX_PAY_STR = "/api/v1/6181f97d146a5";
    /**
     * 获取支付宝支付信息
     */
    public static final String URL_GET_ALI_PAY_STR = "/api/v1/6181f9dc50e9e";

    /**
     * 撤销售后申请
     */
    public static final String URL_ORDER_REFUND_REVOKE = "/wanyuan-boot/api/v1/order/cancelApplyOrderGoods";
}
