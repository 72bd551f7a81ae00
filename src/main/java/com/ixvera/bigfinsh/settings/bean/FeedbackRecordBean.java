/*
 * One page of my feedback history: each feedback with its type, text, contact, images (a comma
 * separated list of paths), time, and the reply with its flag (1 = answered).
 */
package com.ixvera.bigfinsh.settings.bean;

import java.util.List;

public class FeedbackRecordBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String type;
        private String content;
        private String contactWay;
        private String image;
        private String createTime;
        private String handleContent;
        private int handleFlag;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getContactWay() {
            return contactWay;
        }

        public String getImage() {
            return image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHandleContent() {
            return handleContent;
        }

        public int getHandleFlag() {
            return handleFlag;
        }
    }
}
