/*
 * The my/personalData reply parsed whole ({code, msg, data}); the settings screens read the
 * switches: personalised recommendations, accepting orders, showing distance, invisible (1 = on).
 */
package com.ixvera.bigfinsh.settings.bean;

public class MineInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int individuationContentStatus;
        private int isOrder;
        private int showDistance;
        private int isInvisible;

        public int getIndividuationContentStatus() {
            return individuationContentStatus;
        }

        public int getIsOrder() {
            return isOrder;
        }

        public int getShowDistance() {
            return showDistance;
        }

        public int getIsInvisible() {
            return isInvisible;
        }
    }
}
