/*
 * Six-digit entry field for pay passwords and SMS codes: digits only, shown masked and spaced.
 * The listener hears every change, the moment all six digits are in (passwordComplete), the
 * field becoming empty (passwordClear) and the keyboard's enter/done key.
 */
package com.ixvera.ui.base.tablayout;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class PasswordView extends AppCompatEditText {
    /**
     * The length filter, the completion check and the enter key's isComplete flag all use this
     * value, so changing it changes all three together.
     */
    private static final int LENGTH = 6;
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number class with the password variation brings up a digit keyboard and masks each
        // digit as it is typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter keeps the text at six characters or fewer, so a longer paste is cut off and
        // the length never goes past LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // The Done action makes the keyboard's enter key reach the editor-action listener set
        // below.
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // A spacing of one em between characters, together with a minimum width of six ems, leaves
        // room for all six masked digits.
        setLetterSpacing(1f);
        setMinEms(LENGTH);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before setPasswordListener is called are never replayed to the
                // listener.
                if (passwordListener == null) {
                    return;
                }
                String password = s.toString();
                // passwordChange runs first on every edit, including the one made by
                // clearPassword; for example, typing the sixth digit gives
                // passwordChange("123456") and then passwordComplete.
                passwordListener.passwordChange(password);
                // One to five digits produce only passwordChange, so deleting back from six digits
                // to five does not report completion again.
                if (password.isEmpty()) {
                    passwordListener.passwordClear();
                } else if (password.length() == LENGTH) {
                    passwordListener.passwordComplete();
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (passwordListener != null) {
                passwordListener.keyEnterPress(getPassword(), getPassword().length() == LENGTH);
            }
            // Returning true marks the action as handled, so the Done key's default handling is
            // skipped.
            return true;
        });
    }

    public String getPassword() {
        // getText can return null on an EditText, and in that case an empty string is returned.
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        setText("");
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String password, boolean isComplete);
    }
}
