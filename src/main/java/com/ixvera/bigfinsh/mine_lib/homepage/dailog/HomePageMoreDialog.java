/*
 * Shows a bubble popup attached to an anchor, with reply, block and shield actions for one user
 * id. The constructor records the id and the current block and shield flags. In onCreate the popup
 * styles the bubble and picks each label from its flag. Reply opens ReplyActivity with the id and
 * closes the popup, while block and shield only notify an optional listener set through
 * setOnPperateLisnner.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.ReplyActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class HomePageMoreDialog extends BubbleAttachPopupView {
    @BindView(R2.id.tv_reply)
    TextView tvReply;
    @BindView(R2.id.tv_black)
    TextView tvBlack;

    Context context;
    private String mId;
    private int isBlack;
    private int isShield;
    @BindView(R2.id.tv_shield)
    TextView tvShield;
    OnPperateLisnner onPperateLisnner;

    public interface OnPperateLisnner {
        void onBlack();
        void onShield();
    }

    public void setOnPperateLisnner(OnPperateLisnner onPperateLisnner) {
        this.onPperateLisnner = onPperateLisnner;
    }

    public HomePageMoreDialog(Context context, String id, int isBlack,int isShield) {
        super(context);
        this.context = context;
        this.mId = id;
        this.isBlack = isBlack;
        this.isShield = isShield;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        setBubbleBgColor(Color.parseColor("#E6FFFFFF"));
        setBubbleRadius(16);
        // ConvertUtils.dp2px turns these dp sizes into pixels, so the arrow keeps the same
        // physical size across screen densities.
        setArrowHeight(ConvertUtils.dp2px(6));
        setArrowWidth(ConvertUtils.dp2px(10));

        // Only the value 1 selects the "取消拉黑" label, and 0, -1 or any other value falls back to
        // "拉黑". The isShield check below follows the same rule.
        if (1 == isBlack) {
            tvBlack.setText("取消拉黑");
        } else {
            tvBlack.setText("拉黑");
        }
        if (1==isShield){
            tvShield.setText("取消屏蔽");
        }else {
            tvShield.setText("屏蔽");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_homepage_more;
    }

    @OnClick({R2.id.tv_reply, R2.id.tv_black, R2.id.tv_shield})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reply) {
            //回复他
            Intent intent = new Intent(context, ReplyActivity.class);
            // The id is passed under the extra key "user_id", so the receiving activity must read
            // it with that same key.
            intent.putExtra("user_id", mId);
            context.startActivity(intent);
            dismiss();
        } else if (id == R.id.tv_black) {
            // Block and shield do not dismiss the popup, and when no listener is set these taps do
            // nothing.
            if (null!=onPperateLisnner){
                onPperateLisnner.onBlack();
            }
        } else if (id == R.id.tv_shield) {
            if (null!=onPperateLisnner){
                onPperateLisnner.onShield();
            }
        }
    }
}
