/*
 * Centered popup that shows a title and an HTML body. These come from the constructor, or, when
 * either is empty, from a configuration entry fetched through TreatyPresenter. Views are bound
 * with ButterKnife in onCreate and then filled. A fetched TreatyBean supplies the body in
 * configValue and the title in description. The close icon dismisses the popup.
 */
package com.ixvera.ui.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.HtmlFromUtils;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.R2;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.presenter.TreatyPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ProtocolInstructionDialog extends CenterPopupView {
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    private TreatyPresenter treatyPresenter;
    private String content;
    private  String title;


    public ProtocolInstructionDialog(Context context,String title, String content) {
        super(context);
        this.title=title;
        this.content=content;
    }

    public ProtocolInstructionDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_protocol_instruction;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because the fields are used just below.
        ButterKnife.bind(this);
        // The presenter and the HTML rendering both use the current top activity rather than the
        // popup's own context.
        treatyPresenter=new TreatyPresenter(ActivityUtils.getTopActivity());
        // Both values must be non-empty to skip the request. A title given with empty content
        // still triggers a fetch, and the fetched description is shown instead.
        if(TextUtils.isEmpty(title)||TextUtils.isEmpty(content)){
            getConfig("");
        }else{
            tv_title.setText(title);
            HtmlFromUtils.setTextFromHtml(ActivityUtils.getTopActivity(), tvContent, content);
        }

    }

    private void getConfig(String tag) {
        treatyPresenter.getConfig(tag, new CommonBack<TreatyBean>() {
            @Override
            public void getSucc(TreatyBean data) {
                // A null result leaves the title and body empty.
                if(data!=null){
                    HtmlFromUtils.setTextFromHtml(ActivityUtils.getTopActivity(), tvContent, data.getConfigValue());
                    tv_title.setText(data.getDescription());
                }
            }

            @Override
            public void getError(int code, String msg) {
                tvContent.setText(msg);
            }
        });


    }


    @OnClick(R2.id.iv_close)
    public void onClick() {
        dismiss();
    }
}
