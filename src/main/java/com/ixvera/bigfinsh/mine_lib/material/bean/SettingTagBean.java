/*
 * The sign/getSignList reply parsed whole ({code, msg, data}): every tag a user can choose (id and
 * name), plus the check flag the tag list keeps on each.
 */
package com.ixvera.bigfinsh.mine_lib.material.bean;

import java.util.List;

public class SettingTagBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String signName;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getSignName() {
            return signName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
