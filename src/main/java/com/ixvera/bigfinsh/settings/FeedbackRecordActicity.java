/*
 * Shows the user's past feedback as a list, loaded ten rows per page from the feedback list
 * endpoint. onGetList sends the current page number. Page 1 goes through addNewData, later pages
 * are appended, and the SmartRefreshLayout is told which gesture has finished. Load-more is
 * switched off in initView, so after the first load only pull-to-refresh sends a new request.
 * getError steps page back and resets the footer state after a failed load.
 */
package com.ixvera.bigfinsh.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.bigfinsh.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.bigfinsh.settings.bean.FeedbackRecordBean;
import com.ixvera.bigfinsh.settings.presenter.FeedbackPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//反馈纪录
public class FeedbackRecordActicity extends BaseActivity implements CommonBack<List<FeedbackRecordBean>> {

    @BindView(R2.id.rv_content)
    RecyclerView rcvCommentView;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();
    private FeedbackRecordAdapter mListAdapter;
    /**
     * The page that onGetList requests next, starting at 1. onRefresh resets it and onLoadMore
     * advances it before the request reads it.
     */
    private int page = 1;

    private FeedbackPresenter presenter;

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        BarUtils.setNavBarLightMode(this, true);
        presenter = new FeedbackPresenter(mActivity);
        initView();
    }

    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        rcvCommentView.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvCommentView.setAdapter(mListAdapter);
        // The empty view appears whenever the adapter holds no rows, for example after a first
        // page with none.
        mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        // With load-more off, only refresh starts a new request after the first load.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onGetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onGetList();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // First load of page 1 when the screen opens.
        onGetList();
    }

    private void onGetList() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/feedback/queryFeedbackList"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build()
                .getAsync(new ICallback<BaseBean<FeedbackRecordBean>>() {
                    @Override
                    public void onSuccess(BaseBean<FeedbackRecordBean> listBaseBean) {
                        if (listBaseBean.getData() == null) {
                            if (page == 1) {
                                srlRefresh.finishRefreshWithNoMoreData();
                            } else {
                                srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // The page number decides which indicator to stop: refresh for
                            // page 1, load-more for any later page.
                            if (page == 1) {
                                srlRefresh.finishRefresh();
                            } else {
                                srlRefresh.finishLoadMore();
                            }
                            // Page 1 goes through addNewData. Later pages go through addData,
                            // which appends after the rows already shown.
                            if (page == 1) {
                                mListAdapter.addNewData(listBaseBean.getData().getRows());
                            } else {
                                mListAdapter.addData(listBaseBean.getData().getRows());
                            }
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        getError(errorCode, msg);
                    }
                });
    }

    @Override
    public void getSucc(List<FeedbackRecordBean> data) {
    }

    @Override
    public void getError(int code, String msg) {
        // A failed first page only stops the refresh as failed. A failed later page steps page
        // back, for example from 3 to 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            srlRefresh.finishRefresh(false);
        } else {
            page--;
            srlRefresh.finishLoadMore(false);
        }
        // Clears the no-more-data state so the footer can load again after a failure.
        srlRefresh.setNoMoreData(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once super.onCreate has run.
        ButterKnife.bind(this);
    }
}
