/*
 * Binds AppointmentPopup's annotated fields to views found under a root view and routes four
 * clickable views to its onClick. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it to the popup. The close, confirm, time and address views also
 * get click listeners. unbind reverses this, clearing the fields and detaching those listeners. It
 * may run only once per binding.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.mine_lib.R;

public class AppointmentPopup_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, which is how a second unbind is detected.
     */
    private AppointmentPopup target;

    /**
     * view1633, view1a0d, view1a9d and view1698 keep the close, confirm, time and address views so
     * unbind can detach their listeners.
     */
    private View view1633;

    private View view1a0d;

    private View view1a9d;

    private View view1698;

    @UiThread
    public AppointmentPopup_ViewBinding(AppointmentPopup target) {
        // The popup itself serves as the root under which views are searched.
        this(target, target);
    }

    @UiThread
    public AppointmentPopup_ViewBinding(final AppointmentPopup target, View source) {
        this.target = target;

        View view;
        // A missing id throws right away, with the field name in the message, instead of leaving a
        // null field.
        target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
        target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RadiusImageView.class);
        target.tvPriceSy = Utils.findRequiredViewAsType(source, R.id.tv_priceSy, "field 'tvPriceSy'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The view is looked up once, then cast for the field and kept for unbinding, because it
        // serves both a field and a click method.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view1633 = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it, then
        // forwards the click to the popup's single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view1a0d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTimeTiele = Utils.findRequiredViewAsType(source, R.id.tv_timeTiele, "field 'tvTimeTiele'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view1a9d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine'");
        target.tvRvTitle = Utils.findRequiredViewAsType(source, R.id.tv_rvTitle, "field 'tvRvTitle'", TextView.class);
        target.tvHidePrice = Utils.findRequiredViewAsType(source, R.id.tv_hidePrice, "field 'tvHidePrice'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
        target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        view1698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The last two fields have no click handler, so only lookup and cast are needed.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'etContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentPopup target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBg = null;
        target.rivImg = null;
        target.tvPriceSy = null;
        target.tvPrice = null;
        target.ivClose = null;
        target.rvContent = null;
        target.tvConfirm = null;
        target.tvTimeTiele = null;
        target.tvTime = null;
        target.vLine = null;
        target.tvRvTitle = null;
        target.tvHidePrice = null;
        target.llPrice = null;
        target.llAddress = null;
        target.tvAddress = null;
        target.etContent = null;

        // Listeners are removed and references dropped so the detached views no longer point back
        // at the popup.
        view1633.setOnClickListener(null);
        view1633 = null;
        view1a0d.setOnClickListener(null);
        view1a0d = null;
        view1a9d.setOnClickListener(null);
        view1a9d = null;
        view1698.setOnClickListener(null);
        view1698 = null;
    }
}
