/*
 * Lets the user file a report against a user or a dynamic post: report reasons load into a
 * single-choice grid, picked images are uploaded if any, and then the report is submitted. On
 * submit the selected reason is read from the adapter; when images are picked, the upload callback
 * carries the submission on. mType "1" routes to the dynamic-report endpoint, and any other value
 * to the user-report endpoint with type "1".
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.ReplyTypeAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.ReplyTypeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 ----------------举报----------------
 */
public class ReplyActivity extends BaseActivity {

    @BindView(R2.id.psiv_img)
    PictureSelectorImageView psivImg;
    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    private ReplyTypeAdapter typeAdapter;
    private List<String> paths;
    private String mContent = "";
    private String mImage = "";
    private String mReason = "";
    //举报类型
    private String mType = "";
    //用户id或者动态id
    private String mUserId = "";

    @Override
    protected void getIntentData(Intent intent) {
        // mUserId is sent as the reported id and mType picks the endpoint; each is null when its
        // extra is missing.
        mUserId = intent.getStringExtra("user_id");
        mType = intent.getStringExtra("type");
        Log.w(TAG, "举报类型：" + mType);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("举报");
        // Three columns with 4dp spacing.
        rvType.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(4),
                false));
        rvType.setAdapter(typeAdapter = new ReplyTypeAdapter());
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped reason as selected, so at most one item carries the flag
                // that onClick reads later.
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    typeAdapter.getItem(i).setSelect(position == i);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
        // The picker is set to gallery only, and its results come back through onActivityResult
        // with request code 101.
        psivImg.setCamera(false);
        psivImg.setRequestCode(101);
        onGetReportType();
    }

    private void onGetReportType() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/report/queryReportReason"))
                .build()
                .getAsync(new ICallback<BaseBean<List<ReplyTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ReplyTypeBean>> data) {
                        // Only a non-null response fills the grid; a failure shows the server
                        // message.
                        if (data != null) {
                            typeAdapter.addNewData(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @OnClick(R2.id.tv_submit)
    public void onClick() {
        //获取选中的举报内容
        for (int i = 0; i < typeAdapter.getData().size(); i++) {
            // The title of the selected reason becomes the report content and its value the reason
            // sent to the server; when several were flagged the last one would win.
            if (typeAdapter.getData().get(i).isSelect()) {
                mContent = typeAdapter.getData().get(i).getTitle();
                mReason = typeAdapter.getData().get(i).getValue();
            }
        }
        // Nothing is sent without a chosen reason; otherwise picked images force the upload path,
        // which submits from its own callback.
        if (StringUtils.isEmpty(mReason)) {
            toast("请选择举报内容");
        } else if (!psivImg.getSelectImageUrlList().isEmpty()) {
            onUpload();
        } else {
            // Without images, a dynamic report sends mImage as it stands and a user report sends
            // an empty image.
            if ("1".equals(mType)) {
                onSubMitDynamic();
            } else {
                onSubMit("");
            }
        }
    }

    /**
     * Reports a dynamic with GET, using mImage, which onUpload sets to the uploaded URL first when
     * images were picked; only an isSucc response closes the screen.
     */
    private void onSubMitDynamic() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/reportDynamic"))
                .addParam("content", mContent)
                .addParam("image", mImage)
                .addParam("reason", mReason)
                .addParam("id", mUserId)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            toast("您的举报已受理，请耐心等候");
                            hideDialog();
                            finish();
                        } else {
                            toast("发布失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        hideDialog();
                    }
                });
    }

    private void onUpload() {
        // The selection is copied into a new ArrayList before it goes to the uploader.
        List<String> list = psivImg.getSelectImageUrlList();
        ArrayList<String> temp = new ArrayList<>();
        temp.addAll(list);
        ImageUploadUtils.getInstance().imageUplad(this, temp, new CommonBack<String>() {
            @Override
            public void getSucc(String url) {
                if ("1".equals(mType)) {
                    mImage = url;
                    onSubMitDynamic();
                } else {
                    onSubMit(url);
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });


    }

    /**
     * Reports a user with POST, always with type "1"; any success callback shows the response
     * message and closes the screen, whatever its status.
     */
    private void onSubMit(String mArrImage) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/report/report"))
                .addParam("content", mContent)
                .addParam("image", mArrImage)
                .addParam("reason", mReason)
                .addParam("type", "1")
                .addParam("userId", mUserId)
                .build().postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        toast(data.getMsg());
                        hideDialog();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        hideDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker so it can update its selection, then copies the
        // current selection into paths.
        psivImg.onActivityResult(requestCode, resultCode, data);
        paths = new ArrayList<>();
        for (String temp : psivImg.getSelectImageUrlList()) {
            paths.add(temp);
        }
    }
}
