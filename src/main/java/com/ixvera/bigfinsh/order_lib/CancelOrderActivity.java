/*
 * Lets the user choose one cancel reason from a list supplied by the server, add optional text,
 * and cancel the order whose id arrives as the intent extra "order_id". getIntentData stores that
 * id. initViewsAndEvents builds the single-select list and fetches the reasons under the
 * dictionary code "order_reason". A confirm click finds the selected row and passes its value to
 * onSummit. The canceling flag is shared by onClick and the submit callbacks and blocks a second
 * submit while one is in flight. On success the screen posts HandleCode.REFRESH_ORDER on EventBus
 * and closes.
 */
package com.ixvera.bigfinsh.order_lib;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.order_lib.adapter.CancelOrderAdapter;
import com.ixvera.bigfinsh.order_lib.bean.CancelBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单取消
 */
public class CancelOrderActivity extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private List<CancelBean> mCancelBeans;
    private CancelOrderAdapter cancelAdapter;
    private String _orderId;

    @Override
    protected void getIntentData(Intent intent) {
        _orderId = intent.getStringExtra("order_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("取消订单");
        cancelAdapter = new CancelOrderAdapter(mCancelBeans);
        rvContent.setAdapter(cancelAdapter);
        // With no item animator, the notify calls in the click listener redraw rows without
        // RecyclerView's default change animation.
        rvContent.setItemAnimator(null);
        // Selection works as a single-select toggle. Tapping the selected row clears it, and only
        // that row is redrawn. Tapping any other row clears every row and then selects it, which
        // needs a full redraw because the row selected before also changes. For example, if A is
        // selected and C is tapped, A becomes false, C becomes true and the whole list is redrawn.
        cancelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CancelBean> datas = cancelAdapter.getData();

                if (datas.get(position).isSelect()) {
                    datas.get(position).setSelect(false);
                    cancelAdapter.notifyItemChanged(position);
                } else {
                    for (CancelBean item : datas) item.setSelect(false);
                    datas.get(position).setSelect(true);
                    cancelAdapter.notifyDataSetChanged();
                }
            }
        });
        // The reasons are fetched after the click listener is attached, so rows become selectable
        // as soon as they arrive.
        onGetListByCode();

    }

    private void onGetListByCode() {
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "order_reason")
                .build().getAsync(new ICallback<BaseBean<List<CancelBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CancelBean>> data) {
                if (data != null && data.getData() != null) {
                    cancelAdapter.addNewData(data.getData());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.tv_confirm) {
            // While true, a submit is still waiting for its callback, so further confirm taps are
            // ignored.
            if (canceling) {
                return;
            }
            String reason = "";
            String value = "";
            List<CancelBean> datas = cancelAdapter.getData();

            // The click listener keeps at most one row selected, so the first match is the choice.
            // Its text is used only to check that a choice was made, and its value is what gets
            // sent.
            for (CancelBean item : datas) {
                if (item.isSelect()) {
                    reason = item.getText();
                    value = item.getValue();
                    break;
                }
            }
            // If no row is selected, reason stays empty and the user is asked to choose one.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showLong("请选择取消原因");
                return;
            }
            canceling = true;
            onSummit(value);
        }
    }

    /**
     * The parameter holds the selected row's value, not its display text. The free-text content is
     * sent only when it is non-empty.
     */
    private void onSummit(String reason) {
        String content = edtInput.getText().toString();
        ProRequest.RequestBuilder requestBuilder = ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/v1/my/cancelOrder"));
        if (!StringUtils.isEmpty(content)) {
            requestBuilder.addParam("content", content);
        }
        requestBuilder.addParam("orderId", _orderId)
                .addParam("reason", reason)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The flag is cleared before the screen finishes. data.getMsg() is called
                        // without a null check, so a null response would throw here.
                        canceling = false;
                        toast(data.getMsg());
                        EventBus.getDefault().post(HandleCode.REFRESH_ORDER);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        canceling = false;
                        toast(msg);
                    }
                });
    }

    /**
     * This is an instance field even though it is declared last. False means no cancel request is
     * pending.
     */
    private boolean canceling = false;

}
