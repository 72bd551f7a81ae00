/*
 * Connects the activity's layout views to its annotated fields and sends clicks on four views to
 * its single onClick method. The constructor does all binding, and unbind releases it once.
 */
package com.ixvera.bigfinsh.map_lib;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the clickable views so unbind can remove their listeners after the target's fields are
 * cleared.
 */
public class SelectLocationActivity_ViewBinding implements Unbinder {
    private SelectLocationActivity target;

    private View viewRightTitle;
    private View viewEtInput;
    private View viewTvSearch;
    private View viewIvLocation;

    public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
        // Uses the window's decor view as the root, so every looked-up id must be present in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with the description naming the field and
        // method that need it.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        viewRightTitle = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, on top of the ClickUtil check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
        target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
        viewEtInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This view is bound only for its click, with no field, so onClick tells it apart by its
        // id.
        view = Utils.findRequiredView(source, R.id.iv_loacation, "method 'onClick'");
        viewIvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectLocationActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.mMapView = null;
        target.etInput = null;
        target.rvContent = null;
        target.srlRefresh = null;
        target.tv_search = null;

        // Removing the listeners drops their references to the target, so the activity is no
        // longer held after unbinding.
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        viewEtInput.setOnClickListener(null);
        viewEtInput = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
    }
}
