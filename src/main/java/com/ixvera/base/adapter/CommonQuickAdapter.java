/*
 * Base of the app's list adapters: a BRVAH BaseQuickAdapter with the plain BaseViewHolder, built
 * from one item layout. addNewData replaces the whole list (null clears it); appending pages goes
 * through BRVAH's own addData.
 */
package com.ixvera.base.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    public void addNewData(@Nullable List<T> data) {
        setList(data);
    }
}
