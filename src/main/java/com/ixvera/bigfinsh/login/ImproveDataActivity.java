/*
 * Collects a nickname, sex and birthday from the user and posts them to the improveInformation
 * endpoint. On success it copies them into the locally stored account, pushes the nickname to the
 * Tencent IM profile and opens EditorInfoActivity. Sex is toggled by two text views that swap
 * check icons, and the birthday comes from a date-only picker built once in initViewsAndEvents.
 * The picker's select callback runs the 18-year age check, which fills mBirthDay and tvBirthday
 * only when it passes, and submission refuses to start while mBirthDay or the nickname is empty.
 * The back key sends the whole task to the background instead of leaving this screen.
 */
package com.ixvera.bigfinsh.login;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

public class ImproveDataActivity extends BaseActivity {


    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.edt_nickName)
    EditText edtNickName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_startChat)
    TextView tvStartChat;
    /**
     * Sex choice, sent as 1 when true and 2 when false; starts as true and changes only through
     * the tv_man and tv_woman clicks.
     */
    private boolean isMan = true;
    /**
     * Birthday formatted as yyyy-MM-dd; it stays empty until checkAge accepts a date, and while it
     * is empty submission is blocked.
     */
    private String mBirthDay = "";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_improve_data;
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setVisibility(View.GONE);
        initTitle("完善个人资料");
        initTime();
    }

    /**
     * One handler serves all four clickable views, dispatched by view ID. Each sex button sets
     * isMan and redraws both buttons so exactly one of them shows the check icon below its top
     * icon.
     */
    @OnClick({R.id.tv_man, R.id.tv_woman, R.id.tv_birthday, R.id.tv_startChat})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_man) {
            isMan = true;
            tvMan.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_improve_man, 0, R.mipmap.ic_improve_check);
            tvWoman.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_improve_woman, 0, R.mipmap.ic_improve_nocheck);
        } else if (i == R.id.tv_woman) {
            isMan = false;
            tvMan.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_improve_man, 0, R.mipmap.ic_improve_nocheck);
            tvWoman.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_improve_woman, 0, R.mipmap.ic_improve_check);
        } else if (i == R.id.tv_birthday) {
            // The keyboard is hidden first so it does not cover the picker while the nickname
            // field still has focus.
            stInputMethodManager();
            mPvTime.show();
        } else if (i == R.id.tv_startChat) {
            onImproveManData();
        }
    }

    /**
     * 隐藏键盘
     */
    private void stInputMethodManager() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token, and the nickname field is the only text
        // input bound here, so its token is used.
        imm.hideSoftInputFromWindow(edtNickName.getWindowToken(), 0);

    }

    /**
     * Validates the nickname first and then the birthday, showing a toast and stopping at the
     * first empty one, before sending the async request.
     */
    private void onImproveManData() {
        final String nickname = edtNickName.getText().toString();
        if (StringUtils.isEmpty(nickname)) {
            toast("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(mBirthDay)) {
            toast("请选择生日");
            return;
        }

        // Birthday, nickname and sex (1 or 2 from isMan) go as request parameters. isMan and
        // mBirthDay are read again inside the callback, so any change made while the request is in
        // flight is what gets saved locally.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/improveInformation"))
                .addParam("birthday", mBirthDay)
                .addParam("nickName", nickname)
                .addParam("sex", isMan ? 1 : 2)

                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // A reply that arrives but is not marked successful does nothing; only
                        // onFail shows a message.
                        if (data.isSucc()) {
                            // The local account mirrors the submitted values and is persisted with
                            // saveUserInfo before navigation.
                            AccountManger.getInstance().getUserInfo().setSex(isMan ? 1 : 2);
                            AccountManger.getInstance().getUserInfo().setBirthday(mBirthDay);
                            AccountManger.getInstance().getUserInfo().setNickname(nickname);
                            AccountManger.getInstance().saveUserInfo();

                            V2TIMUserFullInfo info = new V2TIMUserFullInfo();

                            info.setNickname(nickname);
                            info.setFaceUrl("faceUrl");
                            // The IM profile update is not waited on, and navigation proceeds at
                            // once whatever it returns.
                            V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {


                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });

                            Bundle bundle = new Bundle();
                            // The chosen sex is passed on under the key "genner" as the string "1"
                            // or "2", the same coding used for the sex parameter.
                            if (isMan) {
                                bundle.putString("genner", "1");
                            } else {
                                bundle.putString("genner", "2");
                            }
                            openActivity(EditorInfoActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false here means super.onKeyDown is never reached for back, so the default
        // handling that would finish this activity does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true); //把本应用程序任务切换到后台运行
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Built once by initTime and reused for every birthday tap.
     */
    private TimePickerView mPvTime;

    //初始化时间控件
    private void initTime() {
        // The selectable range runs from a day in 1950 up to the current moment, and the wheel
        // opens on today, so future birthdays cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1950);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar selectedDate = Calendar.getInstance();
        // Only the year, month and day wheels are shown, per the setType flags, with Chinese unit
        // labels. A custom layout supplies its own finish and cancel buttons.
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                checkAgeValue = checkAge(date);

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel date to onTimeSelect, which
                                // stores the age check result in checkAgeValue. The picker closes
                                // only when that result is true, so an under-18 date leaves it
                                // open with the toast shown.
                                mPvTime.returnData();
                                if (checkAgeValue) {
                                    mPvTime.dismiss();
                                }
                            }
                        });
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without touching mBirthDay, keeping any birthday
                                // accepted earlier.
                                mPvTime.dismiss();
                            }
                        });

                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    /**
     * Written by onTimeSelect and read by the finish button; it stays false until a valid date has
     * been picked.
     */
    private boolean checkAgeValue = false;

    /**
     * Computes the full years between the picked date and today and rejects anything under 18 with
     * a toast. Accepted dates update both the label and mBirthDay, while rejected ones leave the
     * earlier values intact.
     */
    private boolean checkAge(Date date) {
        int age = 0;
        // java.time is used only on API 26 and above; older devices fall back to calculateAge,
        // which counts completed years the same way.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDate localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate now = LocalDate.now();
            // Period counts only completed years, so a birthday that is still ahead in the current
            // year does not count yet.
            Period p = Period.between(localDate, now);
            age = p.getYears();
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            age = calculateAge(date, Calendar.getInstance().getTime());
        }
        // Exactly 18 completed years passes.
        if (age < 18) {
            showToast("年龄必须大于18岁");
            return false;
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String format = formatter.format(date);
            tvBirthday.setText(format);
            mBirthDay = format;
            return true;
        }
    }

    /**
     * Takes the year difference and subtracts one when the current month and day are still before
     * the birthday's. For someone born on the 20th of a month and checked on the 19th of that
     * month 18 years later, years give 18, the month difference is 0 and the day difference is -1.
     * So decreaseAge is 1 and the result is 17; on the 20th the day difference is 0 and the result
     * is 18.
     */
    public static int calculateAge(Date birthDate, Date currentDate) {
        Calendar birthCal = Calendar.getInstance();
        birthCal.setTime(birthDate);

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(currentDate);

        int age = currentCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
        int decreaseAge = 0;
        int currentMonth = currentCal.get(Calendar.MONTH) - birthCal.get(Calendar.MONTH);
        if (currentMonth < 0) {
            decreaseAge = 1;
        } else if (currentMonth == 0) {
            int currentDay = currentCal.get(Calendar.DAY_OF_MONTH) - birthCal.get(Calendar.DAY_OF_MONTH);
            if (currentDay < 0) {
                decreaseAge = 1;
            }
        }

        age = age - decreaseAge;
        return age;
    }
}
