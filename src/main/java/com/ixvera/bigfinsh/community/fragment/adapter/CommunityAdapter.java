/*
 * Binds each community post into a card showing the author's avatar and name, city, like and gift
 * counts, content and time. The media area shows either a grid of images or one video thumbnail
 * with a play icon. The follow and like states choose the label, colours and icon. Recruitment
 * posts also show an address, time and amount, plus either a sign-up button or a signed-up badge.
 * Taps on the registered child views go to whatever child-click listener the owner sets.
 */
package com.ixvera.bigfinsh.community.fragment.adapter;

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
import com.ixvera.bigfinsh.community.fragment.bean.CommunityBean;
import com.ixvera.ui.base.adapter.ContentManageImgAdapter;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.Arrays;

public class CommunityAdapter extends CommonQuickAdapter<CommunityBean> {
    private boolean isEdit = false;
    public CommunityAdapter() {
        super(R.layout.item_dynamic_list);
        // Registers these views so that taps on them reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_more,R.id.tv_follow,R.id.civ_avatar,R.id.tv_name,R.id.tv_del,R.id.ll_like,R.id.riv_img, R.id.btn_signup);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityBean item) {

        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getUserAvatar()), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_avatar));
        // The more and delete controls are always hidden here. Counts are joined with "" so that
        // setText gets text and not an int, which would be read as a resource id.
        holder.setText(R.id.tv_name, item.getUserName())
                .setGone(R.id.iv_more,true)
                .setGone(R.id.tv_del,true)
                .setText(R.id.tv_city, item.getCity())
                .setText(R.id.tv_like, item.getLikeNum()+"")
                .setText(R.id.tv_gift, item.getGiftNum()+"")
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime()!=null? TimerUtil.stampToDateTime(item.getCreateTime()):"")
                .setText(R.id.tv_address, item.getAddress()).setText(R.id.tv_time2,item.getTime()).setText(R.id.tv_amount,item.getAmountType());



        TextView tvFollow = (TextView) holder.getView(R.id.tv_follow);
        ImageView ivLike = (ImageView) holder.getView(R.id.iv_like);

        // Only 1 counts as followed and gets the grey followed style; any other value gets the
        // themed follow button.
        if (item.getIsFollow() == 1) {
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.bg_bfbfbf_4_box);
            tvFollow.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        } else {
            tvFollow.setText("关注");
            tvFollow.setBackgroundResource(R.drawable.bg_theme_4);
            tvFollow.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        // Only an isLike of 1 shows the liked icon; any other value shows the grey one.
        if (item.getIsLike() == 1) {
            ivLike.setImageResource(R.mipmap.ic_dynamic_like);
        } else {
            ivLike.setImageResource(R.mipmap.ic_unlike_gray_ed);
        }

        RecyclerView rvImg = (RecyclerView) holder.getView(R.id.rv_img);
        RadiusImageView rivImg = (RadiusImageView) holder.getView(R.id.riv_img);
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        // Type 1 is shown as a grid of images; any other type is shown as a video thumbnail with a
        // play icon.
        if (StringUtils.toInt(item.getType()) == 1) {
            rvImg.setVisibility(View.VISIBLE);
            rivImg.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            // Recycled holders keep their image adapter, so the adapter and its three-column
            // decoration are added only once per RecyclerView; adding the decoration on every bind
            // would stack the spacing.
            ContentManageImgAdapter imgAdapter = (ContentManageImgAdapter) rvImg.getAdapter();
            if (imgAdapter == null) {
                imgAdapter = new ContentManageImgAdapter();
                rvImg.setAdapter(imgAdapter);
                rvImg.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(8), false));
            }
            // uploadsAddress is split on commas, so "a.jpg,b.jpg" gives two grid entries.
            imgAdapter.addNewData(Arrays.asList(item.getUploadsAddress().split(",")));
        } else {
            rivImg.setVisibility(View.VISIBLE);
            rivImg.setVisibility(View.VISIBLE);
            rvImg.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            // frame(1000000) asks Glide for the video frame at one second, since the value is in
            // microseconds. The frame is cropped to fill the view, with a placeholder shown until
            // it loads.
            RequestOptions options = new RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .placeholder(R.mipmap.banner_default);
            Glide.with(getContext())
                    .load(BaseRequestApi.getImageUrl(item.getUploadsAddress()))
                    .apply(options)
                    .into((RadiusImageView) holder.getView(R.id.riv_img));
        }
        //是否招聘
        if (item.getIsSignUp()==0){
            //无
            holder.setGone(R.id.tv_address,true);
            // When isSignUp is 0 there is no recruitment, so the address, time and amount fields
            // and both buttons are hidden.
            holder.setGone(R.id.tv_time2,true);
            holder.setGone(R.id.tv_amount,true);
            holder.setGone(R.id.btn_signup,true);
            holder.setGone(R.id.btn_signuped,true);
        }else {
            holder.setGone(R.id.tv_address,false);
            holder.setGone(R.id.tv_time2,false);
            holder.setGone(R.id.tv_amount,false);
            // isSignuped 1 shows the signed-up badge; any other value shows the sign-up button.
            if (item.getIsSignuped()==1){
                //已报名
                holder.setGone(R.id.btn_signup,true);
                holder.setGone(R.id.btn_signuped,false);
            }else {
                //待报名
                holder.setGone(R.id.btn_signup,false);
                holder.setGone(R.id.btn_signuped,true);
            }

        }
        // Runs last, so it overrides the choice above: when the signed-in user's sex is 1, the
        // sign-up button is always hidden, while the signed-up badge keeps its state.
        if(AccountManger.getInstance().getUserInfo().getSex()==1){
            holder.setGone(R.id.btn_signup,true);
        }

    }
}
