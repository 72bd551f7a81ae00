/*
 * Shows the user's album from the server and lets them delete entries or add photos or videos. On
 * start the list is fetched, and an empty result swaps the list for a no-data view. The submit
 * button opens a picker dialog. Picked media come back through onActivityResult: each photo passes
 * an image check before dealWithPhoto gathers its path, while videos are gathered directly. Once a
 * batch is complete it is uploaded in one call, and onUpload then reads a server setting to decide
 * whether to ask about burn-after-reading before registering the upload and reloading the list.
 */
package com.ixvera.bigfinsh.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.home.adapter.MyPhotoAdapter;
import com.ixvera.bigfinsh.home.bean.MyPhotoBean;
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

public class MyPhotoActivity extends BaseActivity {

    private MyPhotoAdapter photoAdapter;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Result of the last photo pick. It is reassigned in onActivityResult, and its size tells
     * dealWithPhoto when every photo path has arrived.
     */
    private ArrayList<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * Result of the last video pick; it is cleared together with mSelectImg before each new pick.
     */
    private ArrayList<LocalMedia> mSelectVideo = new ArrayList<>();
    /**
     * Photo paths that passed the image check in the current batch. It is cleared at the start of
     * each photo batch and filled by dealWithPhoto.
     */
    private ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的相册");
        // The adapter is assigned inline so the click listener below and the fetch callbacks share
        // the same instance.
        rvContent.setAdapter(photoAdapter = new MyPhotoAdapter());
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a row reacts; other child views are ignored.
                if (view.getId() == R.id.iv_del) {
                    showTwoDialog("提示", "确认删除？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // position is the index captured at click time, so the row is looked
                            // up again by that index when the user confirms.
                            if (photoAdapter.getData().get(position) != null) {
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
        onGetPhoto();
    }

    /**
     * Posts the photo's id to the delete endpoint. On a successful reply it drops the row at the
     * position given by the caller, which is the index from the click rather than a lookup by id.
     */
    private void onDele(MyPhotoBean myPhotoBean, int position) {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/my/deletePhotos")).addParam("photosId", myPhotoBean.getId() + "").build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isSucc()) {
                    photoAdapter.remove(position);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed delete leaves the row in place and shows no message.
                isFinishing();
            }
        });
    }

    /**
     * Fetches the album and fills the adapter. It runs on start and again after every successful
     * upload, so the list follows the server after each add.
     */
    private void onGetPhoto() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/my/myPhotos")).build().getAsync(new ICallback<BaseBean<List<MyPhotoBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MyPhotoBean>> bean) {
                // A null body, null data or an unsuccessful reply changes nothing and leaves the
                // current view state as it was.
                if (bean != null && bean.getData() != null && bean.isSucc()) {

                    // An empty list hides the RecyclerView and shows the no-data layout, and the
                    // adapter is not touched in that case.
                    if (bean.getData().size() == 0) {
                        llytNoData.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                        photoAdapter.addNewData(bean.getData());
                    }
                }
            }

            // Failures are ignored, so the screen keeps its current content.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_photo;
    }

    /**
     * Opens a dialog with two choices. onSelect launches selectVideo with request code 102, and
     * onCamera launches selectMultyPhoto with request code 101. These codes route the result in
     * onActivityResult.
     */
    @OnClick(R.id.tv_submit)
    public void onClick() {
        new PhotoCheckDialog(mActivity, new PhotoCheckDialog.setClick() {
            @Override
            public void onSelect() {
                // Both selections are cleared so a previous pick does not carry into the new one.
                mSelectImg.clear();
                mSelectVideo.clear();
                // If read permission is already granted, the picker opens at once. Otherwise an
                // explanation dialog is shown first, and only its right button opens the picker;
                // the left button runs no code.
                if (ContextCompat.checkSelfPermission(MyPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PhotoSelectSingleUtile.selectVideo(mActivity, mSelectImg, 102);
                } else {
                    showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            PhotoSelectSingleUtile.selectVideo(mActivity, mSelectImg, 102);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }

            }

            @Override
            public void onCamera() {
                mSelectImg.clear();
                mSelectVideo.clear();
                // Same permission gate as in onSelect, but it leads to the multi-photo picker.
                if (ContextCompat.checkSelfPermission(MyPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PhotoSelectSingleUtile.selectMultyPhoto(mActivity, mSelectImg, 101);
                } else {
                    showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容", "以后再说", "好的", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            PhotoSelectSingleUtile.selectMultyPhoto(mActivity, mSelectImg, 101);
                        }

                        @Override
                        public void leftClick() {
                        }
                    });
                }
            }
        }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return without touching any state.
        if (resultCode == RESULT_OK) {
            // 101: photos, any other request code: videos
            if (requestCode == 101) {
                // The picked list replaces mSelectImg before any check runs, because dealWithPhoto
                // compares the collected count against this list's size.
                mSelectImg = PictureSelector.obtainSelectorList(data);
                if (mSelectImg.size() > 0) {
                    showDialog("正在上传。。。");
                    // Clearing here restarts the count for this batch.
                    paths.clear();
                    for (int i = 0; i < mSelectImg.size(); i++) {
                        String image = null;
                        if (TextUtils.isEmpty(mSelectImg.get(i).getAvailablePath())) {
                            // Chooses which file to use: the cut path if the item is cut but not
                            // compressed, otherwise the original path if it is not compressed,
                            // otherwise the compressed path. For example, isCut true and
                            // isCompressed true gives getCompressPath, while both false gives
                            // getPath. The inner condition is true whenever the item is not
                            // compressed, so it reduces to that single test.
                            image = (mSelectImg.get(i).isCut() && !mSelectImg.get(i).isCompressed()) ? mSelectImg.get(i).getCutPath() : ((!mSelectImg.get(i).isCompressed() && (!mSelectImg.get(i).isCut() || !mSelectImg.get(i).isCompressed())) ? mSelectImg.get(i).getPath() : mSelectImg.get(i).getCompressPath());
                            // The image is handed to the check with a listener. A rejected image
                            // shows a toast and hides the progress dialog, and an accepted one
                            // goes on to dealWithPhoto with the path the check reports. When no
                            // check object exists, nothing is forwarded.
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
                                OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(image);
                            }

                        } else {
                            // Same check as above, applied to the picker's ready path.
                            image = mSelectImg.get(i).getAvailablePath();
                            //图片检测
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
                                OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(image);
                            }

                        }
                    }
                }

            } else {
                // Videos skip the image check. Their paths are collected into a local list and
                // uploaded together once the list holds one entry per picked item.
                mSelectVideo = PictureSelector.obtainSelectorList(data);
                final ArrayList<String> path = new ArrayList<>();
                if (mSelectVideo.size() > 0) {
                    showDialog("正在上传。。。");
                    for (int i = 0; i < mSelectVideo.size(); i++) {
                        String image = null;
                        if (TextUtils.isEmpty(mSelectVideo.get(i).getAvailablePath())) {
                            // Same path choice as for photos.
                            image = (mSelectVideo.get(i).isCut() && !mSelectVideo.get(i).isCompressed()) ? mSelectVideo.get(i).getCutPath() : ((!mSelectVideo.get(i).isCompressed() && (!mSelectVideo.get(i).isCut() || !mSelectVideo.get(i).isCompressed())) ? mSelectVideo.get(i).getPath() : mSelectVideo.get(i).getCompressPath());
                            path.add(image);
                            // This is true only on the last item, so one upload covers the whole
                            // batch, and its result goes to onUpload with type 2.
                            if (path.size() == mSelectVideo.size()) {
                                ImageUploadUtils.getInstance().imageUpladNoload(mActivity, path, new CommonBack<String>() {
                                    @Override
                                    public void getSucc(String data) {
                                        onUpload(data, 2);
                                    }

                                    @Override
                                    public void getError(int code, String msg) {
                                        hideDialog();
                                    }
                                });
                            }
                        } else {
                            image = mSelectVideo.get(i).getAvailablePath();
                            path.add(image);
                            if (path.size() == mSelectVideo.size()) {
                                ImageUploadUtils.getInstance().imageUpladNoload(mActivity, path, new CommonBack<String>() {
                                    @Override
                                    public void getSucc(String data) {
                                        onUpload(data, 2);
                                    }

                                    @Override
                                    public void getError(int code, String msg) {
                                        hideDialog();
                                    }
                                });
                            }
                        }


                    }
                }
            }
        }
    }

    /**
     * Called once per accepted photo. It appends the path and, when the count reaches the size of
     * mSelectImg, uploads all paths in one call and passes the result to onUpload with type 1. A
     * rejected photo is never added, so a batch containing one never reaches that count and is not
     * uploaded.
     */
    public void dealWithPhoto(String imageurl) {
        paths.add(imageurl);
        if (paths.size() == mSelectImg.size()) {
            ImageUploadUtils.getInstance().imageUpladNoload(mActivity, paths, new CommonBack<String>() {
                @Override
                public void getSucc(String data) {
                    onUpload(data, 1);
                }

                @Override
                public void getError(int code, String msg) {
                    // An upload failure only removes the progress dialog.
                    hideDialog();
                }
            });
        }
    }

    /**
     * Reads the server setting named shelf. When it equals "2", the user is asked whether the
     * upload should be burn-after-reading, and the answer sets isBurn to 1 or 0. Any other value
     * registers the upload with isBurn 0 without asking. data is the string returned by the
     * upload, and type is 1 for photos or 2 for videos.
     */
    private void onUpload(String data, int type) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/config/getAgreement")).addParam("configName", "shelf").build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getData().equals("2")) {
                    showTwoDialog("提示", "是否设置阅后即焚？", "否", "是", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // Registers the uploaded media with isBurn 1. On success it shows the
                            // server message and reloads the album.
                            ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/addPhotos")).addParam("photos", data).addParam("type", type).addParam("isBurn", 1).build().postAsync(new ICallback<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    hideDialog();
                                    if (bean.isSucc()) {
                                        toast(bean.getMsg());
                                        onGetPhoto();
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    hideDialog();
                                }
                            });
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                            // Declining still registers the upload, with isBurn 0.
                            ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/addPhotos")).addParam("photos", data).addParam("type", type).addParam("isBurn", 0).build().postAsync(new ICallback<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    hideDialog();
                                    if (bean.isSucc()) {
                                        toast(bean.getMsg());
                                        onGetPhoto();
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
                    ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/addPhotos")).addParam("photos", data).addParam("type", type).addParam("isBurn", 0).build().postAsync(new ICallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            // The progress dialog is hidden whether or not the reply succeeds;
                            // only a success reloads the list.
                            hideDialog();
                            if (bean.isSucc()) {
                                toast(bean.getMsg());
                                onGetPhoto();
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            hideDialog();
                        }
                    });
                }
            }

            // If the setting cannot be read, nothing is registered.
            @Override
            public void onFail(int code, String msg) {
                hideDialog();
            }
        });


    }
}
