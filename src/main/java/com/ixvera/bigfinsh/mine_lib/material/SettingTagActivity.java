/*
 * Lets the user pick personal tags for the profile edit screen. The tag list comes from
 * sign/getSignList; a tap flips a tag's check flag. Save hands the checked tags back to the
 * caller (PersonDetailActivity, request 101) as a JSON array of {id, name} in the "data" extra
 * with RESULT_OK; the caller sends them with the rest of the profile.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.material.adapter.SettingTagAdapter;
import com.ixvera.bigfinsh.mine_lib.material.bean.SettingTagBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 标签设置
 */
public class SettingTagActivity extends BaseActivity {

    /**
     * Created in initViewsAndEvents; the network callback and onSave both read it, so they rely on
     * initialisation having run first.
     */
    private SettingTagAdapter tagAdapter;

    @Override
    protected int getContentViewLayoutID() {
        // The layout must provide rl_back, rv_tag and tv_save, or the findViewById calls below
        // return null.
        return R.layout.activity_editor_info_three;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // No default title bar; the layout's own rl_back finishes without setting a result, so the
        // caller sees a cancel.
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView rvTag = findViewById(R.id.rv_tag);
        rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvTag.setAdapter(tagAdapter = new SettingTagAdapter());
        // The check flag lives on the bean, so it survives scrolling and recycling;
        // notifyItemChanged redraws just the tapped cell.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            SettingTagBean.DataBean bean = tagAdapter.getData().get(position);
            bean.setCheck(!bean.isCheck());
            tagAdapter.notifyItemChanged(position);
        });
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> onSave());
        // Runs after the adapter is attached so the reply has a list to fill.
        getTags();
    }

    private void getTags() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl(MineRequestApi.URL_GETSIGNLIST))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        SettingTagBean bean = JSONUtils.parseObject(data, SettingTagBean.class);
                        // A reply that fails to parse or has no data leaves the list as it was,
                        // empty on first load.
                        if (bean != null && bean.getData() != null) {
                            tagAdapter.setList(bean.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the list stays empty, and Save then returns "[]".
                        toast(msg);
                    }
                });
    }

    /**
     * Keeps list order: with tags A checked, B unchecked and C checked, the extra is [{"id":A's
     * id,"name":A's name},{"id":C's id,"name":C's name}]; with nothing checked it still returns
     * RESULT_OK with "[]".
     */
    private void onSave() {
        JSONArray array = new JSONArray();
        for (SettingTagBean.DataBean bean : tagAdapter.getData()) {
            if (bean.isCheck()) {
                JSONObject object = new JSONObject();
                object.put("id", bean.getId());
                object.put("name", bean.getSignName());
                array.add(object);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data", array.toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
