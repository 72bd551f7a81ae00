/*
 * Bottom popup that inflates dialog_select_cupboard, binds a close icon and a list through
 * ButterKnife once created, and fixes its height to a share of the app screen.
 */
package com.ixvera.bigfinsh.mine_lib.address.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectCupboardDialog extends BottomPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    public SelectCupboardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_cupboard;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens in onCreate, so ivClose and rvContent stay null until the popup is first
        // created.
        ButterKnife.bind(this);
    }

    // Popup takes 70% of the screen height
    @Override
    protected int getPopupHeight() {
        // The cast truncates: a 2341 px height gives 1638.7, which is returned as 1638.
        return (int) (ScreenUtils.getAppScreenHeight() * .7);
    }



}
