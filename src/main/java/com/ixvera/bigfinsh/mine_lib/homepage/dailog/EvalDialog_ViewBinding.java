/*
 * Binds EvalDialog's two text buttons by id under a root view and clears them again in unbind,
 * which may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class EvalDialog_ViewBinding implements Unbinder {
    private EvalDialog target;

    @UiThread
    public EvalDialog_ViewBinding(EvalDialog target) {
        // The dialog itself is used as the root for the lookups.
        this(target, target);
    }

    @UiThread
    public EvalDialog_ViewBinding(EvalDialog target, View source) {
        this.target = target;

        target.tvManyi = Utils.findRequiredViewAsType(source, R.id.tv_manyi, "field 'tvManyi'", TextView.class);
        target.tvJubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvalDialog target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvManyi = null;
        target.tvJubao = null;
    }
}
