/*
 * The my/personalData reply parsed whole ({code, msg, data}); the splash and photo result screens
 * read the certification state (0 failed, 1 passed, 2 pending) and the submitted audit photo.
 */
package com.ixvera.bigfinsh.login.bean;

import java.io.Serializable;

public class MineInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int isCertification;
        private String auditPic;

        public int getIsCertification() {
            return isCertification;
        }

        public String getAuditPic() {
            return auditPic;
        }
    }
}
