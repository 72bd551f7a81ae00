/*
 * A plain RecyclerView holder that only stores the item view it is given.
 */
package com.ixvera.bigfinsh.mine_lib.address.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

}
