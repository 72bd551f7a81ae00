/*
 * Shows address label chips with single selection, where a chip with an empty name acts as an "add
 * tag" button. curSelect holds the index of the selected chip. Rendering a chip marked selected
 * records its index there, and tapping a named chip moves the selection and redraws the list.
 * getSelectTag reads the chosen name, and OnAddListener is told when the empty chip is tapped.
 */
package com.ixvera.bigfinsh.mine_lib.address.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.address.bean.AddressTagBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressTagListAdapter extends CommonQuickAdapter<AddressTagBean> {
    public AddressTagListAdapter() {
        super(R.layout.item_address_tag);
    }

    /**
     * -1 means nothing is selected; otherwise it is an index into getData().
     */
    public int curSelect = -1; // 选中的位置

    @Override
    protected void convert(BaseViewHolder holder, AddressTagBean bean) {
        LinearLayout linearLayout = holder.getView(R.id.ll_address_tag);
        TextView tvTag = holder.getView(R.id.tv_address_tag);

        if (TextUtils.isEmpty(bean.name)) {
            tvTag.setText("");
            linearLayout.setBackgroundResource(R.mipmap.ic_address_tag_add);
        } else {
            tvTag.setText(bean.name);

            if (bean.isSelected) {
                // Binding a chip that is already marked selected adopts it as the current
                // selection, so preselected data is tracked without a tap.
                curSelect = getItemPosition(bean);
                linearLayout.setBackgroundResource(R.drawable.shape_1a2672f6_26726_2);
                tvTag.setTextColor(Color.parseColor("#1A76F2"));
            } else {
                linearLayout.setBackgroundResource(R.drawable.shape_white_2radius_stroke);
                tvTag.setTextColor(Color.parseColor("#333333"));
            }
        }

        // A new listener is set on every bind so it captures the bean for the row now shown.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.name)) {
                    // Example: with chips [Home, Work, ""] and Home selected, curSelect is 0.
                    // Tapping Work clears Home, marks Work, sets curSelect to 1, and redraws all
                    // rows.
                    if (curSelect != -1) {
                        getData().get(curSelect).isSelected = false;
                    }
                    bean.isSelected = true;
                    curSelect = getItemPosition(bean);
                    notifyDataSetChanged();
                }else {
                    // The empty-name chip only forwards to the listener, if one is set, and
                    // changes no selection.
                    if(mListener != null) {
                        mListener.onAdd();
                    }
                }

            }
        });

    }
    /**
     * Returns the selected chip's name, or "" when curSelect is -1.
     */
    public String getSelectTag() {
        if(curSelect != -1) {
            AddressTagBean addressTagBean = getData().get(curSelect);
            return addressTagBean.name;
        }

        return "";
    }
    private OnAddListener mListener;
    public void setOnAddListener(OnAddListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAddListener{
        void onAdd();
    }
}
