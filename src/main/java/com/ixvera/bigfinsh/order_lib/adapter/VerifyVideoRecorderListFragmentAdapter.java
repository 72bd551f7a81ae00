/*
 * Binds one verification record row. All three action buttons are hidden first, then the
 * verification number, price, and the name and avatar chosen by comparing the logged-in user with
 * the verify user id are filled in. Two switches on the same status code follow: the first decides
 * which buttons show, and the second sets the status label. The button ids are registered so the
 * host's child-click listener handles pay, complete and cancel-refund taps.
 */
package com.ixvera.bigfinsh.order_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.order_lib.R;
import com.ixvera.bigfinsh.order_lib.bean.VerifyRecorderBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VerifyVideoRecorderListFragmentAdapter extends CommonQuickAdapter<VerifyRecorderBean> {


    public VerifyVideoRecorderListFragmentAdapter() {
        super(R.layout.item_video_order_list);
        addChildClickViewIds(R.id.tv_pay, R.id.tv_confirm_complete, R.id.tv_cansel_tuikuan);
    }

    @Override
    protected void convert(BaseViewHolder holder, VerifyRecorderBean item) {
        if (item == null)
            return;
        // Resetting to gone is needed because rows are recycled and each status re-shows only its
        // own buttons.
        holder.setGone(R.id.tv_pay, true);
        holder.setGone(R.id.tv_confirm_complete, true);
        holder.setGone(R.id.tv_cansel_tuikuan, true);
        holder.setText(R.id.tv_sn, "验证编号:" + item.getVerifyNo())
                .setText(R.id.tv_price, item.getPayMoney() + "平台币");


        // The current user's id must be present here because equals is called on it.
        if (AccountManger.getInstance().getUserInfo().getId().equals(item.getVerifyUserId())) {
            holder.setText(R.id.tv_name, item.getVerifyUserName());
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getUserAvatar()), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_avatar));
        } else {
            holder.setText(R.id.tv_name, item.getUserName());
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getVerifyUserAvatar()), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_avatar));
        }

        // Statuses with no case here, such as 4 or 9, reach default. There the buttons stay gone,
        // so they take no layout space. For
        // example, status 4 shows no buttons and the rejected-refund label.
        switch (item.getVerifyStatus()) {
            case 1:
                holder.setVisible(R.id.tv_pay, true);
                holder.setVisible(R.id.tv_confirm_complete, true);
                break;
            case 2:
                holder.setVisible(R.id.tv_confirm_complete, true);
                holder.setVisible(R.id.tv_cansel_tuikuan, true);
                break;
            case 3:
                holder.setVisible(R.id.tv_confirm_complete, true);
                break;
            case 5:
                holder.setVisible(R.id.tv_pay, true);
                holder.setVisible(R.id.tv_confirm_complete, true);
                break;
            default:
                holder.setGone(R.id.tv_pay, true);
                holder.setGone(R.id.tv_confirm_complete, true);
                holder.setGone(R.id.tv_cansel_tuikuan, true);

                break;
        }
        // This switch has no default, so a status outside 1 to 5 and 9 keeps whatever label the
        // recycled row last held.
        switch (item.getVerifyStatus()) {
            case 1:
                holder.setText(R.id.tv_order_type, "验证成功");
                break;

            case 2:
                holder.setText(R.id.tv_order_type, "申请退款");
                break;
            case 3:
                holder.setText(R.id.tv_order_type, "退款成功");
                break;
            case 4:
                holder.setText(R.id.tv_order_type, "拒接退款");
                break;
            case 5:
                holder.setText(R.id.tv_order_type, "取消退款");
                break;
            case 9:
                holder.setText(R.id.tv_order_type, "验证失败");
                break;
        }
    }

}
