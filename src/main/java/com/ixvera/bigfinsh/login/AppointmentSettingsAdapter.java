/*
 * Binds each appointment package row: it shows the package name, fills an EditText with the
 * package price and writes edited prices back into the same bean. A TextWatcher copies the text
 * into the bean, and a focus listener set on every bind attaches that watcher when the field gains
 * focus and detaches it when focus leaves.
 */
package com.ixvera.bigfinsh.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.login.bean.AppointmentSettingsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AppointmentSettingsAdapter extends BaseQuickAdapter<AppointmentSettingsBean.PackageVOListBean, BaseViewHolder>  {

    /**
     * Rows use item_appointment_revev, and tv_appointment_item is registered so taps on it reach
     * the adapter's child-click listener.
     */
    public AppointmentSettingsAdapter() {
        super(R.layout.item_appointment_revev);
        addChildClickViewIds(R.id.tv_appointment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentSettingsBean.PackageVOListBean mBean) {
        if(null != mBean){
            EditText et_intent_gold = helper.getView(R.id.et_intent_gold);
            TextView itemVIew = helper.getView(R.id.tv_appointment_item);
            itemVIew.setText(mBean.getPackageName());

            // A new watcher is created on every bind and captures this row's mBean, so typed
            // prices go to the bean that was bound when the field gained focus.
            TextWatcher editTextWatch = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (et_intent_gold.hasFocus()){
                        // Empty text is skipped, so clearing the field keeps the bean's last
                        // non-empty price.
                        if(!StringUtils.isEmpty(s.toString())){
                            mBean.setPackagePrice(et_intent_gold.getText().toString());
                        }
                    }

                }
            };
            Object oldWatch = et_intent_gold.getTag(R.id.et_intent_gold);
            if (oldWatch instanceof TextWatcher) {
                et_intent_gold.removeTextChangedListener((TextWatcher) oldWatch);
            }
            et_intent_gold.setTag(R.id.et_intent_gold, editTextWatch);
            // Only track edits while the field is focused, so setText below does not write back
            et_intent_gold.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Detaching on focus loss stops watchers from earlier focus gains piling up on
                    // the same field.
                    if (hasFocus) {
                        et_intent_gold.addTextChangedListener(editTextWatch);
                    } else {
                        et_intent_gold.removeTextChangedListener(editTextWatch);
                    }
                }
            });
            // Shows the bean's current price on every bind, replacing any text left from an item
            // previously bound to this row.
            et_intent_gold.setText(mBean.getPackagePrice());
            if (et_intent_gold.hasFocus()) {
                et_intent_gold.addTextChangedListener(editTextWatch);
            }

        }
    }


}
