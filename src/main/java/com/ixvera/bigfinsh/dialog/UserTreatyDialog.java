/*
 * Centered popup showing the registration agreement and privacy text with two tappable links,
 * forcing the user to accept or quit. ButterKnife binds the annotated fields in onCreate, after
 * which the content text and its link listener are set. Link taps open an in-app web view. Agree
 * dismisses the popup and notifies the TreatyDialogGaree callback, while cancel exits the app.
 * Width and height are capped to a share of the screen.
 */
package com.ixvera.bigfinsh.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.view.MyDrawableTextView;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.presenter.TreatyPresenter;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class UserTreatyDialog extends CenterPopupView {
    Activity mActivity;
    @BindView(R.id.tv_content)
    MyDrawableTextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_garee)
    TextView tvGaree;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    private TreatyPresenter treatyPresenter;
    private TreatyDialogGaree onclick;

    public UserTreatyDialog(Activity mActivity, TreatyDialogGaree onclick) {
        super(mActivity);
        this.mActivity = mActivity;
        this.onclick = onclick;
    }

    @Override
    protected int getMaxHeight() {
        // This caps the height at 58% of the app screen height, truncated to int. For example, a
        // 2000 px screen gives a maximum of 1160 px.
        return (int) (ScreenUtils.getAppScreenHeight()*0.58);
    }

    @Override
    protected int getMaxWidth() {
        // This caps the width at 80% of the app screen width. For example, a 1080 px screen gives
        // a maximum of 864 px.
        return (int) (ScreenUtils.getAppScreenWidth()*0.8);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must follow super.onCreate so the dialog_usertreaty layout exists when the
        // @BindView lookups run. tvContent and the buttons are null before this line.
        ButterKnife.bind(this);
        treatyPresenter = new TreatyPresenter(mActivity);
        tvContent.setTitle(mActivity, Color.parseColor("#000000"), "我们希望通过《用户注册协议》（下称“协议”）和《隐私政策》来帮助您了解我们为您提供的服务，及收集、处理您个人信息的相应规则。", "《用户注册协议》", "《隐私政策》");
        tvContent.setProtocolClickeListner(new MyDrawableTextView.ProtocolClickeListner() {


            @Override
            public void protocol(int index, String title) {
                // The index selects which page opens: 0 opens the registration agreement and 1
                // opens the privacy policy. Any other index does nothing.
                if (index == 0) {
                    BaseGoto.toWebView(mActivity, "用户注册协议", "https://app.example/yhxy.html",
                            R.color.white, R.mipmap.ic_back_black, true);
                }else if(index==1){
                    BaseGoto.toWebView(mActivity, "隐私政策", "https://app.example/yszc.html",
                            R.color.white, R.mipmap.ic_back_black, true);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_usertreaty;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_garee})
    public void onClick(View view) {
        // ClickUtil.canClick gates rapid repeat taps. A refused tap is ignored, so neither the
        // exit nor the callback can fire twice.
        if (!ClickUtil.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                //关闭应用
                AppManager.getAppManager().AppExit(mActivity, true);
                dismiss();
                break;
            case R.id.tv_garee:
                // This closes the dialog first, then notifies the callback passed to the
                // constructor. A null callback just closes the dialog.
                dismiss();
                if (onclick != null) {
                    onclick.onGaree();
                }
                break;
        }
    }


    private void getConfig(String code) {
        treatyPresenter.getConfig(code, new CommonBack<TreatyBean>() {
            @Override
            public void getSucc(TreatyBean treatyBean) {
                if (treatyBean != null) {
                    BaseGoto.toWebView(mActivity, treatyBean.getDescription(), treatyBean.getConfigValue(), R.color.white, R.mipmap.ic_back_black, true);
                }
            }

            @Override
            public void getError(int code, String msg) {

            }
        });
    }

    //定义接口
    public interface TreatyDialogGaree {
        void onGaree();
    }
}
