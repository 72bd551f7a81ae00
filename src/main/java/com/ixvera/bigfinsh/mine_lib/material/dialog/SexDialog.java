/*
 * Presents two choices at the bottom of the screen and reports the picked one, as its on-screen
 * label, to the listener passed in. The constructor stores the context and listener and builds the
 * view right away. Tapping either choice sets issex and recolors both labels black or grey; OK
 * passes the selected label to the listener and closes, while cancel only closes. The show
 * override widens the window to the screen width and removes decor padding.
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
 * FileName: SexDialog
 */

public class SexDialog extends Dialog {


    Context mContext;
    private TextView tvBoy;
    private TextView tvGril;

    /**
     * Starts false, so the tvBoy choice is the one reported if the user confirms without tapping
     * anything.
     */
    private boolean issex = false;

    private setClick mClick;


    public interface setClick {
        void onClickListener(String type);
    }


    public SexDialog(Context context, setClick click) {
        super(context, R.style.BottomAnimDialogStyle);
        mContext = context;
        this.mClick = click;
        // The view is built here, before show, so the labels and listeners exist even if show is
        // never called.
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_sex, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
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
                // Only this flag decides what OK reports; the color change is purely visual.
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
                    // Sends whatever text the layout gives tvGril, so changing that label text
                    // changes the value callers receive.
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
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置显示位置为底部
        params.gravity = Gravity.BOTTOM;
        // 宽度铺满屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 高度自适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 去除边界
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The attributes are written back after super.show, so they override the gravity and any
        // size the window had when it first appeared.
        getWindow().setAttributes(params);
    }

    public void close(View v) {
        dismiss();
    }

}
