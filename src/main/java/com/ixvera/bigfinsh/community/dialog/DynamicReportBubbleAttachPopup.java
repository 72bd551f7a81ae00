/*
 * Shows a bubble popup anchored to a view that offers one action. Tapping its text opens the reply
 * screen through ARouter, passing the stored _id as user_id with type 1, and then closes the
 * popup. The popup's look is set in onCreate, after the base class has inflated the layout that
 * getImplLayoutId names.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.community.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * Description:动态举报
 */
public class DynamicReportBubbleAttachPopup extends BubbleAttachPopupView {
	private String _id;
	/**
	 * Kept as the Activity from the constructor so navigation starts from an Activity. ARouter
	 * applies the withTransition animations only for an Activity context.
	 */
	private Context context;


	public DynamicReportBubbleAttachPopup(@NonNull Activity context, String _id) {
		super(context);
		this._id = _id;
		this.context = context;
	}


	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_bubble_attach_dynamic_report;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// All three bubble sizes are 5dp, converted to pixels for the current screen density.
		setArrowHeight(ConvertUtils.dp2px(5));
		setArrowWidth(ConvertUtils.dp2px(5));
		setBubbleRadius(ConvertUtils.dp2px(5));
		setBubbleBgColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.tv)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				// The target screen receives the id under the key user_id and a fixed type of "1".
				bundle.putString("user_id", _id);
				bundle.putString("type", "1");
				ARouter.getInstance().build("/mine/ReplyActivity")
						.with(bundle)
						.withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out)
						.navigation(context);
				// Dismisses right after starting navigation, so the popup does not stay open
				// behind the new screen.
				dismiss();
			}
		});
	}
}
