/*
 * Uploads local images and videos to the server's upload endpoint (URL_UPLOAD_IMAGE), one
 * multipart POST per file with the file in the part "file" and the common headers. Each reply is
 * the usual envelope whose data is the stored path; the paths are joined with "," and handed to
 * getSucc on the main thread. The first failure stops the batch and goes to getError. imageUplad
 * shows a loading dialog over the activity while it runs, imageUpladNoload does not.
 */
package com.ixvera.ui.base.utils.ossutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvera.ui.base.LoadingDialog;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.CommonConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImageUploadUtils {
    /**
     * Created lazily by the synchronized getInstance, so every caller shares the single client and
     * main-thread handler held here.
     */
    private static ImageUploadUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Uploads run on a worker thread, and every result is posted through this handler so that the
     * callbacks run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ImageUploadUtils getInstance() {
        if (instance == null) {
            instance = new ImageUploadUtils();
        }
        return instance;
    }

    public void imageUplad(Activity activity, List<String> paths, CommonBack<String> back) {
        // The dialog is shown before the upload starts and is dismissed on both success and
        // failure before the result is passed on to back.
        LoadingDialog dialog = new LoadingDialog(activity, R.style.CustomProgressDialog);
        dialog.show();
        dialog.setMessage("上传中...");
        upload(paths, new CommonBack<String>() {
            @Override
            public void getSucc(String data) {
                dialog.dismiss();
                back.getSucc(data);
            }

            @Override
            public void getError(int code, String msg) {
                dialog.dismiss();
                back.getError(code, msg);
            }
        });
    }

    public void imageUpladNoload(Activity activity, List<String> paths, CommonBack<String> back) {
        upload(paths, back);
    }

    private void upload(List<String> paths, CommonBack<String> back) {
        // The list is copied on the caller's thread, so later changes to it do not affect this
        // batch; a null list becomes empty and ends in getSucc("").
        List<String> files = new ArrayList<>(paths == null ? new ArrayList<>() : paths);
        // Each batch gets its own thread, and its files are uploaded one after another in list
        // order.
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : files) {
                // Null or empty paths are skipped without an error; if every path is empty, the
                // result is "".
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                BaseBean<String> reply;
                try {
                    reply = uploadOne(new File(path));
                } catch (Exception e) {
                    // Any exception thrown by uploadOne, such as a missing file, an IO error or
                    // bad JSON, is reported as -1 with a fixed message, and the paths already
                    // uploaded are dropped.
                    mainHandler.post(() -> back.getError(-1, "上传失败"));
                    return;
                }
                if (reply == null || !reply.isSucc()) {
                    // Code and message are copied into locals so the posted lambda can capture
                    // them.
                    int code = reply == null ? -1 : reply.getCode();
                    String msg = reply == null ? "上传失败" : reply.getMsg();
                    mainHandler.post(() -> back.getError(code, msg));
                    return;
                }
                urls.add(reply.getData());
            }
            // The stored paths are joined in input order; for example, replies of a.jpg and b.jpg
            // give "a.jpg,b.jpg".
            String joined = TextUtils.join(",", urls);
            mainHandler.post(() -> back.getSucc(joined));
        }).start();
    }

    private BaseBean<String> uploadOne(File file) throws Exception {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request.Builder request = new Request.Builder()
                .url(BaseRequestApi.getUrl(BaseRequestApi.URL_UPLOAD_IMAGE))
                .post(body);
        // Headers are read again for each file, so the token is whatever CommonConfig holds at the
        // moment that file is sent.
        for (Map.Entry<String, String> header : CommonConfig.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // execute blocks this worker thread until the reply arrives, and the try-with-resources
        // block closes the response on every exit path.
        try (Response response = client.newCall(request.build()).execute()) {
            // An HTTP error status or a missing body gives null, which upload reports as code -1.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // The TypeToken keeps the generic type, so data is read as a String; Gson returns null
            // for an empty body, which leads to the same -1 path.
            return new Gson().fromJson(response.body().string(), new TypeToken<BaseBean<String>>() {
            }.getType());
        }
    }
}
