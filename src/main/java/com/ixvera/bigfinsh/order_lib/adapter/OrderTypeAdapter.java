/*
 * Shows a list of order types as tabs, with one item highlighted. setSelected marks the new item,
 * clears the previously tracked one and redraws every row. Binding styles each row only from its
 * own selected flag, with a larger accent-coloured title and a visible indicator.
 */
package com.ixvera.bigfinsh.order_lib.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.order_lib.R;
import com.ixvera.bigfinsh.order_lib.bean.OrderTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderTypeAdapter extends CommonQuickAdapter<OrderTypeBean> {

    /**
     * Index of the highlighted item, or -1 before any selection has been made.
     */
    private int curSelected=-1;

    public OrderTypeAdapter() {
        super(R.layout.item_order_type);
    }
    @Override
    protected void convert(BaseViewHolder holder, OrderTypeBean item) {
        holder.setText(R.id.tv_type,item.getTitle());
        if (item.isSelected){
            ((TextView) holder
                    .setTextColor(R.id.tv_type, Color.parseColor("#5F5CEE"))
                    .setVisible(R.id.tv_type_view,true)
                    .getView(R.id.tv_type)).setTextSize(16);
        }else {
            ((TextView) holder
                    .setTextColor(R.id.tv_type, Color.parseColor("#75757F"))
                    .setVisible(R.id.tv_type_view,false)
                    .getView(R.id.tv_type)).setTextSize(14);
        }
    }

    public void  setSelected(int p){
        // An index at or past the end is ignored. A negative index passes this check, and get then
        // throws.
        if (getData().size()>p){
            getData().get(p).isSelected=true;
            // Example: with curSelected at 0, setSelected(2) sets item 2 true, clears item 0 and
            // stores 2. Calling setSelected(2) again changes nothing but still redraws.
            if (curSelected!=-1&&p!=curSelected){
                getData().get(curSelected).isSelected=false;
            }
            curSelected=p;
            notifyDataSetChanged();
        }
    }
}
