/*
 * Connects LJTAFragment to its layout. The constructor finds tv_content in the given root view and
 * assigns it to the fragment's tvContent. unbind clears that field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class LJTAFragment_ViewBinding implements Unbinder {

private LJTAFragment target;
@UiThread
public LJTAFragment_ViewBinding(LJTAFragment target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        }

@Override
public void unbind() {
        LJTAFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

          target.tvContent = null;

        }
}
