/*
 * Binds a list of reasons to rows that each show a title and a checkbox image, with one row
 * selected at a time. The selected flag lives on each item. curSelect caches that item's position,
 * so setSelect can clear the previous choice before flagging the new one and rebinding every row.
 */
package com.ixvera.bigfinsh.settings.destroyaccount.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.ui.base.bean.ReportBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClearReasonAdapter extends CommonQuickAdapter<ReportBean> {
    public int curSelect=-1;//默认-1要选择

    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        helper.setText(R.id.tv_clear_reason,item.getTitle());
        if(item.isSelect()){
            // Each bind brings curSelect back in line with whichever item carries the flag.
            curSelect = getItemPosition(item);//当前参数选中
            helper.setImageResource(R.id.iv_reason_check,R.mipmap.icon_checkbox_checked);//数据选中状态通过数据控制
        }else{
            helper.setImageResource(R.id.iv_reason_check,R.mipmap.icon_checkbox_normal);//数据选中状态通过数据控制
        }
    }

    /**
     * 设置选中
     */
    public void setSelect(int curSelect) {
        // Example: with curSelect 2, setSelect(0) unflags item 2, flags item 0, stores 0 and
        // rebinds; the index passed in must lie within getData().
        if(this.curSelect!=-1){
            getData().get(this.curSelect).setSelect(false);
        }
        getData().get(curSelect).setSelect(true);
        this.curSelect = curSelect;
        notifyDataSetChanged();
    }
}
