/*
 * Popup for browsing the home list at another place. Tapping the place line opens
 * InputLocationDialog; the place found there is shown on the line. "进入首页" (tv_goHome) hands the
 * chosen latitude, longitude and city to the OnItemEnterHomeListner and closes; before a place is
 * chosen it shows a toast. The close icon only closes.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class LocationDialog extends CenterPopupView {
    private OnItemEnterHomeListner onItemEnterHomeListner;
    private TextView tvLocation;
    private String dimension;
    private String longitude;
    private String city;

    public LocationDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnItemEnterHomeListner(OnItemEnterHomeListner onItemEnterHomeListner) {
        this.onItemEnterHomeListner = onItemEnterHomeListner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_location;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvLocation = findViewById(R.id.tv_location);
        tvLocation.setText("请输入位置");
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        tvLocation.setOnClickListener(v -> new XPopup.Builder(getContext())
                .asCustom(new InputLocationDialog(getContext(), (dimension, longitude, city) -> {
                    this.dimension = dimension;
                    this.longitude = longitude;
                    this.city = city;
                    tvLocation.setText(city);
                }))
                .show());
        findViewById(R.id.tv_goHome).setOnClickListener(v -> {
            if (city == null) {
                ToastUtils.show(getContext(), "请输入位置");
                return;
            }
            if (onItemEnterHomeListner != null) {
                onItemEnterHomeListner.onEnter(dimension, longitude, city);
            }
            dismiss();
        });
    }

    public interface OnItemEnterHomeListner {
        void onEnter(String dimension, String longitude, String city);
    }
}
