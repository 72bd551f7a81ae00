/*
 * Links ReleaseDialog's fields and click handler to its views. The constructor finds each required
 * view by id, casts it to the field's type, stores it in the target and routes its clicks to
 * target.onClick through a debouncing listener. unbind reverses all of this once, clearing the
 * target's fields and removing the listeners.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.community.R;

public class ReleaseDialog_ViewBinding implements Unbinder {
	private ReleaseDialog target;

	private View ivCloseView;
	private View tvVideoView;
	private View tvImageView;

	@UiThread
	public ReleaseDialog_ViewBinding(ReleaseDialog target) {
		// The dialog itself is the view tree searched, so this must run after its content has been
		// inflated.
		this(target, target);
	}

	@UiThread
	public ReleaseDialog_ViewBinding(final ReleaseDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from source. The description string names
		// the field and method, so the error says what needed the view.
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		ivCloseView = view;
		// ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
		// so a double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
		target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
		tvVideoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_image, "field 'tvImage' and method 'onClick'");
		target.tvImage = Utils.castView(view, R.id.tv_image, "field 'tvImage'", TextView.class);
		tvImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ReleaseDialog target = this.target;
		// Clearing target first makes a second unbind call fail here instead of calling
		// setOnClickListener on views that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivClose = null;
		target.tvVideo = null;
		target.tvImage = null;

		ivCloseView.setOnClickListener(null);
		ivCloseView = null;
		tvVideoView.setOnClickListener(null);
		tvVideoView = null;
		tvImageView.setOnClickListener(null);
		tvImageView = null;
	}
}
