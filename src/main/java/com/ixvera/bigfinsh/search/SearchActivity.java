/*
 * Search screen with a text box, a per-user history list and a hot-word list loaded from the
 * server. History is stored as a HashSet of strings under the key userId + "_searchHistory", so
 * repeated searches collapse into one entry and list order follows set iteration, not search time.
 * Tapping a history or hot word, pressing the keyboard's search action, or tapping the search icon
 * all go through onClick(ivSearch). That single path saves the word to history and opens
 * SearchResultActivity with it under "searchKey". The history adapter's delete position is set by
 * a long press and reset to -1 after every reload or deletion.
 */
package com.ixvera.bigfinsh.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.SPObjectUtils;
import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.search.adapter.SearchHistoryAdapter;
import com.ixvera.bigfinsh.search.bean.SearchHotBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_discover)
    RecyclerView rv_discover;

    private SearchHistoryAdapter historyAdapter;
    /**
     * Reuses SearchHistoryAdapter to show the server's hot words; only setList from
     * urlQueryHotwordList fills it.
     */
    private SearchHistoryAdapter discoverAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(rlTitle);
        rv_discover.setAdapter(discoverAdapter = new SearchHistoryAdapter());
        discoverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Copies the tapped word into the box and reuses the search-button path, so the
                // word is also added to history.
                tvContent.setText(discoverAdapter.getData().get(position));
                onClick(ivSearch);
            }
        });
        // Spacing decoration built with 2 and 5dp converted to pixels for the device.
        rvRecommend.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(5), false));

        rvContent.setAdapter(historyAdapter = new SearchHistoryAdapter());
        // Copied into an ArrayList because the adapter takes a list; the order comes from the
        // HashSet, not from when words were searched.
        Set<String> searchHistory = SPObjectUtils.getInstance().getDataSet(AccountManger.getInstance().getUserId() + "_searchHistory", new TypeToken<HashSet<String>>() {
        }.getType());
        historyAdapter.setDelPos(-1);
        historyAdapter.addNewData(new ArrayList<>(searchHistory));
        // This empty-state toggle is repeated after every history change and must stay consistent.
        // INVISIBLE keeps the delete-all icon's space, unlike GONE.
        if (historyAdapter.getItemCount() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.INVISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        }
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                tvContent.setText(historyAdapter.getData().get(position));
                onClick(ivSearch);
            }
        });
        historyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returning true consumes the long press, so the normal item click does not also
                // start a search.
                historyAdapter.setDelPos(position);
                return true;
            }
        });
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The stored set is re-read rather than rebuilt from the adapter. The word is
                // looked up before removeAt, and reversing these steps would remove the wrong
                // entry from storage.
                if (view.getId() == R.id.iv_del) {
                    historyAdapter.setDelPos(-1);
                    Set<String> searchHistory = SPObjectUtils.getInstance().getDataSet(AccountManger.getInstance().getUserId() + "_searchHistory", new TypeToken<HashSet<String>>() {
                    }.getType());
                    searchHistory.remove(historyAdapter.getData().get(position));
                    SPObjectUtils.getInstance().saveObject(AccountManger.getInstance().getUserId() + "_searchHistory", searchHistory);
                    historyAdapter.removeAt(position);
                    if (historyAdapter.getItemCount() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.INVISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tvContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClick(ivSearch);
                    return true;
                }
                return false;
            }
        });
        urlQueryHotwordList();
    }

    /**
     * Maps each SearchHotBean to its word and replaces the hot-word list. Only null data is
     * checked, so an empty list clears it, and failures leave it unchanged.
     */
    private void urlQueryHotwordList() {
        //热词
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/hotword/queryHotwordList"))
                .build()
                .getAsync(new ICallback<BaseBean<List<SearchHotBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SearchHotBean>> data) {
                        if (isFinishing()) return;
                        if (data.getData() != null) {
                            List<String> words = new ArrayList<>();
                            for (SearchHotBean wordBean : data.getData()) {
                                words.add(wordBean.getWord());
                            }
                            discoverAdapter.setList(words);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });

    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_delete})
    public void onClick(View view) {
        if (!ClickUtil.canClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(SearchActivity.this);
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_search) {
            // The text is trimmed, so input of only spaces counts as empty and shows the box's
            // hint as a toast.
            String searcTxt = tvContent.getText().toString().trim();
            if (TextUtils.isEmpty(searcTxt)) {
                toast(tvContent.getHint().toString());
                return;
            }
            Set<String> searchHistory = SPObjectUtils.getInstance().getDataSet(AccountManger.getInstance().getUserId() + "_searchHistory", new TypeToken<HashSet<String>>() {
            }.getType());
            // Adding a word already in the set changes nothing: with history {"a","b"}, searching
            // "a" saves the same set, reloads the same two items and still opens results.
            searchHistory.add(searcTxt);
            SPObjectUtils.getInstance().saveObject(AccountManger.getInstance().getUserId() + "_searchHistory", searchHistory);
            historyAdapter.setDelPos(-1);
            historyAdapter.addNewData(new ArrayList<>(searchHistory));
            if (historyAdapter.getItemCount() == 0) {
                tvNoData.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.INVISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
            }
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", searcTxt);
            openActivity(SearchResultActivity.class, bundle);
        } else if (view.getId() == R.id.iv_delete) {
            // SPUtils.remove deletes the stored history key. The adapter's list is cleared in
            // place and redrawn with notifyDataSetChanged, and the toggle then updates the empty
            // state.
            showTwoBtnDialog("确定删除历史记录？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    SPUtils.getInstance().remove(AccountManger.getInstance().getUserId() + "_searchHistory");
                    historyAdapter.setDelPos(-1);
                    historyAdapter.getData().clear();
                    historyAdapter.notifyDataSetChanged();
                    if (historyAdapter.getItemCount() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.INVISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                    toast("删除成功");
                }

                @Override
                public void leftClick() {

                }
            });
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }
}
