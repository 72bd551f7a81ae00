/*
 * Fragment counterpart of the base activity: it creates a loading dialog in onCreate, opts into
 * event-bus handling, cancels requests signed with the fragment itself on destroy, and offers
 * dialog and navigation helpers. Every navigation helper goes through getActivity() for the
 * context, the finishing check and the transition, so they must only be called while the fragment
 * is attached; when detached, getActivity() returns null and the call throws.
 */
package com.ixvera.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.network.noHttp.CallServer;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends QuickFragment {
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once here so showDialog and hideDialog find it ready; both still create it lazily
        // if it is missing.
        initDialog();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void initDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity, R.style.CustomProgressDialog);
        }
    }

    @Override
    protected void initPUserInfo() {

    }

    //********************* 事件总线 Start *********************/
    @Subscribe
    public void onEventMainThread(String key) {

    }
    //********************* 事件总线 End *********************/

    protected void showTwoDialog(String title,String message, String leftBtn, String rightBtn, QuickActivity.IDialogListener iDialogListener) {
        showTwoBtnDialog(title,message,leftBtn,rightBtn, R.color.color_999999,R.color.theme_color,0,0,R.color.black,R.color.black,!TextUtils.isEmpty(title),iDialogListener,null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are cancelled with the fragment as sign, so only requests tagged with this
        // fragment stop; those signed with the host activity are left to its own onDestroy.
        CallServer.getRequestInstance().cancelBySign(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showDialog(String type) {
        if (loadingDialog == null) {
            initDialog();
        }
        // Hides a dialog already on screen before showing it again with the new message, reusing
        // the same instance.
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
        loadingDialog.show();
        loadingDialog.setMessage(type);
    }

    protected void hideDialog() {
        if (loadingDialog == null) {
            initDialog();
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    /**
     * Uses the host activity as navigation context so the transition pair can be applied to it.
     */
    public void routeActivity(String path){
        ARouter.getInstance()
                .build(path)
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .navigation(getActivity());
    }

    public void routeActivity(String path, Bundle bundle){
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .navigation(getActivity());
    }


    protected void openActivity(Class<?> cls) {
        if (!getActivity().isFinishing())
            openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        // Defaults to animating the launch with activity_in/activity_out.
        openActivity(cls, bundle, true);
    }

    protected void openActivity(Class<?> cls, Bundle bundle, boolean isAnim) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            // With isAnim false the system default transition is used.
            if (isAnim)
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        if (!getActivity().isFinishing())
            openActivityForResult(cls, null, requestCode);
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult; the transition is still set on the host activity.
            startActivityForResult(intent, requestCode);
            getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    protected void openActivity(String action) {
        if (!getActivity().isFinishing())
            openActivity(action, null);
    }

    protected void openActivity(String action, Bundle bundle) {
        if (!getActivity().isFinishing()) {
            // Implicit intent by action string; an action no activity declares makes startActivity
            // throw ActivityNotFoundException.
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

}
