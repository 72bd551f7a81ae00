/*
 * Bottom-sheet popup for booking the user whose id, avatar and name are passed in. On creation it
 * binds the views, loads the avatar and requests the available packages. The first package
 * returned is shown, preselected, with its price. The user can pick a time, open address selection
 * through the supplied listener, and type a remark. setAddress fills in the place name and
 * coordinates. Confirm reads the selected package id from the adapter and posts the order. A
 * successful response opens PayTypeActivity with the new order id and price.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ArithUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.PayTypeActivity;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.AppointmentPackageAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.AppointmentPackageBean;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.ZyGoteBean;
import com.ixvera.bigfinsh.mine_lib.util.DateUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.pickerview.builder.TimePickerBuilder;
import com.ixvera.ui.base.pickerview.listener.OnTimeSelectListener;
import com.ixvera.ui.base.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppointmentPopup extends BottomPopupView {
    /**
     * Called with tvAddress as its view argument when the address row is tapped.
     */
    private View.OnClickListener addressListener;

    @BindView(R2.id.v_bg)
    View vBg;
    @BindView(R2.id.riv_img)
    RadiusImageView rivImg;
    @BindView(R2.id.tv_priceSy)
    TextView tvPriceSy;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_timeTiele)
    TextView tvTimeTiele;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.v_line2)
    View vLine;
    @BindView(R2.id.tv_rvTitle)
    TextView tvRvTitle;
    @BindView(R2.id.tv_hidePrice)
    TextView tvHidePrice;
    @BindView(R2.id.llPrice)
    LinearLayout llPrice;
    @BindView(R2.id.llAddress)
    LinearLayout llAddress;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.edt_content)
    EditText etContent;
    private boolean isBuy = false;
    private boolean isSelect = false;
    /**
     * Holds the picker's last choice formatted as "yyyy-MM-dd HH:mm", mirrored in tvTime.
     */
    private String dataDate = "";
    private String id_2 = "";
    private AppointmentPackageAdapter packageAdapter;
    /**
     * Set from the selected package just before the order request; it keeps its previous value,
     * initially empty, if no package is selected.
     */
    private String packageId = "";
    /**
     * Longitude and latitude are kept as decimal strings written by setAddress and sent with the
     * order; both stay empty until an address is chosen.
     */
    private String longitude = "";
    private String latitude = "";
    private static final String TAG = "AppointmentPopup";
    private Context context;
    private String userId;
    private String avatar;
    private String name;

    /**
     * The avatar becomes the header image, userId is the id parameter of both requests, and name
     * is forwarded to the payment screen.
     */
    public AppointmentPopup(Context context, String userId, String avatar, String name, View.OnClickListener addressListener) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.avatar = avatar;
        this.name = name;
        this.addressListener = addressListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_appointment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must happen first, because every view field below and in the async callbacks is
        // null until then.
        ButterKnife.bind(this);
        ImageLoader.loadNetImage(context, BaseRequestApi.getImageUrl(avatar), rivImg);
        // Lays the package cells out with three-column spacing of 4dp between items.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(4), false));
        rvContent.setAdapter(packageAdapter = new AppointmentPackageAdapter());
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every item's flag is set false except the tapped
                // position, then a full refresh redraws all cells.
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    packageAdapter.getItem(i).setSelect(position == i);
                }
                packageAdapter.notifyDataSetChanged();
                // The price shown always follows the tapped package; the placeholder text is
                // hidden and the price row is shown.
                tvPrice.setText(ArithUtils.saveSecond(packageAdapter.getData().get(position).getPackagePrice()));
                tvConfirm.setText("确认支付");
                tvHidePrice.setVisibility(View.GONE);
                llPrice.setVisibility(View.VISIBLE);
            }
        });
        // The request starts only after the adapter is attached, since its callback adds data to
        // it.
        onGetAppoint();
    }

    /**
     * Fetches the packages for userId with a GET; the result decides whether the popup stays open.
     */
    private void onGetAppoint() {
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/order/choicePackage"))
                .addParam("id", userId)
                .build().getAsync(new ICallback<BaseBean<List<AppointmentPackageBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AppointmentPackageBean>> it) {
                if (it == null) return;
                if (it.getData() == null) return;
                // Only the first returned package is added and preselected, so a response with
                // three packages still leaves one cell in the adapter.
                if (it.getData().size() != 0) {
                    packageAdapter.addData(it.getData().get(0));
                    etContent.setEnabled(true);
                    tvPrice.setText(ArithUtils.saveSecond(it.getData().get(0).getPackagePrice()));
                    tvConfirm.setText("确认支付");
                    tvHidePrice.setVisibility(View.GONE);
                    llPrice.setVisibility(View.VISIBLE);
                    // The flag is set after addData, so notifyDataSetChanged is needed to redraw
                    // that cell as selected.
                    packageAdapter.getData().get(0).setSelect(true);
                    //刷新
                    packageAdapter.notifyDataSetChanged();
                } else {
                    // An empty list means there is nothing to book, so the user is told and the
                    // popup closes.
                    ToastUtils.show(context, "未设置");
                    dismiss();
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                ToastUtils.show(context, error);
                dismiss();
            }
        });
    }

    @OnClick({R2.id.iv_close, R2.id.tv_confirm, R2.id.tv_time, R2.id.llAddress})
    public void onClick(View view) {
        // The annotation uses R2 ids while the comparisons use R ids; both name the same views.
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_confirm) {
            // The order request is sent and the popup closes at once; the response handler uses
            // the stored context and name, not the popup's views, to start payment.
            onZyGoteOrder();
            dismiss();
        } else if (i == R.id.tv_time) {
            // The picker shows month, day, hour and minute, with year and seconds turned off. It
            // opens at the time currently in tvTime.
            TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The same formatted string is both stored and displayed, so the next opening
                    // of the picker parses it back as its start date.
                    dataDate = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                    tvTime.setText(dataDate);
                }
            }).setType(new boolean[]{false, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "")
                    .isCenterLabel(false)
                    .setDividerColor(Color.GRAY)
                    .setTextColorCenter(Color.BLACK)
                    .setDate(DateUtils.StringToDate(tvTime.getText().toString()))
                    .setLineSpacingMultiplier(3f)
                    .setRangDate(Calendar.getInstance(), DateUtils.getDay(new Date(), 2))//最多两天指定选择
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(Color.RED)
                    .setTitleColor(Color.BLACK)
                    .setTitleText("选择时间")
                    .setDecorView(null)
                    .build();
            // The picker is shown as a custom XPopup layered over this sheet.
            new XPopup.Builder(getContext())
                    .asCustom(pickerView).show();
        } else if (i == R.id.llAddress) {
            addressListener.onClick(tvAddress);

        }
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm:ss" in the default locale; it goes out as
     * dataDate when no time was picked.
     */
    private String getDate() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d1 = format.format(new Date(time));
        return d1;
    }

    private void onZyGoteOrder() {
        // The loop runs to the end, so if several items were flagged the last one's id would win.
        for (int i = 0; i < packageAdapter.getData().size(); i++) {
            if (packageAdapter.getData().get(i).isSelect()) {
                packageId = packageAdapter.getData().get(i).getId();
            }
        }
        // Sends every field as a parameter of a POST; empty coordinates go out as empty strings.
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/order/buildOrder"))
                .addParam("dataDate", dataDate.isEmpty() ? getDate() : dataDate)//时间
                .addParam("id", userId)
                .addParam("packageId", packageId)//套餐id
                .addParam("address", tvAddress.getText().toString())//地址
                .addParam("longitude", longitude)//经度
                .addParam("latitude", latitude)//纬度
                .addParam("remark", etContent.getText().toString())//备注内容
                .build().postAsync(new ICallback<BaseBean<ZyGoteBean>>() {
            @Override
            public void onSuccess(BaseBean<ZyGoteBean> it) {
                if (it == null) return;
                // When the response has no data, its message is shown, and payment is not started.
                if (it.getData() == null) {
                    ToastUtils.show(context, it.getMsg());
                    return;
                }
                Intent intent=new Intent(context, PayTypeActivity.class);
                intent.putExtra("_order_id" ,it.getData().getId());
                // Concatenating with an empty string turns the price into a String extra, for
                // example 99.0 becomes "99.0".
                intent.putExtra("money", it.getData().getPackagePrice() + "");
                intent.putExtra("_name", name);
                context.startActivity(intent);
            }

            @Override
            public void onFail(int errorCode, String error) {
                ToastUtils.show(context, error);
            }
        });
    }

    /**
     * Views must already be bound; for a point at longitude 120.5 and latitude 30.2 the stored
     * strings are "120.5" and "30.2", and the place title replaces the address text.
     */
    public void setAddress(PoiItem poiItem) {
        longitude =poiItem.getLatLonPoint().getLongitude()+ "";
        latitude =poiItem.getLatLonPoint().getLatitude()+ "";
        tvAddress.setText(poiItem.getTitle());
    }

}
