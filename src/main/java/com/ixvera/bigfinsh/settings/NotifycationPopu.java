/*
 * A centred XPopup dialog whose title, body and confirm label are given to the constructor. They
 * are held as strings until onCreate, when the layout exists and the texts are applied. Confirm
 * runs the registered listener and then dismisses; cancel only dismisses.
 */
package com.ixvera.bigfinsh.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Describe: 通用确认提示弹窗（标题、内容、确认按钮文字可配置）
 */

public class NotifycationPopu extends CenterPopupView {
    /**
     * Read at click time, so it may be set before or after the popup is shown; if it is never set,
     * the confirm button does nothing, not even dismiss.
     */
    OItemClickLisenner mOItemClickLisenner;
    /**
     * These view references stay null until onCreate looks them up in popu_notify_cation.
     */
    TextView tvTitle;
    TextView tvSetting;
    TextView tvContent;
    TextView tvCansel;
    private String title;
    private String content;
    private String ok;

    public NotifycationPopu(Context context, String title, String content, String ok) {
        super(context);
        this.title = title;
        this.content = content;
        this.ok = ok;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_notify_cation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCansel = (TextView) findViewById(R.id.tv_cansel);
        tvSetting = (TextView) findViewById(R.id.tv_setting);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvSetting.setText(ok);

        tvSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOItemClickLisenner) {
                    mOItemClickLisenner.onConfirm();
                    dismiss();
                }
            }
        });

        tvCansel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setoItemClickLisenner(OItemClickLisenner mOItemClickLisenner) {
        this.mOItemClickLisenner = mOItemClickLisenner;
    }

    public interface OItemClickLisenner {
        void onConfirm();
    }

}
