/*
 * Bottom popup with a text field and an add button that hands the entered text to a registered
 * Back callback and then closes itself. The keyboard send action and the button follow the same
 * rule: empty text shows a short toast and keeps the popup open, and any other text goes to the
 * callback and dismisses the popup. Views and listeners are looked up and set in onShow, so they
 * are set again every time the popup is shown.
 */
package com.ixvera.bigfinsh.mine_lib.address.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.bigfinsh.mine_lib.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class TagInputPopup extends BottomPopupView {
    private EditText edPopAdd;
    private TextView tvPopAdd;
    private  Back callback;
    public interface Back{
        void onBack(String str);
    }

    public TagInputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_edit_tag;
    }
    public void setOnBackListener(Back callback){
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        edPopAdd = (EditText) findViewById(R.id.ed_pop_add);
        tvPopAdd = (TextView) findViewById(R.id.tv_pop_add);

        edPopAdd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed; returning false for any other action leaves it
                // to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if(TextUtils.isEmpty(getComment())){
                        ToastUtils.showShort("请输入内容");
                    }else {
                        // With no callback set, the popup still dismisses and the text is dropped.
                        if(callback!=null){
                            callback.onBack(getComment());
                        }
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        tvPopAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty rejects only zero-length text, so input made only of spaces still
                // passes.
                if(TextUtils.isEmpty(getComment())){
                    ToastUtils.showShort("请输入内容");
                }else {
                    if(callback!=null){
                        callback.onBack(edPopAdd.getText().toString());
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public String getComment() {
        return edPopAdd.getText().toString();
    }
}
