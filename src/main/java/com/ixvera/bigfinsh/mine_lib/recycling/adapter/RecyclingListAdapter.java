/*
 * Binds each recycling reservation record into one list row: title, content, a status label and
 * its colour, an open button and a nested image grid. The open button is registered as a
 * child-click view, so taps on it reach the hosting list's child-click listener instead of the row
 * click. The image grid reuses one ContentManageImgAdapter per row view, created the first time
 * that view is bound.
 */
package com.ixvera.bigfinsh.mine_lib.recycling.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.recycling.bean.RecyclingListBean;
import com.ixvera.ui.base.adapter.ContentManageImgAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * 预约回收列表
 */
public class RecyclingListAdapter extends CommonQuickAdapter<RecyclingListBean> {

    public RecyclingListAdapter() {
        super(R.layout.item_recycling_list);

        addChildClickViewIds(R.id.tv_open);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecyclingListBean model) {
        // Status 1, 2 and 3 map to the three labels and any other value shows an empty label; the
        // open button shows only for status 1. The label colour depends on getStatus(): green when
        // it is 3, orange otherwise.
        holder.setText(R.id.tv_title, model.getTitle())
                .setText(R.id.tv_content, model.getContent())
                .setText(R.id.tv_status, model.getStatus() == 1 ? "待入柜" : model.getStatus() == 2 ? "待回收" : model.getStatus() == 3 ? "已完成" : "")
                .setVisible(R.id.tv_open, model.getStatus() == 1)
                .setTextColor(R.id.tv_status, Color.parseColor(model.getStatus() == 3 ? "#1DC070" : "#fffd9426"));


        RecyclerView rvImg = holder.getView(R.id.rv_img);
        // TextUtils.isEmpty covers both null and "", so a record with no images hides the grid
        // entirely.
        if (TextUtils.isEmpty(model.getImgs())) {
            rvImg.setVisibility(View.GONE);
        } else {
            rvImg.setVisibility(View.VISIBLE);
            ContentManageImgAdapter imgAdapter = (ContentManageImgAdapter) rvImg.getAdapter();
            // Row views are recycled, so the adapter is null only on the first bind of this view;
            // adding the spacing decoration inside this branch keeps it from stacking on every
            // rebind.
            if (imgAdapter == null) {
                imgAdapter = new ContentManageImgAdapter();
                rvImg.setAdapter(imgAdapter);

                rvImg.addItemDecoration(
                        new GridSpacingItemDecoration(3, ConvertUtils.dp2px(8), false));
            }
            // A value like "a.jpg,b.jpg" becomes a two-element list.
            List<String> images = Arrays.asList(model.getImgs().split(","));
            imgAdapter.addNewData(images);
        }
    }


}
