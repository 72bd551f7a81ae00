/*
 * Generated-style ButterKnife binding that assigns the fragment's RecyclerView and empty-state
 * layout from the inflated view, and clears both fields on unbind.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class ClassWalltListFragment_ViewBinding implements Unbinder {
    private ClassWalltListFragment target;
    public ClassWalltListFragment_ViewBinding(ClassWalltListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must contain both views.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llyt_no_data = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llyt_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClassWalltListFragment target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvContent = null;
        target.llyt_no_data = null;
    }
}
