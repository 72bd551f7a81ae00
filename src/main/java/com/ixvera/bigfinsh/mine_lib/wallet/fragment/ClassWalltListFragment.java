/*
 * Shows the wallet bill entries of one bill type within a time range, with an empty-state layout
 * when there are none. newInstance puts the type in the fragment arguments; initViewsAndEvents
 * reads it back, creates the presenter and adapter, fills in a default 30-day range if none was
 * set, and sends the first request with this fragment as the callback. getSucc then switches
 * between the list and the empty-state layout. setStartEnd re-queries with a new range, but only
 * once initViewsAndEvents has created the presenter.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.wallet.adapter.BalanceDetailListAdapter;
import com.ixvera.bigfinsh.mine_lib.wallet.presenters.WalletPresenter;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.ixvera.ui.base.interfaces.CommonBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClassWalltListFragment extends BaseFragment implements CommonBack<MyWalleyBean> {
    /**
     * Bill type sent as billType on every request; stays 0 until initViewsAndEvents reads it from
     * the arguments.
     */
    private int mType=0;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    private BalanceDetailListAdapter mBalanceDetailListAdapter;
    private int mTypePage=0;
    private int page;
    private WalletPresenter walletPresenter;
    /**
     * An empty string means no range has been chosen yet; the defaults replace both ends only when
     * both are still empty.
     */
    private String start_data="";
    private String end_data="";
    @BindView(R2.id.llyt_no_data)
    LinearLayout llyt_no_data;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    /**
     * Before the views are set up the presenter is null, so the range is only stored and the
     * request made in initViewsAndEvents uses it instead of the 30-day default.
     */
    public void setStartEnd(String start_data , String end_data){
        this.start_data = start_data;
        this.end_data = end_data;
        if(walletPresenter!=null){
            walletPresenter.getMoneyDetail(mType,start_data,end_data,this);
        }
    }

    /**
     * The type goes into the arguments bundle rather than a field, so Android keeps it when it
     * recreates the fragment.
     */
    public static ClassWalltListFragment newInstance(int type) {
        ClassWalltListFragment classWalltListFragment = new ClassWalltListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mType", type);
        classWalltListFragment.setArguments(bundle);
        return classWalltListFragment;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        if(getArguments()!=null){
            mType=getArguments().getInt("mType",0);
        }
        walletPresenter = new WalletPresenter(mActivity);
        // mTypePage is 0 here and is passed to the adapter as is.
        mBalanceDetailListAdapter = new BalanceDetailListAdapter(mActivity, mTypePage);

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mBalanceDetailListAdapter);

        // Default range: the last 30 days up to now
        if ("".equals(start_data) && "".equals(end_data)) {
            // Start is now minus 30 days and end is now, both formatted with the same pattern, so
            // the range is 30 days wide and ends at the current moment.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            Date time = calendar.getTime();
            start_data =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
            Calendar calendar2 = Calendar.getInstance();
            Date time2 = calendar2.getTime();
            end_data =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time2);
        }
        // Runs every time the views are initialised, using either the stored range or the
        // defaults.
        walletPresenter.getMoneyDetail(mType,start_data,end_data,this);
    }

    @Override
    public void getSucc(MyWalleyBean response) {
        // The reply can arrive after the fragment has left its activity; its views must not be
        // touched then.
        if (isDetached()||!isAdded()) {
            return;
        }
        // A null response or null list leaves the current views unchanged.
        if (response != null	&&	response.getAccountBillList()!=null) {
           if(response.getAccountBillList().size()==0){
               llyt_no_data.setVisibility(View.VISIBLE);
               rvContent.setVisibility(View.GONE);
           }else{
               llyt_no_data.setVisibility(View.GONE);
               rvContent.setVisibility(View.VISIBLE);
               mBalanceDetailListAdapter.addNewData(response.getAccountBillList());
           }
        }
    }

    @Override
    public void getError(int code, String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the RecyclerView when the fragment's view is torn down.
        if (rvContent != null)
            rvContent.setAdapter(null);
    }
}
