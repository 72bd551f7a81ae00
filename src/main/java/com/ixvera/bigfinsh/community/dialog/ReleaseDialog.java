/*
 * Offers a bottom sheet with a choice to publish a video or images. Both options start
 * PutCircleActivity with an isVideo flag, but only after the current user passes an account check.
 * When the check fails, a toast explains why and nothing opens. ButterKnife wires the views and
 * click handler in onCreate. Every click runs through onClick, which dispatches on the view id.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.R2;
import com.ixvera.bigfinsh.community.publish.PutCircleActivity;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Description:选择发布视频和图片
 */
public class ReleaseDialog extends BottomPopupView {


	@BindView(R2.id.iv_close)
	ImageView ivClose;
	@BindView(R2.id.tv_video)
	TextView tvVideo;
	@BindView(R2.id.tv_image)
	TextView tvImage;

	public ReleaseDialog(@NonNull Context context) {
		super(context);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_release;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// ButterKnife.bind finds ReleaseDialog_ViewBinding, which fills the three fields and
		// attaches onClick to all three views. This works only after super.onCreate has inflated
		// the layout.
		ButterKnife.bind(this);
	}

	@OnClick({R2.id.iv_close, R2.id.tv_video, R2.id.tv_image})
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.iv_close) {
			dismiss();

		} else if (id == R.id.tv_video) {

			UserInfo userInfo = AccountManger.getInstance().getUserInfo();
			// Users with sex 1 may publish only when their share code is non-empty. Everyone else
			// is gated on the certification status instead.
			if (1 == userInfo.getSex()) {
				if (StringUtils.isEmpty(userInfo.getShareCode())) {
					ToastUtils.showLong("您还没有进行消费无法发布动态");
				} else {
					Bundle bundle = new Bundle();
					bundle.putBoolean("isVideo", true);
					// In the video branch the sheet is not dismissed after the publisher opens,
					// while both image branches dismiss it.
					ActivityUtils.startActivity(bundle, PutCircleActivity.class);
				}
			} else {

				// The certification status decides the outcome: 0 shows an in-review toast, 1
				// opens the publisher, and any other value, for example 2, shows a not-approved
				// toast.
				if (userInfo.getIsCertification() == 0) {
					ToastUtils.showLong("您的真人认证还在审核无法发布动态");
				} else if (1 == userInfo.getIsCertification()) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("isVideo", true);
					ActivityUtils.startActivity(bundle, PutCircleActivity.class);
				} else {
					ToastUtils.showLong("您的真人认证还未通过无法发布动态");
				}
			}
		} else if (id == R.id.tv_image) {
			UserInfo userInfo = AccountManger.getInstance().getUserInfo();
			if (1 == userInfo.getSex()) {
				if (StringUtils.isEmpty(userInfo.getShareCode())) {
					ToastUtils.showLong("您还没有进行消费无法发布动态");
				} else {
					Bundle bundle = new Bundle();
					// The same checks as the video branch, with isVideo false so the publisher
					// opens in image mode.
					bundle.putBoolean("isVideo", false);
					ActivityUtils.startActivity(bundle, PutCircleActivity.class);
					dismiss();
				}
			} else {
				if (userInfo.getIsCertification() == 0) {
					ToastUtils.showLong("您的真人认证还在审核无法发布动态");
				} else if (1 == userInfo.getIsCertification()) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("isVideo", false);
					ActivityUtils.startActivity(bundle, PutCircleActivity.class);
					dismiss();
				} else {
					ToastUtils.showLong("您的真人认证还未通过无法发布动态");
				}

			}


		}
	}
}
