/*
 * Shows a paged, searchable and sortable list of the current user's promoted users, with a total
 * count, loaded from the /api/v1/my/myLowLevel endpoint. Every reload goes through onGetData,
 * which sends the shared fields pageNum, type and name and puts the result into the adapter.
 * Pull-to-refresh resets pageNum to 1, load-more raises it, the search box sets name, and the
 * ll_time toggle flips type between 1 and 2. The callback reads pageNum when the response arrives
 * to decide between replacing the list and appending to it.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.address.PromotionStatisticsAdapter;
import com.ixvera.bigfinsh.mine_lib.bean.PromotionStatisticsBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PromotionStatisticsActivity extends BaseActivity {

    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.edt_input)
    EditText edtInput;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R2.id.iv_asc)
    ImageView ivAsc;
    @BindView(R2.id.iv_desc)
    ImageView ivDesc;
    /**
     * Page sent with every request; 1 means the response replaces the list, anything higher means
     * it is appended.
     */
    private int pageNum = 1;
    /**
     * Sort toggle state: false pairs with type 1 and the ivAsc tint, true pairs with type 2 and
     * the ivDesc tint.
     */
    private boolean isby = false;
    /**
     * Search filter sent as the name parameter; empty until the user types.
     */
    private String name = "";
    /**
     * Sort mode sent to the server, kept in step with isby by onClick.
     */
    private int type = 1;

    private PromotionStatisticsAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_promotion_statistics;
    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter must exist before the first request, so onInit runs before onGetData.
        initTitle("推广人统计");
        onInit();
        onGetData(type, name);
        // Initial tints match the starting state isby = false and type = 1.
        ivAsc.setColorFilter(Color.parseColor("#5F5CEE"));
        ivDesc.setColorFilter(Color.parseColor("#666666"));
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, so the callback sees pageNum > 1
                // and appends.
                pageNum += 1;
                onGetData(type, name);
            }
        });
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                onGetData(type, name);
            }
        });
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true only for the search action consumes it; other editor actions go
                // on to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    name = edtInput.getText().toString();
                    onGetData(type, name);
                    return true;
                }
                return false;
            }

        });
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change also reloads, so the list follows the box as the user types,
                // one request per edit.
                pageNum = 1;
                name = edtInput.getText().toString();
                onGetData(type, name);

            }
        });
    }

    private void onInit() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new PromotionStatisticsAdapter();
        rvContent.setAdapter(mAdapter);
    }

    /**
     * The type and name parameters hide the fields of the same name; callers pass the current
     * field values.
     */
    private void onGetData(int type, String name) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/my/myLowLevel"))
                .addParam("pageNum", pageNum)
                .addParam("pageSize", "50")
                .addParam("type", type)
                .addParam("name", name)
                .build()
                .getAsync(new ICallback<BaseBean<PromotionStatisticsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<PromotionStatisticsBean> data) {
                        if (data.isSucc()) {
                            // Page 1 replaces the list and ends the refresh animation; later pages
                            // append and end the load-more animation.
                            if (1 == pageNum) {
                                // A null row list on page 1 shows the empty view and returns
                                // before the count label is updated.
                                if (data.getData().getUserList().getRows() == null) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rvContent.setVisibility(View.GONE);
                                    srfLayout.finishRefresh();
                                    return;
                                }
                                if (data.getData().getUserList().getRows().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rvContent.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    rvContent.setVisibility(View.VISIBLE);
                                    // setList replaces the adapter contents, so a refresh drops
                                    // rows from earlier pages.
                                    mAdapter.setList(data.getData().getUserList().getRows());
                                }
                                srfLayout.finishRefresh();
                            } else {
                                if (data.getData().getUserList().getRows() == null
                                        || data.getData().getUserList().getRows().size() == 0) {
                                    // An empty later page marks the end, so the refresh layout
                                    // stops offering load-more.
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    srfLayout.finishLoadMore();
                                    mAdapter.addData(data.getData().getUserList().getRows());
                                }
                            }
                            // Count comes from the response's count, not the number of rows shown,
                            // e.g. 120 even when only 50 rows are loaded.
                            tvNum.setText(data.getData().getCount() + "");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Both animations are ended because the failed request may have come from
                        // either a refresh or a load-more.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }

    @OnClick(R2.id.ll_time)
    public void onClick() {
        // Each tap flips between the two sort modes, swaps which icon is tinted and reloads with
        // the current name.
        pageNum = 1;
        if (isby) {
            isby = false;
            ivAsc.setColorFilter(Color.parseColor("#5F5CEE"));
            ivDesc.setColorFilter(Color.parseColor("#666666"));
            type = 1;
            onGetData(1, name);
        } else {
            isby = true;
            type = 2;
            ivAsc.setColorFilter(Color.parseColor("#666666"));
            ivDesc.setColorFilter(Color.parseColor("#5F5CEE"));
            onGetData(type, name);
        }
    }
}
