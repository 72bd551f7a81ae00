/*
 * One page of system messages: rows with title, HTML content, an optional image and the time;
 * a row is a PlatformNewsListBean (id, title, content, time) with the image.
 */
package com.ixvera.bigfinsh.msg.bean;

import com.ixvera.bigfinsh.mine_lib.msg.bean.PlatformNewsListBean;

import java.io.Serializable;
import java.util.List;

public class SysMsgListBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends PlatformNewsListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
