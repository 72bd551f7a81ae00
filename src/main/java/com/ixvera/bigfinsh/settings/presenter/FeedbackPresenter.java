/*
 * Submits user feedback to the server and hands the outcome to a callback supplied by the caller.
 */
package com.ixvera.bigfinsh.settings.presenter;

import android.app.Activity;

import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.bigfinsh.settings.bean.FeedbackRecordBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.interfaces.CommonBack;

import java.util.List;

public class FeedbackPresenter {
	private Activity context;
	public FeedbackPresenter(Activity context) {
		this.context = context;
	}
	/**
	 * 提交 反馈意见
	 * @param typeId 类型id
	 * @param content 内容
	 * @param images 图片地址
	 * @param phone 手机号
	 * @param commonBack 回调
	 */
	public void getFeedbackTo(String typeId, String content, String images, String phone, final CommonBack<BaseResponse> commonBack){
		// Posts type, content, image and contactWay as given, with no local checks; images is sent
		// as a single string.
		ProRequest.get(context)
				.setUrl(SettingsRequestApi.getUrl("/api/v1/feedback/addFeedback"))
				.addParam("type",typeId)
				.addParam("content",content)
				.addParam("image",images)
				.addParam("contactWay",phone)
				.build()
				.postAsync(new ICallback<BaseResponse>() {
					@Override
					public void onSuccess(BaseResponse pResult) {
						// The callback is optional: if it is null, the request still runs and its
						// result is dropped.
						if (commonBack!=null){
							commonBack.getSucc(pResult);
						}
					}
					@Override
					public void onFail(int pI, String pS) {
						if (commonBack!=null){
							// Network or server failures arrive here with their code and message,
							// which are forwarded unchanged.
							commonBack.getError(pI,pS);
						}
					}
				});
	}

	// 暂未实现
	public void getFeedbackRecordList(int page, final CommonBack<List<FeedbackRecordBean>> commonBack){
	}
}
