/*
 * Lets the user pick personal tags from a list fetched from the server, and submits the chosen
 * ones as the profile's tag ids. Setup wires the back button, attaches SettingTagAdapter to the
 * RecyclerView and fetches the tag list. Taps on rows flip each bean's check flag inside the
 * adapter's own data. The save click reads those flags back out of tagAdapter, joins the chosen
 * ids into a comma-separated string, posts it to the profile-edit endpoint and then routes to the
 * main screen. The adapter's data list is the only state shared by the fetch, the toggle and the
 * save steps.
 */
package com.ixvera.bigfinsh.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.mine_lib.material.bean.SettingTagBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.TabBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签设置
 */
public class EditorInfoTwoActivity extends BaseActivity {
    @BindView(R2.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Created in initViewsAndEvents. The fetch callback, the item-click toggle and the save loop
     * all read or write its data list, so it must exist before onGetData runs.
     */
    private SettingTagAdapter tagAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_editor_info_three;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tagAdapter = new SettingTagAdapter();
        rvTag.setAdapter(tagAdapter);
        // Selection is kept on each DataBean's check flag rather than in a separate set, so the
        // save step sees exactly what the rows show.
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettingTagBean.DataBean bean = tagAdapter.getData().get(position);
                if (bean.isCheck())
                    bean.setCheck(false);
                else
                    bean.setCheck(true);
                // Redraws every row so the toggled item shows its new checked state.
                tagAdapter.notifyDataSetChanged();
            }
        });

        // Called last, after the adapter is attached, because the success callback writes into
        // tagAdapter.
        onGetData();
    }

    private void onGetData() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(LoginRequestApi.getUrl("/api/v1/sign/getSignList"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The list is replaced only when parsing produced a bean with non-null
                        // data; otherwise the adapter keeps whatever it already held.
                        SettingTagBean bean = JSONUtils.parseObject(data, SettingTagBean.class);
                        if (bean != null && bean.getData() != null)
                            tagAdapter.setList(bean.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 点击保存
     */
    @OnClick(R2.id.tv_save)
    public void onClick() {
        // Collects only checked rows, in adapter order. For rows A (id 3, checked), B (id 5) and C
        // (id 9, checked), the array holds two objects, for ids 3 and 9.
        JSONArray array = new JSONArray();
        for (int i = 0; i < tagAdapter.getData().size(); i++) {
            if (tagAdapter.getData().get(i).isCheck()) {
                JSONObject object = new JSONObject();
                object.put("id", tagAdapter.getData().get(i).getId());
                object.put("name", tagAdapter.getData().get(i).getSignName());
                array.add(object);
            }
        }
        onSava(array);
    }

    private void onSava(JSONArray array) {
        // Round-trips the array through JSON into TabBean objects and keeps only their ids, so the
        // example above yields ["3","9"], which joins to "3,9".
        List<TabBean> tabBeans = JSONUtils.jsonString2Beans(array.toString(), TabBean.class);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < tabBeans.size(); i++) {
            tags.add(tabBeans.get(i).getId());
        }
        ProRequest.RequestBuilder builder = ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(LoginRequestApi.getUrl("/api/v1/my/editPersonalData"));
        // An empty selection joins to an empty string, so the user is asked to choose a tag and no
        // request is sent.
        if (!StringUtils.isEmpty(TextUtils.join(",", tags)))
            builder.addParam("signId", TextUtils.join(",", tags));
        else {
            toast("请选择您的个性标签");
            return;
        }
        // The remaining profile fields are sent as empty strings alongside signId.
        builder.addParam("address", "");
        builder.addParam("addressInfo", "");
        builder.addParam("age", "");
        builder.addParam("avatar", "");
        builder.addParam("birthday", "");
        builder.addParam("height", "");
        builder.addParam("introduction", "");
        builder.addParam("nickname", "");
        builder.addParam("weight", "");

        builder.build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            // A fromMineTo value of 1 is reset to 0 before leaving, so the next
                            // save takes the other branch unless something sets it again. This
                            // branch opens the main screen with no extras.
                            if (AccountManger.getInstance() != null && AccountManger.getInstance().getFromMineTo() == 1) {
                                AccountManger.getInstance().setFromMineTo(0);
                                routeActivity("/home/MainActivity");
                                routeFinshOtherActivity("/home/MainActivity");
                            } else {
                                // Otherwise the main screen receives an extra "register" under the
                                // key "register".
                                Bundle bundle = new Bundle();
                                bundle.putString("register", "register");
                                routeActivity("/home/MainActivity", bundle);
                                routeFinshOtherActivity("/home/MainActivity");
                            }
                        } else {
                            // A reply that is not successful shows the server's message and leaves
                            // the user on this screen.
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * The back key closes this screen directly and returns false; every other key gets the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
