/*
 * Bottom-anchored dialog with its own keypad for entering a six-digit code, which also shows an
 * amount. Keys 1 to 9 come from a three-column RecyclerView grid, while 0, undo and close are
 * separate views that ButterKnife wires to onClick. Every digit goes through inputNum, which fills
 * the next of six display slots and appends to psw; deleteNum reverses one step. When the sixth
 * digit arrives the dialog dismisses itself and hands the code to the listener set with
 * OnMyInputConfirmListener(...).
 */
package com.ixvera.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.ArithUtils;
import com.ixvera.base.utils.ScreenUtils;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.R2;
import com.ixvera.ui.base.adapter.RcyCommonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class KeyboardDialog extends Dialog {
        @BindView(R2.id.rv_keyboard)
        RecyclerView rvKeyboard;
        @BindView(R2.id.tv_tip_money)
        TextView tvTipMoney;
        @BindView(R2.id.tv_zero)
        TextView tvZero;
        @BindView(R2.id.rl_undo)
        RelativeLayout rlUndo;
        @BindView(R2.id.tv_first_num)
        TextView tvFirstNum;
        @BindView(R2.id.tv_second_num)
        TextView tvSecondNum;
        @BindView(R2.id.tv_third_num)
        TextView tvThirdNum;
        @BindView(R2.id.tv_fourth_num)
        TextView tvFourthNum;
        @BindView(R2.id.tv_fifth_num)
        TextView tvFifthNum;
        @BindView(R2.id.tv_sixth_num)
        TextView tvSixthNum;

        /**
         * Raw amount text, formatted with ArithUtils.saveSecond for the tip line.
         */
        private final String money;
        private final Context context;
        private ArrayList<String> keyboardList;
        /**
         * Optional. When it is null, a full code still dismisses the dialog but the digits are not
         * passed on.
         */
        OnMyInputConfirmListener confirmListener;
    private String type;

    /**
     * Tapping outside dismisses the dialog without calling the listener.
     */
    public KeyboardDialog(final Context context, String money, String type) {
            super(context, R.style.keyboard_dialog);
            this.context=context;
            this.money=money;
            this.type=type;
            setCanceledOnTouchOutside(true);
        }

    /**
     * Digits entered so far. Its length is the index of the next slot to fill, from 0 to 6.
     */
    private String psw = "";

        @Override
        protected void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            final Window window = getWindow();
            // requestFeature has to run before setContentView, or the window throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setWindowAnimations(R.style.keyboard_dialog_anim);
            setContentView(R.layout.dialog_keyboard);
            // Binding needs the content view in place, because ButterKnife looks up the annotated
            // ids in it.
            ButterKnife.bind(this);

            // Anchors the window at the bottom at full screen width, with height fitting its
            // content.
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ScreenUtils.getScreenWidth(context);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            initData();

        }

    private void initData() {
        keyboardList=new ArrayList<>();
            // Adds "1" to "9" in order, so grid position p holds digit p+1; zero is a separate
            // view.
            for (int i = 1; i < 10; i++) {
                keyboardList.add(i+"");
            }
            tvTipMoney.setText("支付平台币："+ ArithUtils.saveSecond(money));
            GridLayoutManager layoutManager=new GridLayoutManager(context,3);
            rvKeyboard.setLayoutManager(layoutManager);
            RcyCommonAdapter adapter=new RcyCommonAdapter();
            rvKeyboard.setAdapter(adapter);
            adapter.setList(keyboardList);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position+1 recovers the digit: the cell at position 4, the centre of the 3x3
                    // grid, enters "5".
                    inputNum((position+1)+"");
                }
            });

        }

    private void inputNum(String itemNum) {
            // The switch reads psw's length before the append, so the digit lands in the next
            // empty slot. For example, after "12" the next digit goes to the third slot.
            switch (psw.length()){
                case 0:
                    tvFirstNum.setText(itemNum);
                    break;
                case 1:
                    tvSecondNum.setText(itemNum);
                    break;
                case 2:
                    tvThirdNum.setText(itemNum);
                    break;
                case 3:
                    tvFourthNum.setText(itemNum);
                    break;
                case 4:
                    tvFifthNum.setText(itemNum);
                    break;
                case 5:
                    tvSixthNum.setText(itemNum);
                    break;
            }
        psw+= itemNum;
        // The dialog is dismissed first, then the full six-character string, such as "123450",
        // goes to the listener.
        if(psw.length()==6){
            dismiss();
            if(confirmListener!=null){
                confirmListener.onInPutSuc(psw);
            }
        }

        }

    /**
     * The zero, undo and close views all route here and are told apart by comparing view ids at
     * runtime.
     */
    @OnClick({R2.id.iv_close_key, R2.id.tv_zero, R2.id.rl_undo})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close_key) {
            dismiss();
        } else if (i == R.id.tv_zero) {
            inputNum("0");
        } else if (i == R.id.rl_undo) {
            deleteNum();
        }
    }

    /**
     * Clears the last filled slot and trims psw by one character. For example, "1234" becomes
     * "123" and the fourth slot empties. With nothing entered, no case matches.
     */
    private void deleteNum() {
        switch (psw.length()){
            case 1:
                tvFirstNum.setText("");
                psw="";
                break;
            case 2:
                tvSecondNum.setText("");
                psw=psw.substring(0,1);
                break;
            case 3:
                tvThirdNum.setText("");
                psw=psw.substring(0,2);
                break;
            case 4:
                tvFourthNum.setText("");
                psw=psw.substring(0,3);
                break;
            case 5:
                tvFifthNum.setText("");
                psw=psw.substring(0,4);
                break;
        }
    }
    public interface OnMyInputConfirmListener{
        void onInPutSuc(String psw);
    }

    /**
     * Despite its name, this only stores the listener, replacing any earlier one.
     */
    public void OnMyInputConfirmListener(
            OnMyInputConfirmListener listener){
    confirmListener = listener;
    }

}
