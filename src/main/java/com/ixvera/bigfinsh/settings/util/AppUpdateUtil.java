/*
 * Fetches the latest app version from the server, compares it with the installed one and starts a
 * download when the server's is newer. One shared instance holds the fetched UpdateBean, so
 * getNetVersion must succeed before checkUpdate or createUpdater can act. Until then both see
 * null, and checkUpdate reports no update.
 */
package com.ixvera.bigfinsh.settings.util;

import android.app.Activity;
import android.content.Context;

import com.ixvera.base.updater.Updater;
import com.ixvera.base.updater.UpdaterConfig;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.bigfinsh.settings.util.bean.UpdateBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;

/**
 * APP版本更新工具类
 */
public class AppUpdateUtil {

    public static AppUpdateUtil instance;

    /**
     * Lazily created shared instance. The null test is repeated inside the lock because another
     * thread may have created the instance while this one waited.
     */
    public static AppUpdateUtil getInstance(){
        if (instance == null){
            synchronized (AppUpdateUtil.class){
                if (instance == null){
                    instance = new AppUpdateUtil();
                }
            }
        }
        return instance;
    }

    private UpdateBean mUpdate;

    /** 检查更新 */
    public void checkUpdate(Activity activity,OnCheckListener mOnCheckListener) {
        if (mUpdate!=null){
            //版本比较
            if (StringUtils.toInt(CommonUtil.getVersion(activity).replace(".", "")) < StringUtils.toInt(mUpdate.getAndroid_release().replace(".", ""))) {
                // When an update is found the listener is not called; only the no-update paths
                // call check(false).
                createUpdater(activity);
            }else{
                mOnCheckListener.check(false);
            }
        }else{
            mOnCheckListener.check(false);
        }
    }

    public void getNetVersion(Activity context,OnVsersionCallBack callBack){
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/common/version_check"))
                .build()
                .postAsync(new ICallback<BaseBean<UpdateBean>>() {

                    @Override
                    public void onSuccess(BaseBean<UpdateBean> result) {
                        // A failed request or empty data leaves any earlier mUpdate in place, and
                        // the callback is not called.
                        if(result != null && result.getData() != null){
                            mUpdate = result.getData();
                            if (callBack != null){
                                callBack.version(mUpdate.getAndroid_release());
                            }
                        }
                    }

                    @Override
                    public void onFail(int pI, String pS) {

                    }
                });
    }

    /**创建更新*/
    public void createUpdater(Context context) {
        if(mUpdate != null){
            UpdaterConfig config = new UpdaterConfig.Builder(context)
                    .setDescription(mUpdate.getUpdate_detail())
                    .setFileUrl(mUpdate.getDown_url())
                    .setTitle("版本更新")
                    .build();
            Updater.get().download(config);
        }
    }

    //检查更新
    public interface OnCheckListener {
        void check(boolean isHaveNew);
    }

    public interface OnVsersionCallBack{
        void version(String version);
    }

}
