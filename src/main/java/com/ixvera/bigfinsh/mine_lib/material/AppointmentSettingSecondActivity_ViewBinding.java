/*
 * Connects AppointmentSettingSecondActivity to its layout. The one-argument constructor uses the
 * activity window's decor view as the search root and passes it to the two-argument constructor.
 * That constructor finds each view by id, checks its type and assigns it to the matching field; a
 * missing view or a wrong type stops binding with an exception. unbind reverses this by nulling
 * every field and the target, so a second call throws IllegalStateException.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class AppointmentSettingSecondActivity_ViewBinding implements Unbinder {

    private AppointmentSettingSecondActivity target;

    @UiThread
    public AppointmentSettingSecondActivity_ViewBinding(AppointmentSettingSecondActivity target) {
        // The decor view is the root of the whole window, so every view in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentSettingSecondActivity_ViewBinding(AppointmentSettingSecondActivity target, View source) {
        this.target = target;

        target.llOrderType1 = Utils.findRequiredViewAsType(source, R.id.llOrderType1, "field 'llOrderType1'", LinearLayout.class);
        target.radioGroupSelect = Utils.findRequiredViewAsType(source, R.id.radioGroupSelect, "field 'radioGroupSelect'", RadioGroup.class);
        target.radioButtonSaveWX = Utils.findRequiredViewAsType(source, R.id.rb_saveWX, "field 'radioButtonSaveWX'", RadioButton.class);
        target.radioSaveOrder = Utils.findRequiredViewAsType(source, R.id.rb_save_order, "field 'radioSaveOrder'", RadioButton.class);
        target.tvAddApppoint = Utils.findRequiredViewAsType(source, R.id.tv_add_apppoint, "field 'tvAddApppoint'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_view, "field 'mNestedScrollView'", NestedScrollView.class);
        // Lookups run in this order; if one throws, the fields after it stay unassigned.
        target.chkPublic =Utils.findRequiredViewAsType(source, R.id.chkPublic, "field 'chkPublic'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AppointmentSettingSecondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind finds null and throws
        // instead of clearing again.
        this.target = null;

        target.llOrderType1 = null;
        target.radioGroupSelect = null;
        target.radioButtonSaveWX = null;
        target.radioSaveOrder = null;
        target.tvAddApppoint = null;
        target.tvSubmit = null;
        target.rlvList = null;
        target.mNestedScrollView = null;
        target.chkPublic = null;
    }
}
