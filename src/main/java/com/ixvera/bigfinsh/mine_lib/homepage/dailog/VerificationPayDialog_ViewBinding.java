/*
 * Wires VerificationPayDialog to its layout. It looks up each required view in the source view,
 * casts it, and stores it in the dialog's package-visible fields. It attaches debouncing click
 * listeners that all call the dialog's single onClick. unbind reverses this exactly once, clearing
 * the fields and detaching the listeners.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class VerificationPayDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private VerificationPayDialog target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the dialog's fields
     * are nulled.
     */
    private View ivCloseView;
    private View tvPayView;
    private View tvBuyPackageView;

    public VerificationPayDialog_ViewBinding(VerificationPayDialog target) {
        // The dialog is itself a View, so it serves as both the target and the view whose children
        // are searched.
        this(target, target);
    }

    public VerificationPayDialog_ViewBinding(final VerificationPayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The price view is looked up and cast in one step and gets no click listener.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_package, "field 'tvBuyPackage' and method 'onClick'");
        target.tvBuyPackage = Utils.castView(view, R.id.tv_buy_package, "field 'tvBuyPackage'", TextView.class);
        tvBuyPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationPayDialog target = this.target;
        // A second unbind call fails here instead of clearing fields on a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvPrice = null;
        target.tvPay = null;
        target.tvBuyPackage = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
        // longer keep it reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvBuyPackageView.setOnClickListener(null);
        tvBuyPackageView = null;
    }
}
