/*
 * Binds blacklist entries to rows of item_balck_list_recve, showing each blocked user's nickname,
 * ID and avatar. Taps on the tv_move child reach whatever child-click listener the owning screen
 * attaches to this adapter, so that screen decides what happens to the entry.
 */
package com.ixvera.bigfinsh.settings.adapter;

import android.widget.ImageView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.bigfinsh.settings.bean.BlacklistBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean, BaseViewHolder> {


    public BlacklistAdapter() {
        super(R.layout.item_balck_list_recve);
        // Registering tv_move here is what makes the adapter report child clicks for it; without
        // this call, taps on that view are not delivered to a child-click listener.
        addChildClickViewIds(R.id.tv_move);

    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistBean item) {
        // A null entry returns before any view is set, so a recycled row keeps the text and image
        // it showed last.
        if (item == null) return;
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_nickname, item.getFollowUserName()).setText(R.id.tv_ID, "ID:" + item.getFollowUserId());
        // The stored avatar path is turned into a full URL by BaseRequestApi.getImageUrl before
        // loading.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getFollowUserAvatar()), (ImageView) helper.getView(R.id.riv_header));

    }

    private void onRemove(String blacklistId, int position) {
    }

}
