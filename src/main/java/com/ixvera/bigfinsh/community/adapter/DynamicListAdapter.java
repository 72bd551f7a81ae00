/*
 * Binds dynamics, each a post with text and either an image grid or a single video thumbnail, into
 * item_dynamic_list rows. convert fills in the author, counts, city, content and time, and styles
 * the follow button and like icon from flags that mean yes only when equal to 1. It then picks the
 * media view by type: 1 shows a three-column image grid, and any other value shows a cover frame
 * with a play icon. Taps on the registered child views reach the base adapter's child-click
 * listener, and the host decides what they do.
 */
package com.ixvera.bigfinsh.community.adapter;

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
import com.ixvera.bigfinsh.community.fragment.bean.PageBean;
import com.ixvera.ui.base.adapter.ContentManageImgAdapter;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.Arrays;

public class DynamicListAdapter extends CommonQuickAdapter<PageBean.DataBean.UserDynamicListBean> {

    private String avatar;

    private boolean isEdit = false;

    public DynamicListAdapter(String avatar) {
        super(R.layout.item_dynamic_list);
        this.avatar = avatar;
        // Only these child ids trigger the child-click callback. iv_more and tv_del are registered
        // even though convert always hides them.
        addChildClickViewIds(R.id.iv_more, R.id.tv_follow, R.id.civ_avatar, R.id.tv_name, R.id.tv_del, R.id.ll_like);
    }


    @Override
    protected void convert(BaseViewHolder helper, PageBean.DataBean.UserDynamicListBean item) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getUserAvatar()), R.mipmap.ic_default_avatar, helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_name, item.getUserName())
                .setGone(R.id.iv_more, true)
                .setGone(R.id.tv_del, true)
                .setText(R.id.tv_like, item.getLikeNum() + "")
                .setText(R.id.tv_gift, item.getGiftNum() + "")
                .setText(R.id.tv_city, item.getCity())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime() != null ? TimerUtil.stampToDate(item.getCreateTime()) : "");
        TextView followTv = helper.getView(R.id.tv_follow);
        ImageView likeIv = helper.getView(R.id.iv_like);
        // Only exactly 1 means followed. Any other value, including 0, gets the unfollowed style.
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
        // The follow button is styled above and then always hidden, so its text and colors never
        // show in this list.
        followTv.setVisibility(View.GONE);
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        RadiusImageView rivImg = helper.getView(R.id.riv_img);
        ImageView ivPlayer = helper.getView(R.id.iv_play);
        // The type is a string parsed to an int. Only 1 is treated as images, and every other
        // value takes the video branch.
        if (StringUtils.toInt(item.getType()) == 1) {//图片
            rvImg.setVisibility(View.VISIBLE);
            rivImg.setVisibility(View.GONE);
            ivPlayer.setVisibility(View.GONE);
            ContentManageImgAdapter imgAdapter = (ContentManageImgAdapter) rvImg.getAdapter();
            // Rows are recycled, so an image adapter and grid decoration left from an earlier bind
            // are reused. The null check stops the spacing decoration from being added again on
            // each bind.
            if (imgAdapter == null) {
                imgAdapter = new ContentManageImgAdapter();
                rvImg.setAdapter(imgAdapter);
                rvImg.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(8), false));
            }
            // uploadsAddress is a comma-separated list; for example "a.jpg,b.jpg" becomes two grid
            // items.
            imgAdapter.addNewData(Arrays.asList(item.getUploadsAddress().split(","))); ;
        } else {
            rivImg.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.VISIBLE);
            rvImg.setVisibility(View.GONE);
            // Glide takes the frame at 1,000,000 microseconds, one second into the video, as the
            // thumbnail. It is center-cropped, with banner_default shown while it loads.
            Glide.with(getContext())
                    .load(BaseRequestApi.getImageUrl(item.getUploadsAddress()))
                    .apply(new RequestOptions()
                            .frame(1000000)
                            .centerCrop()
                            .placeholder(R.mipmap.banner_default))
                    .into((RadiusImageView) helper.getView(R.id.riv_img));
        }

    }
}
