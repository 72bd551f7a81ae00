/*
 * Renders a product card message. Name, promotion type, cover URL, prices, commodity id and
 * monthly sales are read from a CustomCommodityMessageBean, and the cover is loaded with 4dp
 * rounded corners. The promotion type decides which price is shown large and which is struck
 * through. changTVsize draws the decimal part of the large price smaller. Tapping the card routes
 * through ARouter to the commodity detail page with the commodity id, and does nothing when the id
 * is empty.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCommodityMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomCommodityMessageHolder extends MessageContentHolder {

    public final static String TAG = CustomCommodityMessageHolder.class.getSimpleName();

    private ImageView imageView;
    private TextView titleView;
    private TextView tv_price;
    private TextView tv_linePrice;
    private TextView tv_sales;

    public CustomCommodityMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.rciv_cover);
        titleView = itemView.findViewById(R.id.tv_title);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_linePrice = itemView.findViewById(R.id.tv_linePrice);
        tv_sales = itemView.findViewById(R.id.tv_sales);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_commodity_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // These defaults apply when msg is not a CustomCommodityMessageBean. seckillPrice starts
        // as "0.00" while the other prices start empty.
        String message = "";
        int type = 0; // 1 秒杀
        String picture = ""; // 封面
        String seckillPrice = "0.00"; // 秒杀价
        String originalPrice = ""; // 原价
        String linePrice = ""; // 划线价格
        String commodityId = ""; // 商品id
        int monthRealSales = 0; // 月销
        if (msg instanceof CustomCommodityMessageBean) {
            CustomCommodityMessageBean commodityBean = (CustomCommodityMessageBean) msg;
            message = commodityBean.getGoodsName();
            type = commodityBean.getPromotionType();
            picture = commodityBean.getPictureHttp();
            seckillPrice = commodityBean.getSeckillPrice();
            originalPrice = commodityBean.getPrice();
            linePrice = commodityBean.getLinePrice();
            commodityId = commodityBean.getCommodityId();
            monthRealSales = commodityBean.getMonthRealSales();
            commodityBean.getSeckillNum();
        }

        final ImageView img = imageView;
        // The listener only logs failures. Both callbacks return false, so Glide still applies the
        // image or its failure result to the target. The corner radius is 4dp converted to pixels.
        GlideEngine.loadCornerImageWithoutPlaceHolder(img, picture, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean
                    isFirstResource) {


                return false;
            }
        }, ScreenUtil.dip2px(4));

        titleView.setText(message);
        // The strike-through flag is ORed into the existing paint flags, so the other flags are
        // kept. Repeating this on every bind has no further effect.
        tv_linePrice.setPaintFlags(tv_linePrice.getPaintFlags()| Paint. STRIKE_THRU_TEXT_FLAG);

        // With type 1, the large price is seckillPrice and the struck price is originalPrice.
        // Otherwise the large price is originalPrice and the struck price is linePrice. In both
        // cases the struck text is cleared when the two strings match. For example, "9.90" and
        // "9.90" show no line price. This is a string comparison, so "9.9" and "9.90" count as
        // different.
        if (type==1){
            tv_price.setText(changTVsize(seckillPrice, 0.6f));
            if (!TextUtils.equals(seckillPrice,originalPrice)){
                tv_linePrice.setText( originalPrice);
            }else {
                tv_linePrice.setText( "");
            }
        }else {
            tv_price.setText(changTVsize(originalPrice, 0.6f));
            if (!TextUtils.equals(linePrice,originalPrice)){
                tv_linePrice.setText( linePrice);
            }else {
                tv_linePrice.setText( "");
            }
        }

        // The monthly sales number follows a fixed prefix, so 12 gives prefix plus "12".
        tv_sales.setText("月销"+monthRealSales);

        // Clickability is turned on and msgArea's padding is removed so the card fills the bubble
        // area.
        msgContentFrame.setClickable(true);
        msgArea.setPadding(0,0,0,0);
        // This copy lets the anonymous listener capture the id.
        String commodityIdF = commodityId;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty is true for both null and "", so navigation is skipped in
                // either case.
                if(TextUtils.isEmpty(commodityIdF)) return;
                Bundle bundle = new Bundle();
                bundle.putString("commodityId", commodityIdF);
                // The id is passed under the key "commodityId". The route string must match the
                // path registered for the detail screen.
                ARouter.getInstance().build("/mall/CommodityDetActivity").with(bundle).navigation();

            }
        });
    }


    /**
     * 把小数点及其后面的部分改为相对字号
     *
     * @param str  这个是要处理的字符串（String）
     * @param size  这个是要改变的大小
     */
    private SpannableString changTVsize(String str, float size){
        // Only the first "." is used. For "128.50" with size 0.6, the span runs from index 3 to 6,
        // so ".50" is drawn at 60% of the text size. "128" has no dot and comes back unstyled.
        SpannableString spanneStr=new SpannableString(str);
        if (!str.contains("."))return spanneStr;
        //RelativeSizeSpan（）这个是来设置字体变化的;size是来设置字体改变的大小的
        RelativeSizeSpan span = new RelativeSizeSpan(size);
        spanneStr.setSpan(span,str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanneStr;
    }
}
