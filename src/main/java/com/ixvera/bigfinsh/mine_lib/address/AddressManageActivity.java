/*
 * Shows the user's saved addresses and lets them edit, delete, set a default or add one. In choose
 * mode it also hands the picked address back to the caller. AddressPresenter loads the list and
 * runs the delete and set-default calls, then answers through the IAddressView callbacks here,
 * which refill AddressAdapter and end the pull-to-refresh. Row taps come from the adapter's
 * child-click ids. The intent extras "address_id" and "isChoose" decide whether a row tap or the
 * back button returns a result with "address" and "Bean" extras.
 */
package com.ixvera.bigfinsh.mine_lib.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.address.adapter.AddressAdapter;
import com.ixvera.bigfinsh.mine_lib.address.presenter.AddressPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.AddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述: 地址管理的界面
 */
public class AddressManageActivity extends BaseActivity implements AddressPresenter.IAddressView {

    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    private AddressAdapter adapter;
    private AddressPresenter presenter;
    /**
     * The row last touched, kept in a field so the delete dialog and the returned result can use
     * it after the click handler returns.
     */
    private AddressListBean bean;
    private String addressId;
    /**
     * True only when the caller asked to pick an address; otherwise row taps do nothing and back
     * behaves normally.
     */
    private boolean isChoose;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    /**
     * Lets onResume skip its reload the first time, so the list is not fetched twice on start.
     */
    boolean isFirst = true;

    @Override
    protected void getIntentData(Intent intent) {
        addressId = intent.getStringExtra("address_id");
        isChoose = intent.getBooleanExtra("isChoose", false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("地址管理");
        // The presenter receives this activity, which implements IAddressView for the callbacks
        // below.
        presenter = new AddressPresenter(this, this);
        rlvAddress.setLayoutManager(new LinearLayoutManager(mActivity));

        // Pull-to-refresh refetches the list; getAddressListSuccess or getAddressListFailed then
        // closes the refresh indicator.
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getAddressList();
            }
        });
        adapter = new AddressAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bean = (AddressListBean) adapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.tv_edit) {
                    //跳转到编辑界面
                    Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                    intent.putExtra("AddressListBean", bean);
                    // The edit screen gets the whole bean plus type 1, while the add button opens
                    // the same screen with no extras.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (viewId == R.id.ll_address_item) {
                    // A whole-row tap only returns a result in choose mode, closing this screen
                    // with RESULT_OK.
                    if (isChoose) {
                        Intent intent1 = new Intent();
                        Bundle bundle = new Bundle();
                        // The "address" extra is added only for a non-empty detailed address, but
                        // "Bean" is always put, so callers should read the bean.
                        if (bean != null && !TextUtils.isEmpty(bean.getDetailedAddress())) {
                            intent1.putExtra("address", bean.getDetailedAddress());
                        }
                        bundle.putSerializable("Bean", bean);
                        intent1.putExtras(bundle);
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                } else if (viewId == R.id.tv_delete) {
                    // Deletion waits for the right-hand button of the confirm dialog; the left
                    // button just closes it.
                    showTwoDialog("提示", "确定删除该地址？", "取消", "删除", new QuickActivity.IDialogListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {

                            // The id is turned into a String by concatenation with "".
                            presenter.deleteAddress(bean.getId() + "");
                        }
                    });
                } else if (viewId == R.id.ll_set_default) {
                    //设为默认
                    presenter.setDefaultAddress(bean.getId() + "");
                }
            }
        });
        rlvAddress.setAdapter(adapter);
        // Initial load; later loads come from refresh, resume and successRefresh.
        presenter.getAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first refetches, so changes made on the add or edit screen show
        // up on return.
        if (isFirst) {
            isFirst = false;
        } else {
            presenter.getAddressList();
        }
    }

    @OnClick({R.id.tv_add_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_address) {
            openActivity(AddAddressActivity.class);
        }
    }

    @Override
    public void getAddressListSuccess(List<AddressListBean> datas) {
        adapter.addNewData(datas);
        if (srl_refresh != null) {
            srl_refresh.finishRefresh();
        }
    }

    @Override
    public void getAddressListFailed() {
        if (srl_refresh != null) {
            // Passing false ends the refresh in its failed state and leaves the current list
            // untouched.
            srl_refresh.finishRefresh(false);
        }
    }

    @Override
    public void successRefresh() {
        // The presenter calls this after an action succeeds, and the whole list is reloaded rather
        // than patched locally.
        presenter.getAddressList();
    }

    @Override
    public void onBackPressed() {
        // In choose mode with a preset address_id, going back returns that address if it is still
        // listed. For example, address_id "12" with rows whose ids are "5" and "12" matches at
        // index 1 and returns that row. If no row matches, it is a normal back. If the list is
        // empty, it returns RESULT_OK with a null "Bean".
        if (isChoose) {//进入选择这个界面
            if (!StringUtils.isEmpty(addressId)) {
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    boolean result = false;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        //判断传入的地址ID是否在列表中存在，如果存在直接选择这个地址，
                        if (TextUtils.equals(adapter.getData().get(i).getId(), addressId)) {
                            bean = adapter.getData().get(i);
                            if (bean != null && !TextUtils.isEmpty(bean.getDetailedAddress())) {
                                intent1.putExtra("address", bean.getDetailedAddress());
                            }
                            bundle.putSerializable("Bean", bean);
                            intent1.putExtras(bundle);
                            setResult(RESULT_OK, intent1);
                            finish();
                            result = true;
                            break;
                        }
                    }
                    if (!result) {
                        //列表中不存在传入的地址ID，按普通返回处理
                        super.onBackPressed();

                    }
                } else {
                    // An empty list still returns RESULT_OK, but with a null bean and no "address"
                    // extra.
                    bundle.putSerializable("Bean", null);
                    intent1.putExtras(bundle);
                    setResult(RESULT_OK, intent1);
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();

        }
    }
}
