/*
 * Binds dynamics into item_dynamic_list01 rows and adds an edit mode in which each row shows a
 * checkbox driven by the item's select flag. convert fills in the author, content, counts and
 * time, and hides the follow button on the signed-in user's own posts. It picks the media by type:
 * 1 fills a three-column image grid, 2 loads a video frame with a play icon, and other types show
 * neither. The host toggles edit mode with setEdit, marks every item with selectAll and checks
 * isSelectAll. All three work on the select flags of getData(), and the two setters redraw the
 * whole list.
 */
package com.ixvera.bigfinsh.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.bean.DynamicListBean;
import com.ixvera.bigfinsh.community.fragment.DynamicListFragment;
import com.ixvera.ui.base.adapter.ContentManageImgAdapter;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.Arrays;

public class MyDynamicListAdapter extends CommonQuickAdapter<DynamicListBean> {

    private DynamicListFragment.Type type;

    private boolean isEdit = false;

    public MyDynamicListAdapter(DynamicListFragment.Type type) {
        super(R.layout.item_dynamic_list01);
        this.type = type;
        // tv_like is registered as well, so a tap on the count itself or on ll_like reaches the
        // child-click listener.
        addChildClickViewIds(R.id.iv_more, R.id.tv_follow, R.id.civ_avatar, R.id.tv_name, R.id.tv_del, R.id.tv_like, R.id.ll_like);
    }


    @Override
    protected void convert(BaseViewHolder helper, DynamicListBean item) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getUserAvatar()), R.mipmap.ic_default_avatar, helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_name, item.getUserName())
                .setGone(R.id.tv_follow, TextUtils.equals(item.getUserId(), AccountManger.getInstance().getUserId()))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_gift, item.getGiftNum() + "")
                .setGone(R.id.iv_play,StringUtils.toInt(item.getType()) != 2)
                .setText(R.id.tv_time, TimerUtil.stampToDate(item.getCreateTime()))
                .setText(R.id.tv_like, StringUtils.getWanStr(item.getLikeNum()))
                .setGone(R.id.riv_img, StringUtils.toInt(item.getType()) != 2)
                .setGone(R.id.iv_select, !isEdit)
                .setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_normal);
        TextView followTv = helper.getView(R.id.tv_follow);
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        ImageView likeIv = helper.getView(R.id.iv_like);
        // Only exactly 1 means followed. Any other value gets the unfollowed style.
        if (item.getIsFollow() == 1) {
            followTv.setText("已关注");
            followTv.setBackgroundResource(R.drawable.bg_bfbfbf_4_box);
            followTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        } else {
            followTv.setText("关注");
            followTv.setBackgroundResource(R.drawable.bg_theme_4);
            followTv.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        if (item.getIsLike() == 1) {
            likeIv.setImageResource(R.mipmap.ic_dynamic_like);
        } else {
            likeIv.setImageResource(R.mipmap.ic_unlike_gray_ed);
        }

        if (StringUtils.toInt(item.getType()) == 1) {//图片
            rvImg.setVisibility(View.VISIBLE);
            // Recycled rows reuse their image adapter, so the adapter and spacing decoration are
            // created only once per RecyclerView.
            ContentManageImgAdapter imgAdapter = (ContentManageImgAdapter) rvImg.getAdapter();
            if (imgAdapter == null) {
                imgAdapter = new ContentManageImgAdapter();
                rvImg.setAdapter(imgAdapter);
                rvImg.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(8), false));
            }
            // uploadsAddress is comma-separated; for example "a.jpg,b.jpg" yields two grid items.
            imgAdapter.addNewData(Arrays.asList(item.getUploadsAddress().split(","))); ;
        } else {
            // Types other than 1 hide the grid. A type that is neither 1 nor 2 therefore shows no
            // media at all.
            rvImg.setVisibility(View.GONE);
        }
        if (StringUtils.toInt(item.getType()) == 2) {
            // Glide takes the frame at 1,000,000 microseconds, one second into the video,
            // center-cropped, with banner_default as the placeholder.
            Glide.with(getContext())
                    .load(BaseRequestApi.getImageUrl(item.getUploadsAddress()))
                    .apply(new RequestOptions()
                            .frame(1000000)
                            .centerCrop()
                            .placeholder(R.mipmap.banner_default))
                    .into((RadiusImageView) helper.getView(R.id.riv_img));
        }

    }

    public void selectAll(boolean isAll) {
        // Sets the flag on every loaded item, then redraws all rows, since every checkbox may
        // change.
        for (DynamicListBean item : getData()) {
            item.setSelect(isAll);
        }
        notifyDataSetChanged();
    }

    public void setEdit(boolean edit) {
        // Entering or leaving edit mode clears all selections, so a new edit session never starts
        // with old checks.
        isEdit = edit;
        for (DynamicListBean item : getData()) {
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSelectAll() {
        // An empty list reports false, so an empty page is never treated as all selected.
        if (getItemCount() == 0) return false;
        for (DynamicListBean item : getData()) {
            // Returns false at the first unselected item without checking the rest.
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }
}
