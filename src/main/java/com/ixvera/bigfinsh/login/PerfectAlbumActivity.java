/*
 * Lets a user fill their profile album by listing the photos already saved on the server, deleting
 * one after a confirm dialog, and adding new ones picked from the device. Picking starts in
 * onClick, which launches a selector with request code 101 or 102. onActivityResult then runs each
 * picked file through the OpenNSFW check, and passing paths collect in the shared paths list. Once
 * every file is accounted for, dealWithPhoto or dealWithPicture uploads the batch. onUpload then
 * registers the upload result with the server, optionally as burn-after-reading, and onGetPhoto
 * reloads the list. The skip label in the title bar leaves for the appointment settings screen at
 * any time.
 */
package com.ixvera.bigfinsh.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.OpenNSFW;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.dialog.PhotoCheckDialog;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.PhotoSelectSingleUtile;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PerfectAlbumActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    /**
     * Holds the server album list; the delete dialog reads the bean at the clicked position from
     * its data.
     */
    private PerfectAlbumAdapter photoAdapter;
    /**
     * Files picked under request code 101; replaced by the selector's result list, and its size is
     * the count dealWithPhoto waits for before uploading.
     */
    private ArrayList<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * Files picked under any other request code (102 from onSelect); its size is the count
     * dealWithPicture waits for before uploading.
     */
    private ArrayList<LocalMedia> mSelectVideo = new ArrayList<>();
    /**
     * Paths of picked files that passed the content check, in the order their callbacks arrive;
     * cleared at the start of each result so one batch never mixes with an earlier one.
     */
    private ArrayList<String> paths = new ArrayList<>();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_perfect_album;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * Sets up the title bar with no back button and a skip label, wires the delete icon on each
     * row, then loads the existing album.
     */
    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("完善相册");
        // With the back button hidden, the right-hand label is the only way out shown in the title
        // bar.
        rlBack.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("跳过");
        rightTitle.setTextColor(Color.parseColor("#333333"));
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping routes to the appointment settings screen and finishes this one, so
                // Back won't return here; the label does the same after photos are added, when its
                // text reads 完成.
                routeActivity("/mine/reAppointmentSettingsActivity");
                finish();
            }
        });
        rvContent.setAdapter(photoAdapter = new PerfectAlbumAdapter());
        // Fires only for child views registered in PerfectAlbumAdapter's constructor, which is
        // just iv_del.
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.iv_del == view.getId()) {
                    showTwoDialog("提示", "确认删除？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // position is the row index at the time of the click, captured by the
                            // dialog callback, and is passed to onDele together with that row's
                            // bean.
                            if (null != photoAdapter.getData().get(position)) {
                                onDele(photoAdapter.getData().get(position), position);
                            }
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
                }
            }
        });
        // The album is loaded once the list and its adapter exist, so the result has somewhere to
        // go.
        onGetPhoto();
    }

    /**
     * Asks the server to delete one photo by its id and, only when the response reports success,
     * removes the row at position from the adapter; on failure the list is left as it was.
     */
    private void onDele(PerfectAlbumBean myPhotoBean, int position) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/deletePhotos"))
                .addParam("photosId", myPhotoBean.getId() + "")
                .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isSucc()) {
                    photoAdapter.remove(position);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                isFinishing();
            }
        });
    }

    /**
     * Opens PhotoCheckDialog with two entries: onSelect launches
     * PhotoSelectSingleUtile.selectVideo with request code 102 and onCamera launches
     * selectMultyPhoto with code 101. The request code decides which branch of onActivityResult
     * handles the result and which upload type is sent.
     */
    @OnClick({R.id.tv_submit})
    public void onClick() {
        new PhotoCheckDialog(mActivity, new PhotoCheckDialog.setClick() {
            @Override
            public void onSelect() {
                // Both selection lists are emptied before each launch so sizes from an earlier
                // pick can't leak into the upload count.
                mSelectImg.clear();
                mSelectVideo.clear();
                // When storage read access is already granted the picker opens at once. Otherwise
                // a rationale dialog comes first, and the picker opens only if the user taps the
                // right button; the left button does nothing.
                if (ContextCompat.checkSelfPermission(PerfectAlbumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    PhotoSelectSingleUtile.selectVideo(mActivity, mSelectImg, 102);
                } else {
                    showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            PhotoSelectSingleUtile.selectVideo(mActivity, mSelectImg, 102);
                        }
                    });
                }
            }

            @Override
            public void onCamera() {
                mSelectImg.clear();
                mSelectVideo.clear();
                if (ContextCompat.checkSelfPermission(PerfectAlbumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    PhotoSelectSingleUtile.selectMultyPhoto(mActivity, mSelectImg, 101);
                } else {
                    showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            PhotoSelectSingleUtile.selectMultyPhoto(mActivity, mSelectImg, 101);
                        }
                    });
                }
            }
        }).show();
    }


    /**
     * Handles the picker result: code 101 feeds mSelectImg and dealWithPhoto (upload type 1),
     * while any other code feeds mSelectVideo and dealWithPicture (upload type 2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick ends here with no progress dialog shown and the lists left as onClick
        // cleared them.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            mSelectImg = PictureSelector.obtainSelectorList(data);
            // Cleared before any check so the count in dealWithPhoto starts from zero for this
            // batch.
            paths.clear();
            // An empty result shows nothing. Otherwise the progress dialog stays up until an
            // upload finishes, an upload fails or a flagged image hides it.
            if (mSelectImg.size() > 0) {
                showDialog("正在上传。。。");
                for (int i = 0; i < mSelectImg.size(); i++) {
                    // getAvailablePath is tried first; only when it is empty is a path chosen from
                    // the crop and compress flags below.
                    String absolutePath = mSelectImg.get(i).getAvailablePath();
                    if (TextUtils.isEmpty(absolutePath)) {
                        String path;
                        // Chooses the file to check: cropped only gives the cut path, compressed
                        // (with or without cropping) gives the compress path, and neither gives
                        // the original path. For example, isCut true with isCompressed false picks
                        // getCutPath, while isCut true with isCompressed true falls to the else
                        // and picks getCompressPath.
                        if (mSelectImg.get(i).isCut() && !mSelectImg.get(i).isCompressed()) {
                            // 裁剪过
                            path = mSelectImg.get(i).getCutPath();
                        } else {
                            if (mSelectImg.get(i).isCompressed()
                                    || (mSelectImg.get(i).isCut() && mSelectImg.get(i).isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = mSelectImg.get(i).getCompressPath();
                            } else {
                                // 原图
                                path = mSelectImg.get(i).getPath();
                            }
                        }
                        // The check runs only when OpenNSFW supplies an object; when it returns
                        // null this item is never added to paths and no upload starts for the
                        // batch.
                        if (OpenNSFW.getOpenNSFWObject() != null) {
                            // The listener is set on the shared OpenNSFW object before the check
                            // starts, and its callback receives the checked path. A flagged image
                            // hides the progress dialog and shows a toast, and the batch then
                            // stops, because paths ends one short of the selection size.
                            OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                                @Override
                                public void isPornoPhoto(boolean isPorno, String path) {
                                    if (isPorno) {
                                        showToast("您选择的图片中有色情图片,请重新选择");
                                        hideDialog();
                                    } else {
                                        dealWithPhoto(path);
                                    }
                                }
                            });
                            // The result comes back through the listener set just above, not as a
                            // return value.
                            OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(path);
                        }
                    } else {
                        if (OpenNSFW.getOpenNSFWObject() != null) {
                            OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                                @Override
                                public void isPornoPhoto(boolean isPorno, String path) {
                                    if (isPorno) {
                                        showToast("您选择的图片中有色情图片,请重新选择");
                                        hideDialog();
                                    } else {
                                        dealWithPhoto(path);
                                    }
                                }
                            });
                            OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(absolutePath);
                        }
                    }
                }
            }
        } else {
            // Same flow as code 101, but the result is kept in mSelectVideo and passing paths go
            // to dealWithPicture.
            mSelectVideo = PictureSelector.obtainSelectorList(data);
            paths.clear();
            if (mSelectVideo.size() > 0) {
                showDialog("正在上传。。。");
                for (int i = 0; i < mSelectVideo.size(); i++) {
                    String absolutePath = mSelectVideo.get(i).getAvailablePath();
                    if (TextUtils.isEmpty(absolutePath)) {
                        String path;
                        if (mSelectVideo.get(i).isCut() && !mSelectVideo.get(i).isCompressed()) {
                            // 裁剪过
                            path = mSelectVideo.get(i).getCutPath();
                        } else {
                            if (mSelectVideo.get(i).isCompressed()
                                    || (mSelectVideo.get(i).isCut() && mSelectVideo.get(i).isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = mSelectVideo.get(i).getCompressPath();
                            } else {
                                // 原图
                                path = mSelectVideo.get(i).getPath();
                            }
                        }
                        if (OpenNSFW.getOpenNSFWObject() != null) {
                            OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                                @Override
                                public void isPornoPhoto(boolean isPorno, String path) {
                                    if (isPorno) {
                                        showToast("您选择的图片中有色情图片,请重新选择");
                                        hideDialog();
                                    } else {
                                        dealWithPicture(path);
                                    }
                                }
                            });
                            OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(path);
                        }
                    } else {
                        if (OpenNSFW.getOpenNSFWObject() != null) {
                            OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                                @Override
                                public void isPornoPhoto(boolean isPorno, String path) {
                                    if (isPorno) {
                                        showToast("您选择的图片中有色情图片,请重新选择");
                                        hideDialog();
                                    } else {
                                        dealWithPicture(path);
                                    }
                                }
                            });
                            OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(absolutePath);
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects one checked path for a code 102 pick and, when the list reaches mSelectVideo's
     * size, uploads all of them in one call; with three picked files the upload starts on the
     * third passing callback. A successful upload hands its result to onUpload with type 2, and an
     * error only hides the progress dialog.
     */
    private void dealWithPicture(String string) {
        paths.add(string);
        // upload only once every selected file has passed the check
        if (paths.size() == mSelectVideo.size()) {
            ImageUploadUtils.getInstance().imageUpladNoload(mActivity, paths, new CommonBack<String>() {
                @Override
                public void getSucc(String data) {
                    onUpload(data, 2);
                }

                @Override
                public void getError(int coode, String msg) {
                    hideDialog();
                }
            });
        }
    }

    /**
     * Counterpart of dealWithPicture for code 101 picks: counts against mSelectImg and registers
     * the upload as type 1, which PerfectAlbumAdapter draws as a still image.
     */
    private void dealWithPhoto(String string) {
        paths.add(string);
        // upload only once every selected file has passed the check
        if (paths.size() == mSelectImg.size()) {
            ImageUploadUtils.getInstance().imageUpladNoload(mActivity, paths, new CommonBack<String>() {
                @Override
                public void getSucc(String data) {
                    onUpload(data, 1);
                }

                @Override
                public void getError(int coode, String msg) {
                    hideDialog();
                }
            });
        }
    }

    /**
     * Registers uploaded files with the server after first reading the shelf config value. When
     * that value equals 2, the user is asked whether the photos should burn after reading, and the
     * answer is sent as isBurn 1 (right button) or 0 (left). Any other value sends isBurn 0
     * without asking. type is 1 for code 101 picks and 2 for code 102 picks, and string is the
     * upload result passed unchanged as photos.
     */
    private void onUpload(String string, int type) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "shelf")
                .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // getData is compared as text, so the config value must come back as the string 2
                // for the prompt to appear.
                if (data.getData().equals("2")) {
                    showTwoDialog("提示", "是否设置阅后即焚？", "否", "是", new QuickActivity.IDialogListener() {
                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                            // Every addPhotos success hides the progress dialog, shows the server
                            // message, reloads the album and sets the skip label text to 完成; a
                            // failure only hides the dialog.
                            ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/addPhotos"))
                                    .addParam("photos", string)
                                    .addParam("type", type)
                                    .addParam("isBurn", 0)
                                    .build().postAsync(new ICallback<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean data) {
                                    hideDialog();
                                    if (data.isSucc()) {
                                        toast(data.getMsg());
                                        onGetPhoto();
                                        rightTitle.setText("完成");
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    hideDialog();
                                }
                            });
                        }

                        @Override
                        public void rightClick() {
                            ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/addPhotos"))
                                    .addParam("photos", string)
                                    .addParam("type", type)
                                    .addParam("isBurn", 1)
                                    .build().postAsync(new ICallback<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean data) {
                                    hideDialog();
                                    if (data.isSucc()) {
                                        toast(data.getMsg());
                                        onGetPhoto();
                                        rightTitle.setText("完成");
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    hideDialog();
                                }
                            });
                        }
                    });
                } else {
                    dismissQuickDialog();
                    ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/addPhotos"))
                            .addParam("photos", string)
                            .addParam("type", type)
                            .addParam("isBurn", 0)
                            .build().postAsync(new ICallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data) {
                            hideDialog();
                            if (data.isSucc()) {
                                toast(data.getMsg());
                                onGetPhoto();
                                rightTitle.setText("完成");
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            hideDialog();
                        }
                    });
                }
            }

            // If the config request fails, no addPhotos call is made, so the uploaded files are
            // not added to the album; the progress dialog is hidden and the message shown.
            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                toast(msg);
            }
        });

    }


    /**
     * Loads the user's album and shows either the empty view or the list; a null body, null data
     * or unsuccessful response leaves both views as they were.
     */
    private void onGetPhoto() {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/myPhotos"))
                .build().getAsync(new ICallback<BaseBean<List<PerfectAlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PerfectAlbumBean>> data) {
                if (data != null) {
                    if (data.getData() != null) {
                        if (data.isSucc()) {
                            if (data.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                rvContent.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                rvContent.setVisibility(View.VISIBLE);
                                // The whole server list is passed on every load, including the
                                // reloads after each successful add.
                                photoAdapter.addNewData(data.getData());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

}
