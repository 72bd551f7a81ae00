/*
 * One recycling order in detail: status (1 waiting to be put in the cabinet, 2 waiting for
 * pick-up, 3 done), title, text, images (comma separated), the dates of each step and the points
 * awarded; the fields it shares with a row of the list come from RecyclingListBean.
 */
package com.ixvera.bigfinsh.mine_lib.bean;

import com.ixvera.bigfinsh.mine_lib.recycling.bean.RecyclingListBean;

public class RecyclingDetBean extends RecyclingListBean {
    private String comfireDate;
    private String entryDate;
    private String finishDate;

    public String getComfireDate() {
        return comfireDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getFinishDate() {
        return finishDate;
    }
}
