/*
 * A bottom popup for picking a date and a half-hour time slot and handing both strings to a
 * listener. onCreate fills the left list with three dates (now, plus 24 hours, plus 48 hours) and
 * the right list with 48 slots parsed from the times JSON, all of them enabled. Tapping a date
 * recomputes each slot's isNow flag against the current time. Tapping a slot selects only that
 * slot and rejects ones marked not now. Confirm reads the selected date and slot and calls
 * onTimeSelect when both are present.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.SelectTimeLeftAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.SelectTimeRightAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.DateTimeBean;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.TimeNewBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class SelectTimeDialog extends BottomPopupView {
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R2.id.rv_right)
    RecyclerView rvRight;

    /**
     * May be null, and then confirm does nothing at all.
     */
    OnTimesSelectListener onTimeSelectListener;
    private Context mContext;

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    private SelectTimeLeftAdapter leftAdapter;
    private SelectTimeRightAdapter rightAdapter;

    /**
     * Exactly three entries, one for each offered day, in order.
     */
    private List<DateTimeBean> timeBeans = new ArrayList<>();
    /**
     * 48 half-hour slots from 00:00 to 23:30. Hours from 1 to 9 have no leading zero, and each
     * slot is joined with a date string when a timestamp is needed.
     */
    private String times =
            "[{\"time\":\"00:00\"},{\"time\":\"00:30\"},{\"time\":\"1:00\"},{\"time\":\"1:30\"},{\"time\":\"2:00\"},{\"time\":\"2:30\"},{\"time\":\"3:00\"},{\"time\":\"3:30\"},{\"time\":\"4:00\"},{\"time\":\"4:30\"},{\"time\":\"5:00\"},{\"time\":\"5:30\"},{\"time\":\"6:00\"},{\"time\":\"6:30\"},{\"time\":\"7:00\"},{\"time\":\"7:30\"},{\"time\":\"8:00\"},{\"time\":\"8:30\"},{\"time\":\"9:00\"},{\"time\":\"9:30\"},{\"time\":\"10:00\"},{\"time\":\"10:30\"},{\"time\":\"11:00\"},{\"time\":\"11:30\"},{\"time\":\"12:00\"},{\"time\":\"12:30\"},{\"time\":\"13:00\"},{\"time\":\"13:30\"},{\"time\":\"14:00\"},{\"time\":\"14:30\"},{\"time\":\"15:00\"},{\"time\":\"15:30\"},{\"time\":\"16:00\"},{\"time\":\"16:30\"},{\"time\":\"17:00\"},{\"time\":\"17:30\"},{\"time\":\"18:00\"},{\"time\":\"18:30\"},{\"time\":\"19:00\"},{\"time\":\"19:30\"},{\"time\":\"20:00\"},{\"time\":\"20:30\"},{\"time\":\"21:00\"},{\"time\":\"21:30\"},{\"time\":\"22:00\"},{\"time\":\"22:30\"},{\"time\":\"23:00\"},{\"time\":\"23:30\"}]";

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_time;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        times= StringEscapeUtils.unescapeJava(times);
        ButterKnife.bind(this);
        // No item animator, so the full notifyDataSetChanged refreshes below redraw without change
        // animations.
        rvLeft.setItemAnimator(null);
        rvLeft.setAdapter(leftAdapter = new SelectTimeLeftAdapter());
        rvRight.setItemAnimator(null);
        rvRight.setAdapter(rightAdapter = new SelectTimeRightAdapter());
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A slot flagged not now, because it is earlier than the current time on the
                // chosen date, only shows a toast and keeps the previous selection.
                if (!rightAdapter.getData().get(position).isNow()){
                    ToastUtils.show(mContext,"约会时间不能小于当前时间");
                    return;
                }
                // Single selection: only the tapped position ends up true.
                for (int i = 0; i < rightAdapter.getData().size(); i++) {
                    rightAdapter.getItem(i).setSelect(i == position);
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Captured once per tap, so every slot is compared against the same instant.
                long currentTimeMillis = System.currentTimeMillis();
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    leftAdapter.getItem(i).setSelect(i == position);
                    // Parsed fresh, so the new slots carry no selection from before.
                    List<TimeNewBean> listTimes = JSONUtils.jsonString2Beans(times, TimeNewBean.class);
                    //配置时间过期时间
                    for (int j = 0; j < listTimes.size(); j++) {
                        // Uses position rather than i, so every pass builds the same list for the
                        // tapped date. For example, with that date being today at 14:10, "today
                        // 14:00" falls below currentTimeMillis and gets isNow false, while "today
                        // 14:30" gets true.
                        long parseLong = Long.parseLong(TimerUtil.dateToStampa(leftAdapter.getItem(position).getTime() + " " + listTimes.get(j).getTime()));
                        if (parseLong<currentTimeMillis){

                            listTimes.get(j).setNow(false);
                        }else {

                            listTimes.get(j).setNow(true);
                        }
                    }
                    rightAdapter.addNewData(listTimes);

                }
                leftAdapter.notifyDataSetChanged();
            }
        });

        long currentTimeMillis = System.currentTimeMillis();
        // 24 * 3600 * 1000 is 86,400,000 and the doubled value is 172,800,000, both within int
        // range before being added to the long time.
        long nextTimeMin = System.currentTimeMillis()+24 * 3600 * 1000;
        long nextTimeMax = System.currentTimeMillis()+24 * 3600 * 1000*2;


        DateTimeBean dateTimeBean=new DateTimeBean();
        // This formatted string is what confirm later returns as leftTime.
        dateTimeBean.setTime(TimerUtil.stampToDate(currentTimeMillis+""));
        timeBeans.add(dateTimeBean);
        DateTimeBean dateTimeBean1=new DateTimeBean();
        dateTimeBean1.setTime(TimerUtil.stampToDate(nextTimeMin+""));
        timeBeans.add(dateTimeBean1);
        DateTimeBean dateTimeBean2=new DateTimeBean();
        dateTimeBean2.setTime(""+TimerUtil.stampToDate(nextTimeMax+""));
        timeBeans.add(dateTimeBean2);
        leftAdapter.addNewData(timeBeans);
        // Until a date is tapped, today's past slots also stay selectable.
        List<TimeNewBean> listTime = JSONUtils.jsonString2Beans(times, TimeNewBean.class);
        //初始时所有时间都可选
        for (int j = 0; j < listTime.size(); j++) {

                listTime.get(j).setNow(true);

        }
        rightAdapter.addNewData(listTime);
    }

    /**
     * Parses text in the "yyyy.MM.dd HH:mm" pattern and returns its epoch milliseconds as a
     * string. It returns null when parsing fails.
     */
    public static String getTime(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            //选择时间
            if (onTimeSelectListener != null) {
                // Empty strings mean nothing is selected and trigger the toasts below.
                String leftTime = "";
                String rightTime = "";

                // The last selected item wins, and single selection keeps it to at most one.
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    if (leftAdapter.getData().get(i).isSelect()) {
                        leftTime = leftAdapter.getData().get(i).getTime();
                    }
                }
                for (int j = 0; j < rightAdapter.getData().size(); j++) {
                    if (rightAdapter.getData().get(j).isSelect()) {
                        rightTime = rightAdapter.getData().get(j).getTime();

                    }
                }

                // The date is checked before the time, so with neither chosen only the date toast
                // appears.
                if (StringUtils.isEmpty(leftTime)) {
                    ToastUtils.show(mContext, "请选择约会日期");
                    return;
                }
                if (StringUtils.isEmpty(rightTime)) {
                    ToastUtils.show(mContext, "请选择约会时间");
                    return;
                }
                // The dialog stays open after a valid choice, and the listener decides what
                // happens next.
                onTimeSelectListener.onTimeSelect(leftTime, rightTime);
            }
        }
    }

    @Override
    protected int getPopupHeight() {
        // The popup height is that fixed fraction of the app screen height.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.7076461769115442);
    }

    public interface OnTimesSelectListener {
        void onTimeSelect(String leftTime, String rightTime);
    }

    /**
     * Must be called before confirm is tapped, or the choice is dropped.
     */
    public void setOnTimeSelectListener(OnTimesSelectListener onTimesSelectListener) {
        this.onTimeSelectListener = onTimesSelectListener;
    }
}
