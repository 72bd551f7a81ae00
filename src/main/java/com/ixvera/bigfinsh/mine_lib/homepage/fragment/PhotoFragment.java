/*
 * Shows a user's photos in a three-column grid and reloads them when a matching EventBus message
 * arrives. newInstance stores the user id in the arguments. lazyInit builds the grid, adapter and
 * click handler, then calls onGetData, which reads the id back and requests the user's photo list.
 * A missing or empty list hides the grid; a non-empty one replaces the adapter's contents. Tapping
 * any photo opens PhotoActivity with the same user id, whichever position was tapped.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.PhotoActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.PhotoAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PhotoBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PhotoFragment extends BaseFragment {

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;

    private PhotoAdapter listAdapter;
    //用户id
    private String mId="";


    public static PhotoFragment newInstance(String id) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void lazyInit(View mRootView, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new GridLayoutManager(mActivity,3));
        // Three columns, with two spacing values converted from dp to pixels (8dp and 6.5dp) so
        // the gaps scale with screen density.
        rvContent.addItemDecoration(new GridSpacingNotEqualItemDecoration(3, ConvertUtils.dp2px(8), ConvertUtils.dp2px(6.5f),false));
        listAdapter = new PhotoAdapter();
        rvContent.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("_user_id", mId);
                openActivity(PhotoActivity.class, bundle);
            }
        });
        // Called last so the adapter already exists when the response callback hands it data.
        onGetData();
    }

    private void onGetData() {
        if (getArguments() != null) {
            mId = getArguments().getString("_id");
        }
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/home/getUserPhotosById")).addParam("id", mId).build().getAsync(new ICallback<BaseBean<List<PhotoBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PhotoBean>> data) {
                if (data != null) {
                    // A null list and an empty list are handled alike: the grid is hidden and the
                    // adapter keeps whatever items it held before.
                    if (data.getData() == null) {
                        rvContent.setVisibility(View.GONE);
                    } else if (data.getData().size() == 0) {
                        rvContent.setVisibility(View.GONE);
                    } else {
                        if (rvContent != null) {
                            rvContent.setVisibility(View.VISIBLE);
                        }
                        // Replaces the whole list rather than appending, so a reload triggered by
                        // the event handler does not duplicate photos.
                        listAdapter.setNewInstance(data.getData());
                    }
                } else {
                    rvContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_photo;
    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true to opt this fragment into BaseFragment's EventBus handling, which the
        // @Subscribe method below depends on.
        return true;
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only the one key below reloads the photo list; every other key matches no case and is
        // ignored. A null key would throw NullPointerException, because a switch on a String calls
        // hashCode.
        switch (event.getKey()) {
            case "2x5555555": {
                onGetData();
            }
            break;
        }
    }
}
