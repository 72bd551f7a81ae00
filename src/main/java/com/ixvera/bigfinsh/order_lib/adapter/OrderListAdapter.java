/*
 * Binds one order row. It first hides every action button, then fills in the order number, the
 * other party's name, time and avatar, and the package and price wording. Last, it uses the status
 * code and the current user's role in the order to set the status label and the buttons. Each
 * binding reads the logged-in user's id and sex from AccountManger, so that account state must
 * already be loaded when the list draws. The five button ids are registered for child clicks, so
 * the host's child-click listener handles every action, and which of them can fire depends on what
 * this method shows.
 */
package com.ixvera.bigfinsh.order_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.order_lib.R;
import com.ixvera.bigfinsh.order_lib.bean.OrderListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderListAdapter extends CommonQuickAdapter<OrderListBean.RowsBean> {

    public OrderListAdapter() {
        super(R.layout.item_order_list);
        // Views that are not registered here do not reach the child-click listener, even when they
        // are visible.
        addChildClickViewIds(R.id.tv_btn, R.id.tv_confirm_appointment, R.id.tv_confirm_meet, R.id.tv_confirm_complete, R.id.tv_pay);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.RowsBean item) {
        if (item == null)
            return;
        // Rows are recycled, so every button starts out gone and each status branch re-shows only
        // the ones it needs. For example, a row that showed the pay button for an unpaid status-1
        // order and is then reused for a status-5 order would otherwise still show that button.
        holder.setGone(R.id.tv_confirm_appointment, true);
        holder.setGone(R.id.tv_btn, true);
        holder.setGone(R.id.tv_pay, true);
        holder.setGone(R.id.tv_time, true);
        holder.setGone(R.id.tv_confirm_meet, true);
        holder.setGone(R.id.tv_confirm_complete, true);
        holder.setGone(R.id.tv_order_type, false);
        holder.setText(R.id.tv_sn, "订单编号：" + item.getOrderNo());
        // Calling equals on the current user's id means the user info and its id must be present
        // when rows bind. A user who is the accepting side sees the ordering user's nickname and
        // avatar, and anyone else sees the accepting user's.
        if (AccountManger.getInstance().getUserInfo().getId().equals(item.getAcceptUserId())) {
            holder.setText(R.id.tv_name, item.getNickname() + "  时间:" + item.getBeginTime());
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getUserAvatar()), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_avatar));
        } else {
            holder.setText(R.id.tv_name, item.getAcceptUserName() + "  时间:" + item.getBeginTime());
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getAcceptUserAvatar()), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_avatar));
        }

        // Sex code 1 selects the paying wording and the refund tip. Any other value selects the
        // gifting wording and the withdrawal tip. The package name line is the same in both.
        if (AccountManger.getInstance().getUserInfo().getSex() == 1) {
            holder.setText(R.id.tv_select, "选择：" + item.getPackageName())
                    .setText(R.id.tv_price, "支付" + item.getPackagePrice() + "云朵")
                    .setText(R.id.text_tip, "如有疑问，请联系对方退款");
        } else {
            holder.setText(R.id.tv_select, "选择：" + item.getPackageName())
                    .setText(R.id.tv_price, "赠送" + item.getPackagePrice() + "云朵")
                    .setText(R.id.text_tip, "云朵转化为平台币后可提现");

        }


        // The status label is not reset above. A status with no case here, such as 8, leaves
        // whatever label the recycled view last held.
        switch (item.getStatus()) {
            case 1:
                // A user who is neither the ordering user nor the accepting user matches no branch
                // and sees only the reset state, with an unchanged status label.
                if (AccountManger.getInstance().getUserInfo().getId().equals(item.getUserId())) {
                    if (item.getIsPayed() == 0) {
                        holder.setText(R.id.tv_order_type, "待支付");
                        holder.setVisible(R.id.tv_pay, true);
                        holder.setText(R.id.tv_pay, "去支付");
                        holder.setVisible(R.id.tv_btn, true);
                    } else {
                        holder.setText(R.id.tv_order_type, "已支付");
                        holder.setText(R.id.tv_btn, "取消订单");
                        // setVisible(false) on the library's view holder makes the button
                        // invisible but keeps its layout space, unlike setGone.
                        holder.setVisible(R.id.tv_btn, false);
                    }
                } else if (AccountManger.getInstance().getUserInfo().getId().equals(item.getAcceptUserId())) {
                    if (item.getIsPayed() == 0) {
                        holder.setText(R.id.tv_order_type, "等待ta支付");
                        holder.setGone(R.id.tv_btn, true);
                    } else {
                        holder.setText(R.id.tv_order_type, "对方已支付");
                        holder.setGone(R.id.tv_btn, true);
                        holder.setGone(R.id.tv_confirm_appointment,false).setText(R.id.tv_confirm_appointment, "确认约会");
                    }
                }
                break;
            case 2:
                holder.setText(R.id.tv_order_type, "待见面");
                holder.setText(R.id.tv_confirm_appointment, "见面");
                holder.setGone(R.id.tv_btn, true);
                holder.setGone(R.id.tv_confirm_appointment, true);
                holder.setText(R.id.tv_btn, "取消订单");
                break;
            case 3:
                holder.setText(R.id.tv_order_type, "进行中");
                holder.setText(R.id.tv_confirm_appointment, "完成");
                holder.setGone(R.id.tv_btn, true);
                holder.setGone(R.id.tv_confirm_appointment, true);
                holder.setText(R.id.tv_btn, "取消订单");
                break;
            case 4:
                holder.setText(R.id.tv_order_type, "已支付");
                holder.setGone(R.id.tv_btn, true);
                break;
            case 6:


                // The user whose id equals the met id gets an enabled confirm button. The other
                // party first gets a disabled waiting button, and then both the label and that
                // button are set gone.
                if (AccountManger.getInstance().getUserInfo().getId().equals(item.getMetId())) {
                    holder.setText(R.id.tv_order_type, "待见面");
                    holder.setVisible(R.id.tv_confirm_meet, true);
                    holder.setGone(R.id.tv_btn, true);
                    holder.setText(R.id.tv_confirm_meet, "确认交易");
                    holder.setEnabled(R.id.tv_confirm_meet, true);
                } else {
                    holder.setText(R.id.tv_order_type, "待见面");
                    holder.setVisible(R.id.tv_confirm_meet, true);
                    holder.setGone(R.id.tv_btn, true);
                    holder.setText(R.id.tv_confirm_meet, "等待确认");
                    holder.setEnabled(R.id.tv_confirm_meet, false);

                    holder.setGone(R.id.tv_order_type, true);
                    holder.setGone(R.id.tv_confirm_meet, true);
                }


                break;
            // Statuses 5 and 9 share the same cancelled label and differ in nothing on screen.
            case 5:
            case 9:
                holder.setText(R.id.tv_order_type, "已取消");
                holder.setGone(R.id.tv_btn, true);
                break;
            case 7:


                // Same role split as status 6, but matched against the finish id and applied to
                // the complete button.
                if (AccountManger.getInstance().getUserInfo().getId().equals(item.getFinshId())) {
                    holder.setText(R.id.tv_order_type, "待见面");
                    holder.setVisible(R.id.tv_confirm_complete, true);
                    holder.setGone(R.id.tv_btn, true);
                    holder.setText(R.id.tv_confirm_complete, "确认完成");
                    holder.setEnabled(R.id.tv_confirm_complete, true);
                } else {
                    holder.setText(R.id.tv_order_type, "待见面");
                    holder.setVisible(R.id.tv_confirm_complete, true);
                    holder.setGone(R.id.tv_btn, true);
                    holder.setText(R.id.tv_confirm_complete, "等待确认");
                    holder.setEnabled(R.id.tv_confirm_complete, false);
                }


                break;
        }
    }
}
