/*
 * Shows the report-success dialog, whose one button closes it through onViewClicked. That click is
 * wired by ReportSuccessDialog_ViewBinding.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.app.Activity;

import butterknife.OnClick;

import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.R2;
import com.ixvera.ui.base.BaseDialog;

public class ReportSuccessDialog extends BaseDialog {

	public ReportSuccessDialog(Activity activity) {
		super(activity);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_report_success;
	}

	@Override
	protected void initView() {

	}
	/**
	 * The tv_define button is the only way out that this class handles, and it simply dismisses.
	 */
	@OnClick(R2.id.tv_define)
	public void onViewClicked() {
		dismiss();
	}
}
