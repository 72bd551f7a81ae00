/*
 * Lists place search results, each with its title, an address joined from province, city, district
 * and snippet, and a tick on the selected item. Once setMyLatLng supplies a position, each row
 * bound afterwards also shows its straight-line distance from that position in metres.
 */
package com.ixvera.bigfinsh.cupboard.adapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.map_lib.bean.SelectLocationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 位置适配器
 */
public class SelectLocationAdapter extends CommonQuickAdapter<SelectLocationBean> {
    /**
     * Reference point for the distances; while it is null, convert never writes tv_distance.
     */
    private LatLng myLatLng;

    public SelectLocationAdapter() {
        super(R.layout.item_select_location);

    }

    /**
     * Only rows bound after this call use the new position; rows already on screen keep their text
     * until they are rebound.
     */
    public void setMyLatLng(LatLng myLatLng) {
        this.myLatLng = myLatLng;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectLocationBean item) {
        holder.setText(R.id.tv_title, item.getPoiItem().getTitle())
                .setText(R.id.tv_des, item.getPoiItem().getProvinceName() + item.getPoiItem().getCityName() + item.getPoiItem().getAdName() + item.getPoiItem().getSnippet())
                .setVisible(R.id.iv_select, item.isSelect());

        if (myLatLng!=null){
            LatLng latLng = new LatLng(item.getPoiItem().getLatLonPoint().getLatitude(), item.getPoiItem().getLatLonPoint().getLongitude());
            float lineDistance = AMapUtils.calculateLineDistance(latLng, myLatLng);
            // Rounds to two decimals: 1234.5678 × 100 = 123456.78, which rounds to 123457, and
            // dividing by 100 gives 1234.57.
            float   distance =  (float) (Math.round( lineDistance*100))/100 ;
            holder.setText(R.id.tv_distance,distance+"m");
        }

    }
}
