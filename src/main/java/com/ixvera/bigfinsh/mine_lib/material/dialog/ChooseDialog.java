/*
 * Shows a bottom sheet with two options plus OK and cancel buttons, and hands the chosen option's
 * displayed text to a callback supplied by the caller. initView inflates the layout, places the
 * window at the bottom, and wires the option taps to flip the issex flag and swap their text
 * colors. OK reads the flag, calls back with the matching label and dismisses. show then stretches
 * the window to full width with content height.
 */
package com.ixvera.bigfinsh.mine_lib.material.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.base.utils.DensityUtil;
import com.ixvera.bigfinsh.mine_lib.R;

/**
 * FileName: ChooseDialog
 */

public class ChooseDialog extends Dialog {


    Context mContext;
    private TextView tvBoy;
    private TextView tvGril;

    /**
     * false selects tvBoy and true selects tvGril; because it starts false, pressing OK without
     * tapping either option reports tvBoy's text.
     */
    private boolean issex = false;

    private setClick mClick;


    /**
     * Receives the label text of the selected option, not an index, so callers compare against the
     * displayed strings.
     */
    public interface setClick {
        void onClickListener(String type);
    }


    /**
     * click is called unconditionally when OK is pressed, so it must be non-null.
     */
    public ChooseDialog(Context context, setClick click) {
        super(context, R.style.BottomAnimDialogStyle);
        mContext = context;
        this.mClick = click;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_sex, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // dip2px of 0 gives a vertical offset of zero, so the dialog sits flush against the
            // bottom edge.
            wlp.y = DensityUtil.getInstance().dip2px(mContext, 0);
            window.setAttributes(wlp);
        }

        tvBoy = view.findViewById(R.id.tv_boy);
        tvGril = view.findViewById(R.id.tv_gril);

        TextView tvOK = view.findViewById(R.id.tv_ok);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                issex = false;
                tvBoy.setTextColor(mContext.getResources().getColor(R.color.black));
                tvGril.setTextColor(mContext.getResources().getColor(R.color.color_BFBFBF));
            }
        });

        tvGril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                issex = true;
                tvBoy.setTextColor(mContext.getResources().getColor(R.color.color_BFBFBF));
                tvGril.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        });


        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!issex) {
                    mClick.onClickListener(tvBoy.getText().toString());
                } else {
                    mClick.onClickListener(tvGril.getText().toString());
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show so these width and height settings go onto the window once it
        // is showing; getWindow is used here without the null check done in initView.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置显示位置为底部
        params.gravity = Gravity.BOTTOM;
        // 宽度铺满屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 高度自适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 去除边界
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void close(View v) {
        dismiss();
    }

}
