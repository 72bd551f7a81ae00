/*
 * One page of system messages: rows with title, HTML content, an optional image and the time.
 */
package com.ixvera.bigfinsh.msg.bean;

import java.io.Serializable;
import java.util.List;

public class SysMsgListBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String imgUrl;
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

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
