/*
 * Lets a user pick or take an avatar photo, screens it with OpenNSFW, uploads it, and then runs a
 * face-verification check. The upload button starts a chain of callbacks. The chain uploads the
 * image to storage, posts its URL to uploadPic, fetches a certify id from initFaceVerify and runs
 * ZIMFacade capture. It then uploads the captured frame and sends that URL to faceContrast. Only
 * success at every step opens PhotoResultsActivity. When an audit picture arrives in the intent,
 * the chain starts from that value instead of a new selection. Any failure stops the chain with a
 * toast or a log entry.
 */
package com.ixvera.bigfinsh.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.facebody20191230.Client;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.OpenNSFW;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.dialog.AvatarEditDialog;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 上传头像
 */
public class UploadAvatarActivity extends BaseActivity implements OnResultCallbackListener<LocalMedia> {

    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.tv_up)
    TextView tvUp;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    /**
     * When non-empty, this skips selection and upload on submit and also changes what the back key
     * does.
     */
    private String auditPicv = "";
    /**
     * Set by onResult from the picker and cleared when the NSFW check flags the image. The upload
     * button requires it when there is no audit picture.
     */
    private LocalMedia mSelectImg;
    private Client client;
    /**
     * Storage URL returned by the last successful upload of the user's selection.
     */
    private String imageHead;
    private String metaInfo = null;

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        auditPicv = intent.getStringExtra("auditPic");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_avatar;
    }

    @Override
    protected void initViewsAndEvents() {
        // Previews the existing audit picture by turning its stored value into a full image URL.
        if (!StringUtils.isEmpty(auditPicv)) {
            ImageLoader.displayCircle(mActivity, civAvatar, BaseRequestApi.getImageUrl(auditPicv));
        }
    }


    @OnClick({R2.id.img_back, R2.id.rl_avatar, R2.id.tv_up, R2.id.tv_sik})
    public void onClick(View view) {
        int id = view.getId();
        // The avatar area opens a dialog that offers the album or the camera. Each choice checks
        // its own permission first.
        if (id == R.id.rl_avatar) {
            AvatarEditDialog avatarEditDialog = new AvatarEditDialog(mActivity, new AvatarEditDialog.setClick() {

                @Override
                public void onSelect() {
                    // With READ_EXTERNAL_STORAGE granted, the gallery opens at once. Otherwise an
                    // explanation dialog appears: its left button does nothing and its right
                    // button opens the gallery.
                    if (ContextCompat.checkSelfPermission(UploadAvatarActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED) {
                        showImgSelect();
                    } else {
                        showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                showImgSelect();
                            }
                        });
                    }
                }

                @Override
                public void onCamera() {
                    // Same pattern as the album choice, keyed on the CAMERA permission.
                    if (ContextCompat.checkSelfPermission(UploadAvatarActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        showImgCamera();
                    } else {
                        showTwoBtnDialog("开启相机权限", "允许风月使用相机拍照并存储，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                showImgCamera();
                            }
                        });
                    }
                }
            });
            avatarEditDialog.show();
        } else if (id == R.id.img_back) {
            finish();

        } else if (id == R.id.tv_up) {
            // Without an audit picture, the user's own selection must be uploaded first and its
            // returned URL submitted. With one, the stored value is submitted directly.
            if (StringUtils.isEmpty(auditPicv)) {
                if (mSelectImg == null) {
                    toast("请先选择照片");
                    return;
                }
                // Uploads the path PictureSelector reports as usable after cropping and
                // compression, not the original gallery path.
                ImageUploadUtils.getInstance().imageUplad(this, Arrays.asList(mSelectImg.getAvailablePath()), new CommonBack<String>() {
                    @Override
                    public void getSucc(String result) {
                        imageHead = result;
                        onSumit(imageHead);
                    }

                    @Override
                    public void getError(int code, String errorMessage) {
                        toast("头像照片失败");
                    }
                });
            } else {
                onSumit(auditPicv);
            }
        } else if (id == R.id.tv_sik) {
            // Skip leaves this screen for the appointment settings route and finishes, so back
            // does not return here.
            routeActivity("/mine/reAppointmentSettingsActivity");
            finish();
        }
    }

    /**
     * Records the picture on the server. Only a success response moves on to face verification, so
     * a rejected picture never reaches the capture step.
     */
    private void onSumit(String auditPic) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/uploadPic"))
                .addParam("auditPic", auditPic).build()
                .postAsync(true, new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            onGetVerifyId();
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void onGetVerifyId() {
        // Device meta info for the face SDK is sent to the server, which answers with the certify
        // id that verify needs.
        String faceData = ZIMFacade.getMetaInfos(mActivity);
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/face/initFaceVerify"))
                .addParam("metaInfo", faceData).build().getAsync(new ICallback<BaseBean<VerifyBean>>() {

            @Override
            public void onSuccess(BaseBean<VerifyBean> data) {
                if (data.isSucc()) {
                    // A data code of "412" shows the server's message and stops here without
                    // starting verification.
                    if (data.getData().getCode().equals("412")){
                        toast(data.getData().getMessage());
                        return;
                    }
                    ZIMFacadeBuilder.create(mActivity).verify(data.getData().getResultObject().getCertifyId(), true, null, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse zimResponse) {
                            // Only response code 1000 continues the chain, by saving and uploading
                            // the captured frame. Every other code just logs.
                            if (1000 == zimResponse.code) {
                                // A millisecond timestamp in app-private storage gives each
                                // capture its own file, for example <filesDir>/<millis>.png.
                                String models = getApplicationContext().getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
                                saveBitmap2(zimResponse.lastBitmap, models);
                                ImageUploadUtils.getInstance().imageUplad(mActivity, Arrays.asList(models), new CommonBack<String>() {
                                    @Override
                                    public void getSucc(String result) {
                                        onFaceContrast(result);
                                    }

                                    @Override
                                    public void getError(int code, String errorMessage) {
                                        toast("头像上传照片失败");
                                    }
                                });
                            } else {
                                Log.e("AliyunFace", "认证失败。");
                            }
                            return true;
                        }
                    });
                } else {
                    toast(data.getMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }


    /**
     * Writes bitmap as a PNG to absolutePath, creating missing parent directories first. It
     * returns what compress returned, or false when the file cannot be opened or written. PNG is
     * lossless, so Bitmap.compress ignores the quality value 100.
     */
    public static boolean saveBitmap2(Bitmap bitmap, String absolutePath) {
        try {
            File jpegFile = new File(absolutePath);

            File parentFile = jpegFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(jpegFile);

            boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();
            return compress;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * Sends the uploaded capture's URL to faceContrast. On success it opens PhotoResultsActivity
     * with the is_center extra and finishes this screen. Otherwise it only shows the server's
     * message.
     */
    private void onFaceContrast(String url) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/faceContrast"))
                .addParam("path", url).build().getAsync(new ICallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean data) {
                if (data.isSucc()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("is_center", "is_center");
                    openActivity(PhotoResultsActivity.class, bundle);
                    finish();
                } else {
                    toast(data.getMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Opens the gallery for images, copies the chosen file into the app sandbox, then compresses
     * and crops it. The result is delivered to onResult because this activity is passed as the
     * listener.
     */
    private void showImgSelect() {

        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .setSelectionMode(1)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        // With no callback there is nowhere to report the copy, so none is made.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCropEngine(new ImageCropEngine(true))
                .forResult(this);
    }

    /**
     * Mirrors the gallery setup for a camera shot, without the Glide image engine and without a
     * selection mode.
     */
    private void showImgCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(true))
                .forResult(this);
    }


    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result leaves the previous selection and preview untouched.
        if (result.size() > 0) {
            mSelectImg = result.get(0);
            String availablePath = mSelectImg.getAvailablePath();
            // Without an OpenNSFW instance, the image is kept as selected but never previewed.
            if (OpenNSFW.getOpenNSFWObject() != null) {
                OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                    @Override
                    public void isPornoPhoto(boolean isPorn, String path) {
                        // A flagged image is discarded by clearing mSelectImg, so the upload
                        // button will ask for a new choice.
                        if (isPorn) {
                            //色情图片
                            showToast("您选择的图片中有色情图片,请重新选择");
                            hideDialog();
                            mSelectImg = null;
                        } else {
                            //不是色情图片
                            ImageLoader.displayCircle(mActivity, civAvatar, path);
                        }
                    }
                });
                // The listener is attached before the check starts, so the verdict for this path
                // reaches it.
                OpenNSFW.getOpenNSFWObject().getVerifyResult(availablePath);
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen only when an audit picture exists. Otherwise the task is sent
        // to the background and this activity stays open. super is not called for back, so the
        // default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!StringUtils.isEmpty(auditPicv)) {
                finish();
            } else {
                moveTaskToBack(true);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancelling the picker keeps whatever was selected before.
     */
    @Override
    public void onCancel() {

    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returns false so the base activity does not load its default title bar. This screen's
        // own img_back handles going back.
        return false;
    }

}
