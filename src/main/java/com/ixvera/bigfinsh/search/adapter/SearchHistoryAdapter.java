/*
 * List of search words (history or hot words). The row at delPos, set by a long press, shows its
 * delete icon (a child click on iv_del); -1 hides them all.
 */
package com.ixvera.bigfinsh.search.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.R;

public class SearchHistoryAdapter extends CommonQuickAdapter<String> {
    private int delPos = -1;

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
        addChildClickViewIds(R.id.iv_del);
    }

    public void setDelPos(int delPos) {
        this.delPos = delPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item)
                .setGone(R.id.iv_del, holder.getLayoutPosition() - getHeaderLayoutCount() != delPos);
    }
}
