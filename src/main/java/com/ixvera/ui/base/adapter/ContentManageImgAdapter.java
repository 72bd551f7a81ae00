/*
 * Shows a list of image paths as network images in the item_content_manage_img layout; tapping an
 * image opens a viewer over the whole list, starting at the tapped one. Every item goes through
 * BaseRequestApi.getImageUrl before use, so a relative path gets the image host prepended and a
 * path starting with "http" is used as is.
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

public class ContentManageImgAdapter extends CommonQuickAdapter<String> {

    private ArrayList<ImageViewInfo> mimgLists;

    public ContentManageImgAdapter() {
        super(R.layout.item_content_manage_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String item) {
        // An empty or null item resolves to an empty string, which is handed to the loader
        // unchanged.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item), (ImageView) baseViewHolder.getView(R.id.riv_img));
        baseViewHolder.getView(R.id.riv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt from getData() on every tap, so the viewer shows the
                // adapter's current items, not those present when this row was bound.
                List<String> list = new ArrayList<>();
                for (String img : getData()) {
                    list.add(BaseRequestApi.getImageUrl(img));
                }
                // The position is read at click time, not at bind time, so the starting index
                // stays right after rows are inserted or removed above this one.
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
