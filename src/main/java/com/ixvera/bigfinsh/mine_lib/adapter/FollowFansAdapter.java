/*
 * Binds FollowFansBean items to item_follow_fans rows, showing the followed user's avatar, name
 * and formatted creation time. It keeps the isFans flag given at construction.
 */
package com.ixvera.bigfinsh.mine_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.FollowFansBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FollowFansAdapter extends CommonQuickAdapter<FollowFansBean> {

    private boolean isFans;

    public FollowFansAdapter(boolean isFans) {
        super(R.layout.item_follow_fans);
        // Registers tv_follow as a child click view, so taps on it reach the adapter's child-click
        // listener and not the row click.
        addChildClickViewIds(R.id.tv_follow);
        this.isFans = isFans;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowFansBean item) {
        // The stored avatar path is turned into a full URL by BaseRequestApi.getImageUrl before it
        // is loaded into civ_avatar.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getFollowUserAvatar()), (ImageView) helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_name, item.getFollowUserName())
                .setText(R.id.tv_time, TimerUtil.stampToDate(item.getCreateTime()));
    }
}
