/*
 * Binds each package entry to a row that shows its name and an editable price, and writes edits
 * back into the bound bean. The constructor registers the name label and the delete icon as
 * child-click targets. In convert, a focus listener attaches a text watcher only while the price
 * field has focus, so the setText call made during binding does not push text into the bean.
 */
package com.ixvera.bigfinsh.mine_lib.material.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.material.bean.AppointmentSettingsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * FileName: AppointmentSettingsAdapter
 */

public class AppointmentSettingsAdapter extends CommonQuickAdapter<AppointmentSettingsBean.PackageVOListBean> {


    public AppointmentSettingsAdapter() {
        super(R.layout.item_appointment_reves);
        // Taps on these two views go to the adapter's child-click listener, so the hosting screen
        // decides what selecting a name or deleting a row does.
        addChildClickViewIds(R.id.tv_appointment_name, R.id.ivDel);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final AppointmentSettingsBean.PackageVOListBean mBean) {
        if (mBean != null) {
            EditText etIntentGold = holder.getView(R.id.et_intent_gold);
            ((TextView) holder.getView(R.id.tv_appointment_name)).setText(mBean.getPackageName());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etIntentGold.hasFocus()) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            // An empty field is skipped, so clearing the price leaves the bean's
                            // previous price in place.
                            mBean.setPackagePrice(etIntentGold.getText().toString());
                        }
                    }
                }
            };
            Object oldWatcher = etIntentGold.getTag(R.id.et_intent_gold);
            if (oldWatcher instanceof TextWatcher) {
                etIntentGold.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            etIntentGold.setTag(R.id.et_intent_gold, textWatcher);
            etIntentGold.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etIntentGold.addTextChangedListener(textWatcher);
                    } else {
                        etIntentGold.removeTextChangedListener(textWatcher);
                    }
                }
            });
            // Runs after the focus listener is installed; an unfocused field has no watcher
            // attached at this point, so filling it here does not write back into mBean.
            etIntentGold.setText(mBean.getPackagePrice());
            if (etIntentGold.hasFocus()) {
                etIntentGold.addTextChangedListener(textWatcher);
            }
        }
    }
}
