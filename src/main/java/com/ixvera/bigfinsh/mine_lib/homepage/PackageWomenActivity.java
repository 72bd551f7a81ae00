/*
 * Shows the member package purchase screen. onCreate fires two independent requests: one loads the
 * package list and one reads the user's platform coin balance. Views are only looked up and wired
 * in initView, which runs when the package list arrives, so nothing on screen is filled before
 * that response. Touching either package card copies that entry's name and price into the text
 * views and into the price and code fields. The buy button compares price with the cached balance
 * and opens a confirm dialog, which either sends the user to the wallet or calls buyPackage, whose
 * success reloads the list and runs initView again.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.annotation.SuppressLint;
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

import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.Memberlist;
import com.ixvera.bigfinsh.mine_lib.bean.PackageTimesInfo;
import com.ixvera.bigfinsh.mine_lib.wallet.MyWalletActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.ixvera.ui.base.utils.DialogTwoBtn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PackageWomenActivity extends Activity {


    TextView tvWeChatTimes, tvVideoTimes, tvPackNum, tvBuyPrice, tvVipDays, tvPacOneTitle, tvPacTwoTitle, textDate;
    ConstraintLayout conLayoutPackOne, conLayoutPackTwo;
    LinearLayout layoutPackFirst, layoutPackSecond;
    Button btnBuyPack;
    ImageView ivBack;
    /**
     * Package list from the last successful getMemberList response; it stays null until then, and
     * initView reads it without a null check, so initView must only run after it is set.
     */
    Memberlist packageListInfo;
    DialogTwoBtn dialogTwoBtn;
    /**
     * Package selector sent as the purchase's code parameter: 1 for the first memberList entry, 2
     * for the second; it stays 0 if the list was empty when initView ran and no card was touched.
     */
    int code;
    /**
     * price holds the selected entry's price; platFormCoins is the balance from the wallet
     * response and stays 0 until that request succeeds, so an early tap on buy compares the price
     * against 0.
     */
    double price, platFormCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before the layout, so this window's content is kept out of
        // screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_women_package);
        // The two requests are not ordered against each other; the balance may arrive before or
        // after the package list.
        getPackageData();
        getPlatformCoin();
    }

    private void getPlatformCoin() {
        // The wallet query covers the 30 days up to now, with both ends formatted as yyyy-MM-dd
        // HH:mm:ss and billType 0.
        Calendar beginText = Calendar.getInstance();
        beginText.add(Calendar.DATE, -30);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String begin = beginFormat.format(beginText.getTime());
        Calendar endText = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String end = endFormat.format(endText.getTime());
        ProRequest.get(this).setUrl(MineRequestApi.getUrl("/api/v1/wallet/myWallet"))
                .addParam("beginTime",begin)
                .addParam("billType",0)
                .addParam("endTime",end)
                .build().getAsync(new ICallback<BaseBean<MyWalleyBean>>() {
            @Override
            public void onSuccess(BaseBean<MyWalleyBean> data) {
                // The response can arrive after the screen is closing, so it is dropped then; only
                // platformCoins is kept from the wallet data.
                if (isFinishing()) return;
                if(data.getData()!=null){
                    platFormCoins = data.getData().getPlatformCoins();

                }
            }

            // On failure the balance keeps its previous value, which is 0 if it never loaded.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Runs after every successful package load, so view lookups and listeners are repeated each
     * time, and the texts, price and code are reset to the first entry, replacing a second-card
     * choice.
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
        tvVipDays = findViewById(R.id.tv_vip_days);
        btnBuyPack = findViewById(R.id.btn_buy_pack);
        ivBack = findViewById(R.id.iv_back);
        tvPacOneTitle = findViewById(R.id.tv_pac_one_title);
        tvPacTwoTitle = findViewById(R.id.tv_pac_two_title);
        textDate = findViewById(R.id.text_date);
        tvWeChatTimes.setText("剩余" + packageListInfo.getVipChatTimes() + "次/今日");
        tvVideoTimes.setText("剩余" + packageListInfo.getVipVideoTimes() + "次/今日");
        tvVipDays.setText(packageListInfo.getMemberDays() + "天");
        // The first entry is shown by default; the null, empty and null-element checks keep a
        // missing list from throwing, and in that case price and code keep their prior values.
        if (packageListInfo.getMemberList() != null && !packageListInfo.getMemberList().isEmpty() && packageListInfo.getMemberList().get(0) != null) {
            tvBuyPrice.setText(packageListInfo.getMemberList().get(0).getPrice() + "币");
            tvPackNum.setText(packageListInfo.getMemberList().get(0).getMealName());
            price = packageListInfo.getMemberList().get(0).getPrice();
            code = 1;
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reacts to the touch itself rather than a click; the first card maps to memberList index
        // 0, code 1 and the one-month label.
        conLayoutPackOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                conLayoutPackOne.setBackgroundResource(R.drawable.pack_bg_pink);
                conLayoutPackTwo.setBackgroundResource(R.drawable.pack_bg);
                layoutPackSecond.setVisibility(View.VISIBLE);
                tvPacOneTitle.setTextColor(getResources().getColor(R.color.pink_color));
                tvPacTwoTitle.setTextColor(getResources().getColor(R.color.black));
                if (packageListInfo.getMemberList() != null && !packageListInfo.getMemberList().isEmpty() && packageListInfo.getMemberList().get(0) != null) {
                    tvPackNum.setText(packageListInfo.getMemberList().get(0).getMealName());
                }
                if (packageListInfo.getMemberList() != null && !packageListInfo.getMemberList().isEmpty() && packageListInfo.getMemberList().get(0) != null) {
                    tvBuyPrice.setText(packageListInfo.getMemberList().get(0).getPrice() + "币");
                    price = packageListInfo.getMemberList().get(0).getPrice();
                }
                textDate.setText("一个月");
                code = 1;
                return false;
            }
        });
        // Mirrors the first card but needs size() > 1 to read index 1; with a one-entry list only
        // the colours, the one-year label and code change.
        conLayoutPackTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                conLayoutPackOne.setBackgroundResource(R.drawable.pack_bg);
                conLayoutPackTwo.setBackgroundResource(R.drawable.pack_bg_pink);
                layoutPackSecond.setVisibility(View.VISIBLE);
                tvPacTwoTitle.setTextColor(getResources().getColor(R.color.pink_color));
                tvPacOneTitle.setTextColor(getResources().getColor(R.color.black));
                if (packageListInfo.getMemberList() != null && packageListInfo.getMemberList().size() > 1 && packageListInfo.getMemberList().get(1) != null) {
                    tvPackNum.setText(packageListInfo.getMemberList().get(1).getMealName());
                }
                if (packageListInfo.getMemberList() != null && packageListInfo.getMemberList().size() > 1 && packageListInfo.getMemberList().get(1) != null) {
                    tvBuyPrice.setText(packageListInfo.getMemberList().get(1).getPrice() + "币");
                    price = packageListInfo.getMemberList().get(1).getPrice();
                }
                code = 2;
                textDate.setText("一年");
                return false;
            }
        });

        // A new dialog helper is made on each tap; coins below the price choose type 1, the
        // recharge prompt, otherwise type 2, the purchase confirm. Example: balance 50 and price
        // 80 give type 1; balance 80 and price 80 give type 2.
        btnBuyPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTwoBtn = new DialogTwoBtn();
                if (platFormCoins<price){
                    setDialog(1,"平台币不足，去充值?");
                }else if (platFormCoins>=price){
                    setDialog(2,"确定购买套餐?");
                }
            }
        });
    }

    /**
     * type decides what the confirm button does: 1 opens MyWalletActivity and closes this screen,
     * 2 buys with the code and price fields as they are when confirm is pressed; the cancel
     * callback runs nothing here.
     */
    private void setDialog(int type, String msg){
        dialogTwoBtn.showTwoBtnDialog(this, "提示", msg,"取消",
                "确定", new DialogTwoBtn.IDialogListener() {
                    @Override
                    public void rightClick() {
                        if (type==1){
                            Intent intent = new Intent();
                            intent.setClass(PackageWomenActivity.this, MyWalletActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (type==2){
                            buyPackage(code,price);
                        }
                    }

                    @Override
                    public void leftClick() {

                    }
                });
    }
    /**
     * Only a non-null payload sets packageListInfo and triggers initView, so a response without
     * data leaves the screen unwired and shows no message; a failure shows a load-failed toast.
     */
    private void getPackageData() {
        ProRequest.get(this).setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList"))
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (data != null && data.getData() != null) {
                    packageListInfo = data.getData();
                    initView();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(PackageWomenActivity.this, "加载失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the chosen code and price to the purchase endpoint. A response with a non-empty
     * message is shown and triggers a reload, which refreshes the remaining chat and video counts
     * and member days; the balance is not fetched again, so platFormCoins keeps its pre-purchase
     * value.
     */
    public void buyPackage(int code, double price) {
        ProRequest.get(this).setUrl(MineRequestApi.getUrl("/api/v1/member/gouMaiMemberList"))
                .addParam("code", code)
                .addParam("price", price)
                .build().getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
            @Override
            public void onSuccess(BaseBean<PackageTimesInfo> data) {
                if (data != null && !StringUtils.isEmpty(data.getMsg())) {
                    Toast.makeText(PackageWomenActivity.this, data.getMsg(), Toast.LENGTH_LONG).show();
                    getPackageData();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(PackageWomenActivity.this, "购买失败", Toast.LENGTH_LONG).show();
            }
        });
    }
}
