/*
 * Wires the dialog's ivClose and rvContent fields to views found by id, and clears them again on
 * unbind; one instance serves one bind-and-unbind cycle.
 */
package com.ixvera.bigfinsh.mine_lib.address.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class SelectCupboardDialog_ViewBinding implements Unbinder {

    private SelectCupboardDialog target;

    @UiThread
    public SelectCupboardDialog_ViewBinding(SelectCupboardDialog target) {
        // The dialog is itself a View, so it is both the target and the root that is searched for
        // the ids.
        this(target, target);
    }

    @UiThread
    public SelectCupboardDialog_ViewBinding(SelectCupboardDialog target, View source) {
        this.target = target;
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCupboardDialog target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClose = null;
        target.rvContent = null;
    }


}
