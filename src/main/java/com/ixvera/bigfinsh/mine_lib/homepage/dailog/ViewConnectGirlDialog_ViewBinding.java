/*
 * Wires ViewConnectGirlDialog to its layout. It finds the close, look-price and wx views, casts
 * each to its declared type, and stores them in the dialog's fields. It routes their clicks
 * through debouncing listeners to the dialog's single onClick, which tells the buttons apart by
 * view id. unbind may run only once; it nulls the fields and removes the listeners.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class ViewConnectGirlDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private ViewConnectGirlDialog target;

    private View ivCloseView;
    private View tvLookPriceView;
    private View tvWxView;

    public ViewConnectGirlDialog_ViewBinding(ViewConnectGirlDialog target) {
        // The dialog is a View, so it is searched for its own child views.
        this(target, target);
    }

    public ViewConnectGirlDialog_ViewBinding(final ViewConnectGirlDialog target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with the description naming the field and
        // method involved.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The look-price view is stored in the dialog's tvPay field, matching the field name in
        // the dialog.
        view = Utils.findRequiredView(source, R.id.tv_look_price, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_look_price, "field 'tvPay'", TextView.class);
        tvLookPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The wx view is stored in tvConsumePack.
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvConsumePack' and method 'onClick'");
        target.tvConsumePack = Utils.castView(view, R.id.tv_wx, "field 'tvConsumePack'", TextView.class);
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ViewConnectGirlDialog target = this.target;
        // Calling unbind twice throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvPay = null;
        target.tvConsumePack = null;

        // Detaching the listeners stops the views from keeping the dialog alive through the
        // anonymous listener classes.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvLookPriceView.setOnClickListener(null);
        tvLookPriceView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
    }
}
