/*
 * Draws one address row per AddressListBean: an optional label tag, the receiver name with a title
 * chosen from sex, the phone, the full address and the default-address toggle. The constructor
 * registers the tappable child views, so their taps reach the activity's OnItemChildClickListener
 * with the row position.
 */
package com.ixvera.bigfinsh.mine_lib.address.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.ui.base.bean.AddressListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 描述: 地址管理
 */
public class AddressAdapter extends CommonQuickAdapter<AddressListBean> {
    public AddressAdapter() {
        super(R.layout.item_address);
        //添加子项点击
        addChildClickViewIds(R.id.tv_edit);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_address_item);
        addChildClickViewIds(R.id.ll_set_default);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean item) {
        // An empty label hides the tag entirely; the other branch must set it visible again
        // because recycled rows may arrive hidden.
        if(TextUtils.isEmpty(item.getAddressLabel())) {
            holder.setGone(R.id.tv_address_tag,true);
        } else {
            holder.setVisible(R.id.tv_address_tag,true);
            holder.setText(R.id.tv_address_tag,item.getAddressLabel());
        }

        // sex 1 gives the 先生 title; any other value, including 0, gives 女士.
        holder.setText(R.id.tv_name, item.getReciverName() + "(" + (item.getSex() == 1 ? "先生" : "女士") + ")")
                .setText(R.id.tv_phone, item.getReciverTelephone());
        // The three area fields and the detailed address are joined by single spaces in that
        // order.
        String address = item.getAreap() + " " + item.getAreac() + " " + item.getAreax() + " " + item.getDetailedAddress();
        holder.setText(R.id.tv_address, address);
        ImageView ivSetDefault = (ImageView) holder.findView(R.id.iv_set_default);
        TextView tvSetDefault = (TextView) holder.findView(R.id.tv_set_default);
        //判断是否是默认地址
        if ("1".equals(item.getDefaultFlag())) {
            ivSetDefault.setImageResource(R.mipmap.icon_checkbox_checked);
            tvSetDefault.setText("默认地址");
        } else {
            ivSetDefault.setImageResource(R.mipmap.icon_checkbox_normal);
            tvSetDefault.setText("设为默认");

        }
    }
}
