/*
 * Same behaviour as ContentManageImgAdapter but with the item_dymic_detail_img layout: each string
 * item is a relative or absolute image path shown as a network image. A tap opens a viewer over
 * all items starting at the tapped one. Both loading and the viewer resolve paths through
 * BaseRequestApi.getImageUrl, which prepends the image host unless the path starts with "http".
 */
package com.ixvera.ui.base.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.ImageViewInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表
 */

public class ContentManageImgAdapter01 extends CommonQuickAdapter<String> {

    private ArrayList<ImageViewInfo> mimgLists;

    public ContentManageImgAdapter01() {
        super(R.layout.item_dymic_detail_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String item) {
        // Null or empty items resolve to "" and reach the loader that way.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item), (ImageView) baseViewHolder.getView(R.id.riv_img));
        baseViewHolder.getView(R.id.riv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // URLs are collected fresh from getData() on each click, so later list changes are
                // reflected in the viewer.
                List<String> list = new ArrayList<>();
                for (String img : getData()) {
                    list.add(BaseRequestApi.getImageUrl(img));
                }
                // getAdapterPosition is taken when the click happens, which keeps the start index
                // correct even if rows above have moved since binding.
                ImageShowUtils.showImage(list, baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * 对图片的位置信息进行初始化
     */
    private void computeBoundsBackward(BaseViewHolder baseViewHolder) {

        for (int i = 0; i < mimgLists.size(); i++) {
            // 取图片控件在屏幕上的可见区域
            Rect bounds = new Rect();
            baseViewHolder.getView(R.id.riv_img).getGlobalVisibleRect(bounds);
            mimgLists.get(i).setmBounds(bounds);
        }
    }

}
