/*
 * Lists the gifts returned by the my-gift endpoint, fetched once when the screen starts. A
 * non-empty result goes to the adapter and the list is shown; an empty one shows the no-data view
 * instead, and a failure leaves the screen unchanged.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.adapter.MyGiftListAdapter;
import com.ixvera.bigfinsh.mine_lib.bean.MyGiftListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

import java.util.List;

public class MyGiftActivity extends BaseActivity {
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;

    private MyGiftListAdapter listAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_gift;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的礼物");
        // The adapter is kept in a field so the asynchronous callback can hand it the fetched
        // rows.
        rvContent.setAdapter(listAdapter = new MyGiftListAdapter());

        onData();
    }

    private void onData() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/my/getMyGift")).build()
                .getAsync(new ICallback<BaseBean<List<MyGiftListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<MyGiftListBean>> data) {
                        if (data.isSucc()) {
                            // After a successful response only one of the list and the empty view
                            // is visible; getData() must be non-null here or size() throws.
                            if (data.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                rvContent.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                rvContent.setVisibility(View.VISIBLE);
                                // This runs once per screen, so whether addNewData appends or
                                // replaces makes no difference here.
                                listAdapter.addNewData(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }
}
