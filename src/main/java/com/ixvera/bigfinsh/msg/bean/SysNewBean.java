/*
 * One page of notices: rows with title, HTML content and time; resourceId names what a notice is
 * about (for a sign-up notice, the dynamic). A row is a PlatformNewsListBean (id, title, content,
 * time) with the resourceId.
 */
package com.ixvera.bigfinsh.msg.bean;

import com.ixvera.bigfinsh.mine_lib.msg.bean.PlatformNewsListBean;

import java.io.Serializable;
import java.util.List;

public class SysNewBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends PlatformNewsListBean {
        private String resourceId;

        public String getResourceId() {
            return resourceId;
        }
    }
}
