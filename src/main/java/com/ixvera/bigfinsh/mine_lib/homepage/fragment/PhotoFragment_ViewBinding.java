/*
 * Connects PhotoFragment to its layout by finding rv_content and llyt_no_data in the root view and
 * assigning them to rvContent and llytNoData. Each lookup throws if the view is missing or has
 * another type. unbind nulls both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class PhotoFragment_ViewBinding implements Unbinder {

private PhotoFragment target;
@UiThread
public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        }

@Override
public void unbind() {
        PhotoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            target.rvContent = null;
            target.llytNoData = null;
        }
}
