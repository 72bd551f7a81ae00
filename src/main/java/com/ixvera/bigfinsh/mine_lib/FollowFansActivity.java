/*
 * Shows the current user's followed accounts in a list, loaded once from the follow endpoint when
 * the views are set up. Tapping a row opens that user's home page with the followed user's id.
 * Tapping a child view in a row asks for confirmation and then sends an unfollow request. A
 * successful unfollow drops the row locally and switches between the list and the empty-state
 * view, so the screen stays in step without a reload. The isFans extra only changes how the
 * adapter is built; the title and request are the same either way.
 */
package com.ixvera.bigfinsh.mine_lib;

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

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.map_lib.R;
import com.ixvera.bigfinsh.mine_lib.adapter.FollowFansAdapter;
import com.ixvera.bigfinsh.mine_lib.bean.FollowFansBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class FollowFansActivity extends BaseActivity {

    /**
     * The annotations take ids from R2, while the generated binder resolves the same names through
     * R.
     */
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Stays true when the extra is missing.
     */
    private boolean isFans = true;
    private FollowFansAdapter listAdapter;
    private int page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated FollowFansActivity_ViewBinding, which
        // looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // extras must be non-null here, or getBoolean throws a NullPointerException.
        isFans = extras.getBoolean("isFans", true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_follow_fans;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的关注");
        rvContent.setItemAnimator(null);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new FollowFansAdapter(isFans);
        rvContent.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b=new Bundle();
                // The home page receives the followed user's id under the key "id".
                b.putString("id",listAdapter.getItem(position).getFollowUserId());
                routeActivity("/mine/HomePageActivity", b);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the right button goes on to the request; the left button's callback is
                // empty.
                showTwoBtnDialog("提示", "确定取消关注吗？", "取消", "确定", new QuickActivity.IDialogListener() {

                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Type 0 is the unfollow case, going by the toast text in addRelation. The
                        // row's item is looked up from this position when the request is sent.
                        addRelation(0, position);
                    }
                });
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();


    }


    /**
     * Sends a relation change for the user in the row at position: type 1 shows the follow toast,
     * any other type the unfollow toast. The path comes from CommunityRequestApi, not
     * MineRequestApi.
     */
    private void addRelation(final int type, final int position) {

        final FollowFansBean item = listAdapter.getItem(position);
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/userRelation"))
                .addParam("type", type)
                .addParam("id", item.getFollowUserId())
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The reply can arrive after the screen is closing, so views are left
                        // alone then.
                        if (isFinishing())
                            return;
                        if (bean.isSucc()) {
                            toast(type == 1 ? "关注成功" : "取消关注成功");
                            // Drops the row from the adapter's list and redraws, instead of
                            // fetching the list again.
                            listAdapter.getData().remove(item);
                            listAdapter.notifyDataSetChanged();
                            // Removing the last row switches to the empty-state view.
                            if (listAdapter.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                rvContent.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                rvContent.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request shows no message and leaves the list unchanged.
                        if (isFinishing())
                            return;
                    }

                });
    }

    /**
     * Fetches the whole follow list in one request, with no page parameter. It shows the empty
     * view when the list is empty; otherwise it replaces the adapter's data.
     */
    private void getData() {
        ProRequest.get(mActivity)
        .setUrl(MineRequestApi.getUrl( MineRequestApi.URL_MYFOLLOW))
        .build()
                .getAsync(new ICallback<BaseBean<List<FollowFansBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<FollowFansBean>> bean) {
                        // A null bean leaves the screen as it is. A non-null bean must carry a
                        // non-null list, or the size check throws.
                        if (bean != null) {
                            if(bean .getData().size()==0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                rvContent.setVisibility(View.GONE);
                            }else {
                                llytNoData.setVisibility(View.GONE);
                                rvContent.setVisibility(View.VISIBLE);
                                listAdapter.setList(bean.getData());
                            }
                        }

                    }

                    // Errors are ignored, so the screen keeps whatever state it had.
                    @Override
                    public void onFail(int code, String msg) {
                    }

                });
    }

}
