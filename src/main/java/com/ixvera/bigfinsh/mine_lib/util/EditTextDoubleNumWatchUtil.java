/*
 * Attaches a TextWatcher that keeps an EditText to a non-negative decimal with at most two
 * fraction digits. Each rule rewrites the text through setText, which calls onTextChanged again
 * with the corrected value, so the rules keep running until the text satisfies them all.
 */
package com.ixvera.bigfinsh.mine_lib.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 只能输入数字
 */
public class EditTextDoubleNumWatchUtil {
    /**
     * 只能输入小数点后两位
     */
    public static void watchEditView(final EditText mEdit) {
        mEdit.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // The count after the dot is length - 1 - dotIndex: "1.234" gives 5 - 1 - 1 =
                    // 3, so it is cut to dotIndex + 3 and becomes "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mEdit.setText(s);
                        mEdit.setSelection(s.length());
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().startsWith(".")) {
                    // Text that begins with "." gets a leading "0" (as in "." to "0." or ".5" to
                    // "0.5"), with the cursor after the dot.
                    s = "0" + s;
                    mEdit.setText(s);
                    mEdit.setSelection(2);
                }

                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1 && !s.toString()
                        .substring(1, 2).equals(".")) {
                    // "05" is cut back to "0"; the early return skips the dot rule for this pass.
                    mEdit.setText(s.subSequence(0, 1));
                    mEdit.setSelection(1);
                    return;
                }
                //连续输入两个"."时,去掉第二个"."
                if (s.toString().trim().length() > 2) {
                    int fIndex = s.toString().trim().indexOf(".");
                    int l = s.toString().trim().lastIndexOf(".");
                    // When the text holds a second dot (as in "1.." or "1.2."), it is cut before
                    // the last dot, giving "1." or "1.2".
                    if (l != fIndex) {
                        mEdit.setText(s.subSequence(0, l));
                        mEdit.setSelection(l);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });
    }
}
