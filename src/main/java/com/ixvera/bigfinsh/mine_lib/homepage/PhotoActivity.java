/*
 * Shows a user's photos and videos in a three-column grid loaded by user id, and reports each item
 * the viewer opens to the server. Opening the screen stores a timestamp under the user id and
 * posts an EventBus event. Tapping an item sends a look request, which on success posts another
 * event and reloads the list; an item of type 1 opens in the image viewer, and any other type
 * opens VideoPlayerActivity.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.widget.GridSpacingNotEqualItemDecoration;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.PhotoListAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PhotoBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 ----------------相册----------------
 */
public class PhotoActivity extends BaseActivity {

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    private PhotoListAdapter listAdapter;
    private String mUserId = "";

    @Override
    protected void getIntentData(Intent intent) {
        // The id comes from the "_user_id" extra and keys both the stored timestamp and every
        // request; it becomes null if the extra is absent.
        mUserId = intent.getStringExtra("_user_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("相册");
        // Each time the screen opens, the current epoch milliseconds plus a fixed offset are
        // stored in preferences under the viewed user's id.
        long time = System.currentTimeMillis()+259200000;
        SPUtils.getInstance().put(mActivity,mUserId,time);
        EventBus.getDefault().post("10000");
        rvContent.setAdapter(listAdapter = new PhotoListAdapter());
        // Three columns, with horizontal and vertical gaps converted from dp to pixels.
        rvContent.addItemDecoration(new GridSpacingNotEqualItemDecoration(3, ConvertUtils.dp2px(8f),ConvertUtils.dp2px(6.5f),false));
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item's address is resolved to a full URL so the image viewer can page
                // across the whole list from the tapped position; video items are part of this
                // list too.
                List<String> paths = new ArrayList<>();
                for (PhotoBean temp : listAdapter.getData()) {
                    paths.add(BaseRequestApi.getImageUrl(temp.getImgAddress()));
                }
                // The look request is sent before the item opens and runs on its own, without
                // delaying it.
                onBurnImg(listAdapter.getData().get(position).getId());
                if (1 == listAdapter.getData().get(position).getType()) {
                    ImageShowUtils.showImage(paths, position);
                } else {
                    bundle = new Bundle();
                    bundle.putString("video_url", BaseRequestApi.getImageUrl(listAdapter.getData().get(position).getImgAddress()));
                    openActivity(VideoPlayerActivity.class, bundle);
                }
            }
        });
        onGetData();

    }

    /**
     * Tells the server the viewer looked at photoId of user mUserId; success posts a MessageEvent
     * and reloads the grid, and failures are ignored.
     */
    private void onBurnImg(String photoId) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/my/lookPhotos"))
                .addParam("id", mUserId)
                .addParam("photoId", photoId)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()){
                            EventBus.getDefault().post(new MessageEvent<>("2x5555555"));
                            onGetData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches the user's photo list and hands the payload to the adapter through addNewData; a
     * failure leaves the grid as it is.
     */
    private void onGetData() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/home/getUserPhotosById"))
                .addParam("id", mUserId)
                .build()
                .getAsync(new ICallback<BaseBean<List<PhotoBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PhotoBean>> data) {
                        listAdapter.addNewData(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
