/*
 * Shows two packages that can be bought, together with the user's remaining usage counts, and buys
 * the selected package with platform coins. onCreate starts two independent requests. The
 * package-list reply stores packageListInfo and only then runs initView, which finds the views and
 * wires the listeners. The wallet reply stores the coin balance in platFormCoins. Touching a
 * package card updates the shared code and price fields. The buy button compares price with
 * platFormCoins to choose between a recharge dialog and a confirmation dialog, and confirming
 * sends code and price to the purchase endpoint.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.PackageTimesInfo;
import com.ixvera.bigfinsh.mine_lib.wallet.MyWalletActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.ixvera.ui.base.utils.DialogTwoBtn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PackageActivity extends Activity {


    /**
     * These view fields stay null until initView runs after the package list arrives.
     */
    TextView tvWeChatTimes;
    TextView tvVideoTimes;

    ConstraintLayout conLayoutPackOne;
    ConstraintLayout conLayoutPackTwo;

    LinearLayout layoutPackFirst;
    LinearLayout layoutPackSecond;

    TextView tvPackNum;
    TextView tvBuyPrice;
    Button btnBuyPack;

    ImageView ivBack;
    TextView tvPacOneTitle;
    TextView tvPacTwoTitle;
    TextView tvDingCount;
    TextView tvLookPriceCount;
    /**
     * Set only from a successful package-list reply. initView and both touch listeners read it,
     * and they run only after it is assigned, because initView is called right after the
     * assignment.
     */
    PackageTimesInfo packageListInfo;
    /**
     * Package selector sent to the server as "code": 1 for the first list entry, 2 for the second.
     * It stays 0 until initView selects the first package.
     */
    int code;
    /**
     * Price of the selected package, kept in step with code by initView and by the touch
     * listeners.
     */
    double price;
    /**
     * Coin balance from the wallet reply. It stays 0 until that reply arrives, and keeps that
     * value if the request fails or returns no data.
     */
    double platFormCoins;
    DialogTwoBtn dialogTwoBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 禁止截屏和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_package);
        // The two requests return in either order. The buy button exists only after the package
        // list arrives, but a tap before the wallet reply compares the price against a balance of
        // 0.
        getPackageData();
        getPlatformCoin();
    }

    private void getPlatformCoin() {
        // The query window is the last 30 days up to now, with both ends formatted as yyyy-MM-dd
        // HH:mm:ss in the device's default time zone. Calendar.add rolls the month and year as
        // needed, so beginTime is the same clock time thirty days earlier.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        Calendar nowCalendar = Calendar.getInstance();
        String nowformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowCalendar.getTime());

        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/myWallet"))
                .addParam("beginTime", format)
                .addParam("billType", 0)
                .addParam("endTime", nowformat)
                .build()
                .getAsync(new ICallback<BaseBean<MyWalleyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MyWalleyBean> data) {
                        // The reply is dropped once the activity is finishing, so no state is
                        // written for a screen that is closing.
                        if (isFinishing()) return;
                        // Only the balance is taken from the wallet reply; a null payload leaves
                        // the earlier value, which starts at 0.
                        if (data.getData() != null) {
                            platFormCoins = data.getData().getPlatformCoins();
                        }
                    }

                    // Failures are ignored, so the balance stays at 0 and any package with a
                    // positive price leads to the recharge dialog.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Runs on each successful package-list reply, so views are found and listeners set only once
     * data exists; the first package starts out selected.
     */
    private void initView() {

        tvWeChatTimes = findViewById(R.id.tv_wechat_times);
        tvVideoTimes = findViewById(R.id.tv_video_times);
        conLayoutPackOne = findViewById(R.id.conlayout_package_one);
        conLayoutPackTwo = findViewById(R.id.conlayout_package_two);
        layoutPackFirst = findViewById(R.id.layout_pack_first);
        layoutPackSecond = findViewById(R.id.layout_pack_second);
        tvPackNum = findViewById(R.id.tv_pack_num);
        tvBuyPrice = findViewById(R.id.tv_buy_price);
        btnBuyPack = findViewById(R.id.btn_buy_pack);
        ivBack = findViewById(R.id.iv_back);
        tvPacOneTitle = findViewById(R.id.tv_pac_one_title);
        tvPacTwoTitle = findViewById(R.id.tv_pac_two_title);
        tvPacTwoTitle = findViewById(R.id.tv_pac_two_title);
        tvDingCount = findViewById(R.id.tv_ding_count);
        tvLookPriceCount = findViewById(R.id.tv_look_price_count);

        // Each count is shown as 剩余N次; for example, a getWechatTimes of 3 gives 剩余3次.
        tvWeChatTimes.setText("剩余" + packageListInfo.getWechatTimes() + "次");
        tvVideoTimes.setText("剩余" + packageListInfo.getVideoTimes() + "次");
        tvDingCount.setText("剩余" + packageListInfo.getRemindTimes() + "次");
        tvLookPriceCount.setText("剩余" + packageListInfo.getPricesTimes() + "次");
        // The default selection sets what a touch on the first card sets: its name and price are
        // shown and code becomes 1. The card backgrounds and detail-layout visibility are left as
        // the layout defines them.
        if (packageListInfo.getPackages() != null) {
            if (!packageListInfo.getPackages().isEmpty() && packageListInfo.getPackages().get(0) != null) {
                tvBuyPrice.setText(packageListInfo.getPackages().get(0).getPrice() + "币");
                tvPackNum.setText(packageListInfo.getPackages().get(0).getMealName());
                price = packageListInfo.getPackages().get(0).getPrice();
                code = 1;
            }
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onTouch runs for every event of a gesture (down, each move, up), so the selection is
        // reapplied on each event while the finger is on the card. Returning false leaves the
        // event to the view's other handling.
        conLayoutPackOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                conLayoutPackOne.setBackgroundResource(R.drawable.pack_bg_pink);
                conLayoutPackTwo.setBackgroundResource(R.drawable.pack_bg);
                layoutPackFirst.setVisibility(View.VISIBLE);
                layoutPackSecond.setVisibility(View.GONE);
                tvPacOneTitle.setTextColor(getResources().getColor(R.color.pink_color));
                tvPacTwoTitle.setTextColor(getResources().getColor(R.color.black));
                // Name and price come from list index 0, and price is updated alongside code so
                // the purchase request matches what is shown.
                if (packageListInfo.getPackages() != null) {
                    if (!packageListInfo.getPackages().isEmpty() && packageListInfo.getPackages().get(0) != null) {
                        tvPackNum.setText(packageListInfo.getPackages().get(0).getMealName());
                    }
                }
                if (packageListInfo.getPackages() != null) {
                    if (!packageListInfo.getPackages().isEmpty() && packageListInfo.getPackages().get(0) != null) {
                        tvBuyPrice.setText(packageListInfo.getPackages().get(0).getPrice() + "币");
                        price = packageListInfo.getPackages().get(0).getPrice();
                    }
                }
                code = 1;
                return false;
            }
        });
        // Same as the first card, but for list index 1 and code 2.
        conLayoutPackTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                conLayoutPackOne.setBackgroundResource(R.drawable.pack_bg);
                conLayoutPackTwo.setBackgroundResource(R.drawable.pack_bg_pink);
                layoutPackFirst.setVisibility(View.GONE);
                layoutPackSecond.setVisibility(View.VISIBLE);
                tvPacTwoTitle.setTextColor(getResources().getColor(R.color.pink_color));
                tvPacOneTitle.setTextColor(getResources().getColor(R.color.black));


                if (packageListInfo.getPackages() != null) {
                    if (packageListInfo.getPackages().size() > 1 && packageListInfo.getPackages().get(1) != null) {
                        tvPackNum.setText(packageListInfo.getPackages().get(1).getMealName());
                    }
                }
                if (packageListInfo.getPackages() != null) {
                    if (packageListInfo.getPackages().size() > 1 && packageListInfo.getPackages().get(1) != null) {
                        tvBuyPrice.setText(packageListInfo.getPackages().get(1).getPrice() + "币");
                        price = packageListInfo.getPackages().get(1).getPrice();
                    }
                }
                // code switches to 2 on every touch of the second card.
                code = 2;
                return false;
            }
        });

        // With platFormCoins 50 and price 80, the first branch shows the recharge prompt (type 1).
        // With 100 coins, the second branch shows the purchase confirmation (type 2). A balance
        // equal to the price counts as enough.
        btnBuyPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTwoBtn = new DialogTwoBtn();
                if (platFormCoins < price) {
                    setDialog(1, "平台币不足，去充值?");
                } else if (platFormCoins >= price) {
                    setDialog(2, "确定购买套餐?");
                }
            }
        });
    }

    /**
     * The listener captures type. For 1 it opens MyWalletActivity and closes this screen, so
     * coming back needs a fresh launch, which reloads the package data. For 2 it buys with the
     * code and price held at the moment the confirm button is pressed.
     */
    private void setDialog(int type, String content) {
        dialogTwoBtn.showTwoBtnDialog(PackageActivity.this, "提示",
                content, "取消", "确定", new DialogTwoBtn.IDialogListener() {
                    @Override
                    public void rightClick() {
                        if (type == 1) {
                            Intent intent = new Intent();
                            intent.setClass(PackageActivity.this, MyWalletActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (type == 2) {
                            buyPackage(code, price);
                        }
                    }

                    // Cancel takes no action in this listener.
                    @Override
                    public void leftClick() {

                    }
                });
    }


    /**
     * A success with a non-null payload is the only path to initView. On failure or an empty
     * payload, none of the listeners, including the back arrow's, are attached.
     */
    private void getPackageData() {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> data) {
                        if (data != null) {
                            if (data.getData() != null) {
                                packageListInfo = data.getData();
                                initView();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * businessType is the 1-or-2 selector and businessMon the selected price. Neither the shown
     * counts nor platFormCoins are reloaded after a purchase, so the screen keeps the values from
     * before it.
     */
    public void buyPackage(int businessType, double businessMon) {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/package/gouMaiPackageList"))
                .addParam("code", businessType)
                .addParam("price", businessMon)
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> data) {
                        // A null or empty server message shows no toast; any other message is
                        // shown exactly as returned.
                        if (data != null) {
                            if (!StringUtils.isEmpty(data.getMsg())) {
                                Toast.makeText(PackageActivity.this, data.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Toast.makeText(PackageActivity.this, "购买失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

}
