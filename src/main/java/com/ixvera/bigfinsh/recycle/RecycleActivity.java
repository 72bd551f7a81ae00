/*
 * Collects a title, a description and optional photos for a recycling donation, then posts them to
 * the server. On start getConfig fetches length limits that replace the default minimums and set
 * maximum-length filters on both inputs. Two text watchers keep a "characters still needed" hint
 * and the confirm button's look and click listener in step with those minimums, so onClick can
 * only run once both fields are long enough. onClick uploads any selected images first and passes
 * the returned url string to addWelfareRecove. A successful post opens a dialog that either opens
 * CupboardStateActivity or simply closes this screen.
 */
package com.ixvera.bigfinsh.recycle;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.CupboardStateActivity;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.bean.WelfareLimitBean;
import com.ixvera.bigfinsh.community.dialog.PhotoPiDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 公益回收
 */
public class RecycleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_selectImg)
    PictureSelectorImageView ivSelectImg;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_title)
    EditText etTitle;
    private WelfareLimitBean welfareLimitBean;
    /**
     * Minimum description length, 15 until getConfig replaces it with the server value; with 15
     * and 9 characters typed, the hint asks for 6 more.
     */
    private int contentMin = 15;
    /**
     * Minimum title length, 1 until getConfig replaces it; with 1, any single character in the
     * title meets it.
     */
    private int titleMin = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("公益回收");
        getConfig();
        // Hides the keyboard before showing the dialog. The first option passes model 1 to the
        // picker view and the second passes model 2.
        ivSelectImg.setClickEnable(() -> {
            KeyboardUtils.hideSoftInput(RecycleActivity.this);
            PhotoPiDialog photoPiDialog = new PhotoPiDialog(mActivity, "拍照", "从手机相册选择", new PhotoPiDialog.setClick() {
                @Override
                public void onSelectTop1() {
                    ivSelectImg.setClickModel(1);
                }

                @Override
                public void onSelectTop2() {
                    ivSelectImg.setClickModel(2);
                }
            });
            photoPiDialog.show();
        });
        // Only the title's validity changes here, so this watcher just re-evaluates the confirm
        // button.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                upBtnBg();
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length counts every character, spaces included, since nothing is trimmed; with
                // contentMin 15 and 20 typed, the hint is cleared.
                if (editable.length() < contentMin) {
                    tvNumber.setText("加油，还差" + (contentMin - editable.length()) + "个字哦！");
                } else {
                    tvNumber.setText("");
                }
                upBtnBg();
            }
        });
    }

    /**
     * Runs from both watchers, since either field can be the one that completes the requirement.
     * It swaps the background and, more importantly, attaches or detaches this activity as the
     * click listener. That makes onClick unreachable until the description has at least contentMin
     * characters and the title at least titleMin.
     */
    private void upBtnBg() {
        if (etInput.getText().toString().length() >= contentMin && etTitle.getText().toString().length() >= titleMin) {
            tvConfirm.setBackgroundResource(R.drawable.bg_theme_999);
            tvConfirm.setOnClickListener(this);
        } else {
            tvConfirm.setBackgroundResource(R.drawable.bg_999_999);
            tvConfirm.setOnClickListener(null);
        }
    }

    //公益回收限制config/queryByConfigGroup
    private void getConfig() {
        // Runs asynchronously once at start. Until it succeeds, the defaults of 15 and 1 apply and
        // no maximum filter is set. On failure or an unsuccessful response the defaults remain.
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/config/queryByConfigGroup"))
                .addParam("configGroup", "welfareLimit")
                .build().getAsync(new ICallback<BaseBean<WelfareLimitBean>>() {
            @Override
            public void onSuccess(BaseBean<WelfareLimitBean> data) {
                // The callback can arrive after the screen is closing, so views are not touched
                // then.
                if (isFinishing()) return;
                if (data.isSucc() && data.getData() != null) {
                    welfareLimitBean = data.getData();
                    contentMin = welfareLimitBean.getWelfareContentMin();
                    titleMin = welfareLimitBean.getWelfareTitleMin();
                    // setFilters replaces the whole filter array, so each field ends up with
                    // exactly one length filter holding the server maximum.
                    etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(welfareLimitBean.getWelfareContentMax())});
                    etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(welfareLimitBean.getWelfareTitleMax())});
                    // The watcher only fires on text changes, so the hint is recomputed here;
                    // otherwise it would still show the count based on the old minimum of 15.
                    if (etInput.getText().toString().length() < contentMin) {
                        tvNumber.setText("加油，还差" + (contentMin - etInput.getText().toString().length()) + "个字哦！");
                    } else {
                        tvNumber.setText("");
                    }
                    upBtnBg();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing()) return;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever ClickUtil.canClick() refuses, so rapid repeat taps cannot submit
        // twice through this path.
        if (!ClickUtil.canClick()) {
            return;
        }
        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            // An empty field shows that field's hint text as the toast message.
            toast(etTitle.getHint().toString());
            return;
        }
        String content = etInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            toast(etInput.getHint().toString());
            return;
        }
        // With no selected images the post goes out at once with an empty imgs value.
        if (ivSelectImg.getSelectImageUrlList().isEmpty()) {
            addWelfareRecove(title, content, "");
            return;
        }
        showProgress("图片上传中...");
        // The progress dialog is hidden on both outcomes. On success the single url string from
        // the upload utility becomes imgs. On error nothing is posted and the form stays filled
        // for another try.
        ImageUploadUtils.getInstance().imageUplad(this, ivSelectImg.getSelectImageUrlList(), new CommonBack<String>() {
            @Override
            public void getSucc(String url) {
                hideProgress();
                addWelfareRecove(title, content, url);
            }

            @Override
            public void getError(int code, String msg) {
                hideProgress();
                toast("图片上传失败");
            }
        });
    }

    /**
     * Posts content, imgs and title. Only a response whose isSucc() is true leads to showOpen. A
     * failed request or unsuccessful response does nothing visible, so the user stays on the form.
     */
    private void addWelfareRecove(String title, String content, String imgs) {
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/welfareRecove/addAddWelfareRecove"))
                .addParam("content", content)
                .addParam("imgs", imgs)
                .addParam("title", title)
                .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (isFinishing()) return;
                if (data.isSucc()) {
                    showOpen();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void showOpen() {
        // Both buttons finish this activity. The right button first opens CupboardStateActivity,
        // so that screen replaces this one, while the left button only closes.
        showTwoBtnDialog("打开智能取货柜", "请确认您在智能取货柜附近后再打开柜门", "稍后打开", "确认打开", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                openActivity(CupboardStateActivity.class);
                finish();
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
    }
}
