/*
 * Lists the user's past feedback records. Each row shows the signed-in account's avatar, the text,
 * contact, type and time, and an image grid built from a comma-separated image field. A reply
 * block appears only once the record has been handled. Tapping a grid image opens a viewer over
 * that row's URL list at the tapped index.
 */
package com.ixvera.bigfinsh.settings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.bigfinsh.settings.bean.FeedbackRecordBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean.RowsBean> {
    private Context mContext;

    public FeedbackRecordAdapter(Context mContext) {
        super(R.layout.item_feedback_record);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordBean.RowsBean item) {
        // The avatar is always the current account's, read from AccountManger, never from the
        // record; ava_default is passed as the default image.
        ImageLoader.loadNetImage(mContext, BaseRequestApi.getImageUrl(AccountManger.getInstance().getUserInfo().getAvatar()), R.mipmap.ava_default, (ImageView) helper.getView(R.id.iv_head));

        NineGridTestLayout mFreedomNineGridLayout = (NineGridTestLayout) helper.findView(R.id.ngv_view);
        mFreedomNineGridLayout.setRadius(8);
        List<String> list = new ArrayList<>();
        // The image field is split on commas; e.g. "a.jpg,,b.jpg" yields three parts, the empty
        // middle one is dropped, and two full URLs are added. An empty string splits into one
        // empty part, so the list stays empty.
        for (int i = 0; i < item.getImage().split(",").length; i++) {
            // skip empty entries so that an empty image string hides the grid
            if (!TextUtils.isEmpty(item.getImage().split(",")[i])) {
                list.add(BaseRequestApi.getImageUrl(item.getImage().split(",")[i]));
            }
        }
        // Visibility is set both ways on every bind because rows are recycled; a grid hidden for
        // one record must be shown again for the next.
        if (list.size() == 0) {
            mFreedomNineGridLayout.setVisibility(View.GONE);
        } else {
            mFreedomNineGridLayout.setVisibility(View.VISIBLE);

        }
        mFreedomNineGridLayout.setUrlList(list);


        helper.setText(R.id.tv_connet, item.getContent());
        helper.setText(R.id.tv_phone, "联系方式：" + item.getContactWay());
        helper.setText(R.id.tv_type, "反馈类型：" + item.getType());
        // The reply section is hidden unless handleFlag is exactly 1, so any other value,
        // including 0, means not yet answered.
        helper.setText(R.id.tv_time, "反馈时间：" + item.getCreateTime()).setText(R.id.tv_reply_connet, item.getHandleContent())
                .setGone(R.id.ll_reply, item.getHandleFlag() != 1);

        // A fresh listener is attached on each bind, so the viewer always gets the URL list and
        // index of the row currently shown.
        mFreedomNineGridLayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> list) {
                ImageShowUtils.showImage(list, index);
            }
        });

    }

}
