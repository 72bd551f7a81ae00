/*
 * Collects a feedback submission made of a required text body, an optional phone number, exactly
 * one feedback type from a list fetched from the server, and optional images. initType sets up the
 * single-choice type list and requests the types. onViewClicked checks the input, then either
 * uploads the picked images first and submits from the upload callback, or submits straight away.
 * Both paths end in goFeedback, which hands the data to FeedbackPresenter and closes the screen
 * when the reply has code 1. Picked images live in ivSelect, which onActivityResult keeps up to
 * date.
 */
package com.ixvera.bigfinsh.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.bigfinsh.settings.presenter.FeedbackPresenter;
import com.ixvera.bigfinsh.settings.viewp.FlowLayoutManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ReportBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R2.id.right_title)
    TextView rightRitle;
    @BindView(R2.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R2.id.edt_content)
    EditText edtContent;
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.iv_select)
    PictureSelectorImageView ivSelect;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.tv_feedTitle)
    TextView tvFeedTitle;

    /**
     * Created in getIntentData; every submit path ends in goFeedback, which calls it.
     */
    private FeedbackPresenter mPresenter;

    private FeedbackTypeAdapter mTypeAdapter;

    /**
     * A copy of ivSelect's selected image list, rebuilt on every activity result; submit reads the
     * list from ivSelect itself.
     */
    private List<String> paths;

    @Override
    protected void getIntentData(Intent intent) {
        mPresenter = new FeedbackPresenter(mActivity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // False because the layout carries its own title bar, whose centerTitle and rl_back views
        // are bound and handled in this class.
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我要反馈");
        BarUtils.setNavBarLightMode(this, true);
        // With nested scrolling off, the type list scrolls along with its parent rather than on
        // its own.
        rlvType.setNestedScrollingEnabled(false);
        // Images can only be picked from storage, not taken with the camera, and ivSelect is given
        // request code 101 for its picker.
        ivSelect.setCamera(false);
        ivSelect.setRequestCode(101);
        initType();
    }

    @OnClick({R2.id.edt_phone, R2.id.edt_content, R2.id.tv_submit, R2.id.right_title, R2.id.rl_back})
    public void onViewClicked(View view) {
        // Read once up front for the no-image path; the upload callback reads the fields again
        // because the user can edit them while the upload runs.
        String content = edtContent.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        // Submit checks run in order: non-empty content, then a selected type, then the image
        // branch. The first failing check shows a toast and stops.
        if (view.getId() == R.id.tv_submit) {
            if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
                toast("请输入反馈内容");
            } else {
                String type = "";
                // Keeps the value of the last selected item, and the click handler in initType
                // allows only one. For example, if the item with value 3 is selected, type becomes
                // "3". With nothing selected, type stays empty and the next check stops.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    if (mTypeAdapter.getItem(i).isSelect()) {
                        type = "" + mTypeAdapter.getItem(i).getValue();
                    }
                }
                if (StringUtils.isEmpty(type)) {
                    toast("请选择反馈类型");
                } else {
                    // If images are picked, submission waits for the upload. The selection is
                    // copied into a new ArrayList before it is passed to the uploader.
                    if (!ivSelect.getSelectImageUrlList().isEmpty()) {
                        List<String> paths = ivSelect.getSelectImageUrlList();
                        ArrayList<String> pathlist = new ArrayList<>();
                        pathlist.addAll(paths);
                        try {
                            ImageUploadUtils.getInstance().imageUplad(this, pathlist, new CommonBack<String>() {
                                @Override
                                public void getSucc(String data) {
                                    // Runs after the upload. data is the uploader's result string
                                    // and goes to goFeedback as the images argument. Content,
                                    // phone and type are read again because they may have changed
                                    // during the upload.
                                    String content = edtContent.getText().toString().trim();
                                    String phone = edtPhone.getText().toString().trim();
                                    if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
                                        toast("请输入反馈内容");
                                    } else {
                                        String type = "";
                                        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                                            if (mTypeAdapter.getItem(i).isSelect()) {
                                                type = "" + mTypeAdapter.getItem(i).getValue();
                                            }
                                        }
                                        goFeedback(type, content, data, phone);
                                    }
                                }

                                @Override
                                public void getError(int code, String msg) {
                                    toast(msg);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No images: submit at once with an empty images string.
                        if (StringUtils.isEmpty(content)) {
                            toast("请输入反馈内容");
                        } else {
                            String type1 = "";
                            for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                                if (mTypeAdapter.getItem(i).isSelect()) {
                                    type1 = "" + mTypeAdapter.getItem(i).getValue();
                                }
                            }
                            goFeedback(type1, content, "", phone);
                        }
                    }


                }
            }

        } else if (view.getId() == R.id.right_title) {//反馈记录
            // Opens the feedback history screen by its route path.
            routeActivity("/settings/feedback_record");
        } else if (view.getId() == R.id.edt_content) {
            // Tapping either input field raises the soft keyboard for that field.
            KeyboardUtils.showSoftInput(edtContent);
        } else if (view.getId() == R.id.edt_phone) {
            KeyboardUtils.showSoftInput(edtPhone);
        } else if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    private void initType() {
        rlvType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every item is cleared, then only the tapped one is marked. The
                // whole list is redrawn so the old highlight disappears.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                ReportBean eventBean = (ReportBean) adapter.getData().get(position);
                eventBean.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        // The list starts empty, and the types arrive asynchronously from getReportType.
        getReportType();
    }
    private void getReportType() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/feedback/queryFeedbackType"))
                .build()
                .getAsync(new ICallback<BaseBean<List<ReportBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ReportBean>> listBaseBean) {
                        // A reply that arrives while the activity is finishing is dropped, so the
                        // adapter is not touched after the screen closes.
                        if (isFinishing()) {
                            return;
                        }
                        // Only a reply flagged as successful fills the list. Otherwise the list
                        // stays empty and every submit stops at the type check.
                        if (listBaseBean.isSucc()) {
                            mTypeAdapter.addNewData(listBaseBean.getData());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (isFinishing()) {
                        }
                    }
                });
    }

    private void goFeedback(String type, String content, String images, String phone) {

        mPresenter.getFeedbackTo(type, content, images, phone, new CommonBack<BaseResponse>() {
            @Override
            public void getSucc(BaseResponse data) {
                // Code 1 means success: show the success toast and close. Any non-null reply also
                // toasts its msg, so a success shows two toasts and a failure shows only the
                // server message.
                if ( data != null && data.code == 1) {
                    toast("反馈成功");
                    finish();
                }
                if (data != null) {
                    toast(data.msg);
                }
            }

            @Override
            public void getError(int code, String msg) {
                // A presenter error shows its message and the screen stays open with the form as
                // typed.
                toast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to ivSelect first, so its selection is current before it is copied.
        super.onActivityResult(requestCode, resultCode, data);
        ivSelect.onActivityResult(requestCode, resultCode, data);
        List<String> images = ivSelect.getSelectImageUrlList();
        Iterator<String> imageIterator = images.iterator();
        // paths is built from scratch each time and holds the same entries, in the same order, as
        // ivSelect's list.
        paths = new ArrayList<>();
        while (imageIterator.hasNext()) {
            if (imageIterator.hasNext()) {
                String imagePath = (String) imageIterator.next();
                paths.add(imagePath);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers once super.onCreate has run.
        ButterKnife.bind(this);
    }

}
