/*
 * Wires the tv_define view of ReportSuccessDialog to onViewClicked through a debouncing click
 * listener, with no field to fill. unbind removes that listener and can run only once.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.community.R;

public class ReportSuccessDialog_ViewBinding implements Unbinder {
	private ReportSuccessDialog target;

	private View tvDefineView;

	@UiThread
	public ReportSuccessDialog_ViewBinding(ReportSuccessDialog target) {
		// Searches the dialog window's decor view, so the window must already have its content
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReportSuccessDialog_ViewBinding(final ReportSuccessDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_define, "method 'onViewClicked'");
		tvDefineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// target doubles as the bound flag. Once it is null, any further unbind call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		tvDefineView.setOnClickListener(null);
		tvDefineView = null;
	}
}
