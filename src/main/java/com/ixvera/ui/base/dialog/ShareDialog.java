/*
 * A bottom popup offering two share targets. Its views are bound in onCreate once the dialog_share
 * layout is in place. Clicks on the tv_weChat or tv_pyq view are passed to the ShareBack callback
 * supplied at construction, and every accepted click, the close icon included, then dismisses the
 * popup.
 */
package com.ixvera.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.ClickUtil;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.R2;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareDialog extends BottomPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_weChat)
    TextView tvWeChat;
    @BindView(R2.id.tv_pyq)
    TextView tvPyq;
    private ShareBack shareBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public ShareDialog(Context context, ShareBack shareBack) {
        super(context);
        this.shareBack = shareBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The @BindView fields stay null until this call, so nothing may read them before onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.iv_close, R2.id.tv_weChat, R2.id.tv_pyq})
    public void onClick(View view) {
        // When ClickUtil.canClick() rejects the tap, the method returns early and the popup stays
        // open, because dismiss is never reached.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_close) {
            // close only dismisses
        } else if (id == R.id.tv_weChat) {
            // A null shareBack is allowed: the tap then only closes the popup.
            if (shareBack != null) {
                shareBack.shareWeChat();
            }
        } else if (id == R.id.tv_pyq) {
            if (shareBack != null) {
                shareBack.sharePyq();
            }
        }
        // The callback runs before dismiss, so a share action starts while the popup is still
        // attached.
        dismiss();
    }

    public interface ShareBack {
        void shareWeChat();
        void sharePyq();
    }
}
