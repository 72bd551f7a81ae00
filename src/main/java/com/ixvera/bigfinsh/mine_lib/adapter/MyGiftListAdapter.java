/*
 * Binds MyGiftListBean items to item_my_gift rows: gift image, sender avatar, formatted time, user
 * name and gift count.
 */
package com.ixvera.bigfinsh.mine_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.MyGiftListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyGiftListAdapter extends CommonQuickAdapter<MyGiftListBean> {

    public MyGiftListAdapter() {
        super(R.layout.item_my_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGiftListBean item) {
        // A null item leaves the row unbound instead of throwing.
        if (item != null) {
            // Both image paths are turned into full URLs by BaseRequestApi.getImageUrl before
            // loading.
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getGiftImg()), (ImageView) helper.getView(R.id.iv_gift));
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getUserAvatar()), (ImageView) helper.getView(R.id.civ_avatar));
            helper.setText(R.id.tv_time, TimerUtil.stampToDate(item.getCreateTime()))
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_num, "x" + item.getGiftNum());
        }
    }
}
