/*
 * Binds each string item as the only text of a cell in the item_keyboard layout. KeyboardDialog
 * uses it for its digit keys 1 to 9.
 */
package com.ixvera.ui.base.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.ui.base.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RcyCommonAdapter extends CommonQuickAdapter<String> {



    public RcyCommonAdapter() {
        super(R.layout.item_keyboard);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_keyboard_item,item);
    }
}
