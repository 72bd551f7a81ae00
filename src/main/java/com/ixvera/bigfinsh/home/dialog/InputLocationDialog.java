/*
 * Popup for typing a place. Confirm looks the typed address up with the AMap geocoder and reports
 * the first match's latitude, longitude and city (the typed text when the match names no city) to
 * the listener, then closes; an empty box or no match shows a toast and stays open. The close
 * icon only closes.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.R;
import com.lxj.xpopup.core.CenterPopupView;

public class InputLocationDialog extends CenterPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_location)
    EditText tvLocation;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Receives the found place; it is set once, at construction.
     */
    private final OnConfirmListener listener;

    public InputLocationDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input_location;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the annotated views and the @OnClick handler; until this runs the view fields are
        // null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
            return;
        }
        // The text is trimmed, so a box holding only spaces counts as empty.
        String address = tvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getContext(), "请输入位置");
            return;
        }
        try {
            // The GeocodeSearch constructor can throw AMapException, which the catch below reports
            // as the location service being unavailable.
            GeocodeSearch search = new GeocodeSearch(getContext());
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                // Only forward geocoding is requested, so the reverse-geocode callback does
                // nothing.
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                    // 1000 is the AMap success code. Any other code, a null result or an empty
                    // list all count as no match, show a toast and leave the dialog open.
                    if (code != 1000 || result == null || result.getGeocodeAddressList() == null
                            || result.getGeocodeAddressList().isEmpty()) {
                        ToastUtils.show(getContext(), "未找到该位置");
                        return;
                    }
                    // Only the first address in the list is used; any further matches are ignored.
                    GeocodeAddress found = result.getGeocodeAddressList().get(0);
                    // For example, if the match carries an empty city, the city reported is the
                    // typed text itself.
                    String city = TextUtils.isEmpty(found.getCity()) ? address : found.getCity();
                    // Latitude goes into the first parameter (dimension) and longitude into the
                    // second, both as decimal strings from String.valueOf.
                    listener.onConfirm(String.valueOf(found.getLatLonPoint().getLatitude()),
                            String.valueOf(found.getLatLonPoint().getLongitude()), city);
                    dismiss();
                }
            });
            // The query runs asynchronously: its result arrives later in onGeocodeSearched, and
            // the dialog stays open until then.
            search.getFromLocationNameAsyn(new GeocodeQuery(address, ""));
        } catch (AMapException e) {
            ToastUtils.show(getContext(), "定位服务不可用");
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String dimension, String longitude, String city);
    }
}
