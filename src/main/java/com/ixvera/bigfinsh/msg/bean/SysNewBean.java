/*
 * One page of notices: rows with title, HTML content and time; resourceId names what a notice is
 * about (for a sign-up notice, the dynamic).
 */
package com.ixvera.bigfinsh.msg.bean;

import java.io.Serializable;
import java.util.List;

public class SysNewBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String resourceId;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
