/*
 * Shows a bottom sheet that loads the gift list from the server and lets the user pick one gift.
 * The pick is then handed back through the SendGift callback. onCreate wires the send button,
 * creates the adapter with single-selection clicks and starts the asynchronous fetch. Results go
 * straight into the adapter. The chosen gift is the item whose select flag is set when the send
 * button is tapped.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.adapter.GiftListAdapter;
import com.ixvera.bigfinsh.community.bean.GiftListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Description:发动态的赠送礼物
 */
public class SendDyneyGiftDialog extends BottomPopupView {


	RecyclerView rvContent;
	TextView tvSend;
	/**
	 * Created in onCreate before onGiftData runs, since the network callback and both click
	 * handlers use it.
	 */
	private GiftListAdapter listAdapter;
	/**
	 * May be null, in which case sending just closes the dialog.
	 */
	private SendGift sendGift;
	private Context context;


	public SendDyneyGiftDialog(@NonNull Context context, SendGift sendGift) {
		super(context);
		this.sendGift = sendGift;
		this.context = context;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_send_gift;

	}

	@Override
	protected void onCreate() {
		super.onCreate();
		rvContent = findViewById(R.id.rv_content);
		tvSend = findViewById(R.id.tv_send);
		tvSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Takes the first selected item. The item click handler keeps at most one
				// selected, so this is the user's pick.
				GiftListBean bean = null;
				for (GiftListBean next : listAdapter.getData()) {
					if (next.isSelect()) {
						bean = next;
						break;
					}

				}

				// With no selection, for example while the list is still empty or failed to load,
				// a toast is shown and the dialog stays open.
				if (null == bean) {
					ToastUtils.showLong("请选择要赠送的礼物");
					return;
				}


				if (sendGift != null) {
					sendGift.sendGift(bean);

				}
				dismiss();

			}
		});
		// With no animator, redrawing after a selection change shows no item animation.
		rvContent.setItemAnimator(null);
		rvContent.setAdapter(listAdapter = new GiftListAdapter());
		listAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Gives single selection: clicking position 2 in a list of four sets item 2
				// selected and items 0, 1 and 3 unselected. notifyDataSetChanged then redraws
				// every row.
				for (int i = 0; i < listAdapter.getData().size(); i++) {
					GiftListBean item = listAdapter.getItem(i);
					item.setSelect(i == position);
				}
				listAdapter.notifyDataSetChanged();


			}
		});
		onGiftData();

	}

	private void onGiftData() {
		ProRequest.get(context)
				.setUrl(CommunityRequestApi.getUrl("/api/v1/gift/getGift"))
				.build()
				.getAsync(new ICallback<BaseBean<List<GiftListBean>>>() {
					@Override
					public void onSuccess(BaseBean<List<GiftListBean>> result) {
						// Only a successful response fills the list. Failures and unsuccessful
						// results leave it as it was; onFail shows the error message.
						if (result.isSucc()) {
							listAdapter.addNewData(result.getData());
						}
					}

					@Override
					public void onFail(int code, String error) {
						ToastUtils.showLong(error);
					}
				});
	}

	/**
	 * Implemented by the caller to receive the gift chosen in this dialog. It is called before the
	 * dialog dismisses.
	 */
	public interface SendGift {


		void sendGift(GiftListBean bean);
	}
}
