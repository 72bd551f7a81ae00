/*
 * Centered confirmation popup for leaving a group. The left button only closes it. The right
 * button first calls the OnClearHistoryLisnnner passed to the constructor and then closes, so the
 * caller's action runs while the popup is still showing. The context must be an Activity, because
 * the constructor casts it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ExistGroupDialg extends CenterPopupView {

    private Activity mContext;
    private TextView btn_left, btn_right;
    OnClearHistoryLisnnner onClearHistoryLisnnner;
    private String mGroupId;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_exist_group_btn;
    }

    public ExistGroupDialg(Context context, String groupId, OnClearHistoryLisnnner onClearHistoryLisnnner) {
        super(context);
        // Throws ClassCastException if a non-Activity context is passed in.
        mContext = (Activity) context;
        mGroupId = groupId;
        this.onClearHistoryLisnnner = onClearHistoryLisnnner;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The buttons exist only after super.onCreate() has inflated getImplLayoutId, so they are
        // looked up here and not in the constructor.
        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        btn_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so work it starts begins while the popup is
                // still visible.
                onExistGroup();
                dismiss();
            }
        });
    }

    private void onExistGroup() {
        // A null listener is allowed; the right button then just closes the popup.
        if (onClearHistoryLisnnner != null) {
            onClearHistoryLisnnner.onClear();
        }
    }

    public interface OnClearHistoryLisnnner {
        void onClear();
    }
}
