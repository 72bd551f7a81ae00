/*
 * Shows one recycling record, identified by the welfareId from the launch bundle, and offers
 * cabinet opening or cancellation depending on its status. On start the record is fetched by id; a
 * successful response is stored in detBean and showData fills the views, while a failed or
 * rejected response closes the screen. showData decides which actions exist: status 1 shows the
 * open button and a right-bar cancel action whose confirmation calls delete, which posts a
 * DeleteRecyclingEvent with the id. Every callback first checks isFinishing so a closing screen is
 * left alone.
 */
package com.ixvera.bigfinsh.mine_lib.recycling;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.RecyclingDetBean;
import com.ixvera.bigfinsh.mine_lib.events.DeleteRecyclingEvent;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.adapter.ContentManageImgAdapter;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 回收详情 轨迹
 */
public class MyRecyclingDetActivity extends BaseActivity {

    private ContentManageImgAdapter imgAdapter;
    private String welfareId;
    private RecyclingDetBean detBean;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Every request below sends this value as welfareId; a missing key leaves it null.
        welfareId = bundle.getString("welfareId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_recycling_det;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("回收详情");
        rvImg.setAdapter(imgAdapter = new ContentManageImgAdapter());
        // Three columns with 8dp gaps converted to pixels; false leaves no spacing on the outer
        // edges.
        rvImg.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(8), false));
        getDet();
    }

    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.tv_submitTime)
    TextView tvSubmitTime;
    @BindView(R2.id.tv_putTime)
    TextView tvPutTime;
    @BindView(R2.id.tv_award)
    TextView tvAward;
    @BindView(R2.id.tv_awardTime)
    TextView tvAwardTime;
    @BindView(R2.id.ll_award)
    LinearLayout llAward;
    @BindView(R2.id.tv_open)
    TextView tvOpen;

    @OnClick(R2.id.tv_open)
    public void onClick() {
        // The open-cabinet request goes out only when ClickUtil.canClick allows the tap.
        if (ClickUtil.canClick()) {
            openCabinet();
        }
    }

    private void getDet() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/welfareRecove/queryWelfareRecoveById"))
                .addParam("welfareId", welfareId)
                .build().postAsync(new ICallback<BaseBean<RecyclingDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RecyclingDetBean> bean) {
                        // The activity may be closing by the time the response arrives; returning
                        // early avoids filling views or finishing it again.
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            detBean = bean.getData();
                            showData();
                        } else {
                            // Without a record there is nothing to show, so a rejected lookup
                            // closes the screen.
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }
                });
    }

    private void delete() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/welfareRecove/deleteWelfareRecove"))
                .addParam("welfareId", welfareId)
                .build().postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (isFinishing()) {
                            return;
                        }
                        // Only a successful cancel toasts, posts the event and closes; a rejected
                        // cancel leaves the screen as it is.
                        if (bean.isSucc()) {
                            toast("取消成功");
                            //未打开 待入柜
                            EventBus.getDefault().post(new DeleteRecyclingEvent(welfareId));
                            finish();

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }
                });
    }

    private void showData() {
        if (detBean == null) {
            return;
        }

        // Status 1, 2 and 3 map to awaiting cabinet entry, awaiting recycling and completed; any
        // other value leaves the label blank. Only status 3 uses the first color, every other
        // status the second.
        tvStatus.setText(detBean.getStatus() == 1 ? "待入柜" : detBean.getStatus() == 2 ? "待回收" : detBean.getStatus() == 3 ? "已完成" : "");
        tvStatus.setTextColor(Color.parseColor(detBean.getStatus() == 3 ? "#1DC070" : "#fffd9426"));
        tvTitle.setText(detBean.getTitle());
        tvContent.setText(detBean.getContent());
        // imgs is a comma-separated list, e.g. "a.jpg,b.jpg" becomes two grid cells; an empty or
        // null string hides the grid.
        if (TextUtils.isEmpty(detBean.getImgs())) {
            rvImg.setVisibility(View.GONE);
        } else {
            rvImg.setVisibility(View.VISIBLE);
            imgAdapter.addNewData(Arrays.asList(detBean.getImgs().split(",")));
        }
        // Submission time is always shown; the open button appears only while status is 1.
        tvSubmitTime.setText(detBean.getComfireDate());
        tvOpen.setVisibility(detBean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Status 2 and 3 show the entry time; status 1 or lower instead gets a cancel action on
        // the right of the action bar, confirmed through a two-button dialog whose right button
        // calls delete and whose left button does nothing.
        if (detBean.getStatus() > 1) {
            //已打开 待回收 已完成
            tvPutTime.setText(detBean.getEntryDate());
        } else {
            //未打开 待入柜
            actionBar.setRightText("取消").setRightTextColor(Color.parseColor("#FD5053")).getRightTxt().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTwoBtnDialog("提示", "确定取消此回收？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            delete();
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
            });
        }

        // The award row appears only for status 3 or higher, with the score prefixed by a plus
        // sign (a score of 5 shows as "+5") and the finish time.
        if (detBean.getStatus() > 2) {
            //已完成
            llAward.setVisibility(View.VISIBLE);
            tvAward.setText("+" + detBean.getScore());
            tvAwardTime.setText(detBean.getFinishDate());
        } else {
            llAward.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to open the cabinet for this record; success only shows a toast and does not
     * refetch or redraw the status.
     */
    private void openCabinet() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/welfareRecove/openCabinet"))
                .addParam("welfareId", welfareId)
                .build().postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            toast("柜子打开成功");
                        } else {
                            toast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        toast(msg);
                    }
                });
    }
}
