/*
 * Renders each home-list row from a HomeBean.RowsBean: avatar, name, age, VIP level, active time,
 * height and distance. It also picks a badge and button layout from the sex and certification
 * codes, and shows a horizontal strip of tags split from a comma-separated string. Taps on the
 * background, pin, video-chat and WeChat views are reported as child clicks. openActivity starts a
 * screen from whichever activity is currently on top, not from the adapter's context.
 */
package com.ixvera.bigfinsh.home.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.fragment.bean.HomeBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

public class HomeListAdapter extends CommonQuickAdapter<HomeBean.RowsBean> {
    /**
     * Holds only the tag adapter made for the most recently bound row, because every bind replaces
     * it.
     */
    private HomeListTagAdapter mTagAdapter;

    public HomeListAdapter() {
        super(R.layout.item_home_list);
        // Registering these ids makes the base adapter report taps on them through its child-click
        // listener.
        addChildClickViewIds(R.id.v_bg, R.id.iv_ding, R.id.tv_videochat, R.id.tv_sendwechat);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.RowsBean item) {
        // A null item returns early, so the recycled views keep whatever row they last showed.
        if (item == null) {
            return;
        }

        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getAvatar()), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.riv_avatar));

        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_age, item.getAge() + "")
                .setText(R.id.tv_level, "V" + item.getVip())
                .setText(R.id.tv_time, item.getHoursStr() + "活跃")
                .setText(R.id.tv_heigh, item.getHeight() + "cm")
                .setText(R.id.tv_distance, item.getDistanceStr())
        ;
        holder.getView(R.id.tv_name).setSelected(true);

        TextView tv_age_sex = holder.getView(R.id.tv_age);

        // Sex code 1 hides the certification badge, puts the sex icon on the age label and hides
        // llButton. Any other value shows llButton, shows the badge only when getIsCertification()
        // is 1, and uses the age icon.
        if (1 == item.getSex()) {
            holder.setVisible(R.id.iv_v, false);

            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_home_list_sex);
            // setCompoundDrawables draws nothing until bounds are set, so the bounds come from the
            // drawable's minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_sex.setCompoundDrawables(drawable, null, null, null);

            holder.setGone(R.id.llButton, false);
        } else {
            holder.setGone(R.id.llButton, true);
            if (1 == item.getIsCertification()) {
                holder.setVisible(R.id.iv_v, true);
            } else {
                holder.setVisible(R.id.iv_v, false);
            }
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_home_list_age);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_age_sex.setCompoundDrawables(drawable, null, null, null);
        }


        RecyclerView rv = holder.getView(R.id.rv_tag);

        // INVISIBLE, unlike GONE, keeps the tag row's space in the layout.
        if (StringUtils.isEmpty(item.getSignName())) {
            rv.setVisibility(View.INVISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are attached on every bind because the RecyclerView
            // is recycled across rows.
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(mTagAdapter = new HomeListTagAdapter());
            // For example, "a,b" gives two tags. split drops trailing empty strings, so "a," gives
            // one.
            mTagAdapter.setList(Arrays.asList(item.getSignName().split(",")));
            // Forward touches on the tag list to the item background
            rv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // When the row background consumes the event, returning true stops the tag
                    // list from handling it, so a tap on the tags acts as a tap on the row.
                    return holder.getView(R.id.v_bg).onTouchEvent(event);
                }
            });
        }
    }

    /**
     * Does nothing while the top activity is finishing. SINGLE_TOP reuses the target if it is
     * already on top. The finish flag only applies the custom transition and does not close any
     * activity.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle, boolean finish) {
        if (!ActivityUtils.getTopActivity().isFinishing()) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            ActivityUtils.getTopActivity().startActivity(intent);
            if (finish) {
                ActivityUtils.getTopActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        }
    }

    /**
     * Shows each tag string in the tv_name text of item_home_list_tag.
     */
    public class HomeListTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HomeListTagAdapter() {
            super(R.layout.item_home_list_tag);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_name, item);
        }
    }
}
