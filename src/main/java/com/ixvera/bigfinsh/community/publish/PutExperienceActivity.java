/*
 * Form for publishing an experience. It has a text box with a live character counter and a media
 * picker. Tapping the picker hides the keyboard, then opens a two-option dialog that sets the
 * picker to photo or video mode. Publishing reads the picker's selected URL list into pathVideos
 * and then opens the experience result screen.
 */
package com.ixvera.bigfinsh.community.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.dialog.PhotoPiDialog;
import com.ixvera.ui.base.BaseActivity;

import java.util.List;

/**
 * 发布经验
 */
public class PutExperienceActivity extends BaseActivity {
    @BindView(R.id.edt_content)
    EditText edtContent;//内容
    @BindView(R.id.iv_select_video)
    PictureSelectorImageView ivSelectVideo;//图片/视频
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Assigned only when publish is tapped, from the picker's current selection.
     */
    private List<String> pathVideos;//图片,视频URL

    @OnClick({R.id.tv_publish})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_publish) {
            pathVideos = ivSelectVideo.getSelectImageUrlList();
            openActivity(PutExperienceResultsActivity.class);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_put_experience;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 120. For example, 37 typed
                // characters give "37/120". The text is read after every change, so deletions
                // update it too.
                tvComment.setText(s.length() + "/" + "120");
            }
        });

        // The picker's own tap is intercepted here, so choosing media always goes through the
        // dialog below.
        ivSelectVideo.setClickEnable(new PictureSelectorImageView.OnClick() {
            @Override
            public void onClick() {
                //选择照片或者视频
                stInputMethodManager();
                // The first option sets the picker to click model 2 and the second to model 3. The
                // picker reads these values when the user next selects media.
                PhotoPiDialog picDialog = new PhotoPiDialog(mActivity, "选择照片", "选择视频", new PhotoPiDialog.setClick() {
                    @Override
                    public void onSelectTop1() {
                        ivSelectVideo.setClickModel(2);

                    }

                    @Override
                    public void onSelectTop2() {
                        ivSelectVideo.setClickModel(3);
                    }
                });
                picDialog.show();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void stInputMethodManager() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token of edtContent identifies whose keyboard to close. With flags 0, no
        // hide-only-if condition applies.
        imm.hideSoftInputFromWindow(edtContent.getWindowToken(), 0); //强制隐藏键盘
    }
}
