/*
 * Shows one user's introduction text. newInstance stores a user id in the fragment's arguments. On
 * lazy initialisation onGetData reads that id back and requests the person-info endpoint
 * asynchronously. It then writes the introduction from the parsed PageBean into the bound
 * TextView. Failures are ignored, so the view keeps whatever the layout set.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PageBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;

public class LJTAFragment  extends BaseFragment {


    @BindView(R2.id.tv_content)
    TextView tvContent;
    //用户id
    private String mId="";

    /**
     * Stores the id under "_id", the same key onGetData reads, so the id survives when the system
     * recreates the fragment from its arguments.
     */
    public static LJTAFragment newInstance(String id) {
        LJTAFragment fragment = new LJTAFragment();
        Bundle bundle = new Bundle();
        bundle.putString("_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void lazyInit(View mRootView, Bundle savedInstanceState) {

        onGetData();
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ljta;
    }


    private void onGetData() {
        if (getArguments() != null) {
            mId = getArguments().getString("_id");
        }
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/home/personInfo")).addParam("id", mId).build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                PageBean pageBean = JSONUtils.jsonString2Bean(data, PageBean.class);
                // Each level is checked in turn; if any part of the parsed response is missing,
                // the text view is left unchanged.
                if (pageBean != null && pageBean.getData() != null && pageBean.getData().getUserVO() != null) {
                    tvContent.setText(pageBean.getData().getUserVO().getIntroduction());
                }
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }



}
