/*
 * One page of the home people list (/api/v1/home/searchQuery): rows of users with their profile
 * summary, VIP level, last active time and distance.
 */
package com.ixvera.bigfinsh.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /*
     * One user of the list: sex 1 is male, isCertification 1 is verified, signName holds the
     * comma-joined tags.
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String nickname;
        private String avatar;
        private int sex;
        private String age;
        private String height;
        private String vip;
        private String hoursStr;
        private String distanceStr;
        private int isCertification;
        private String signName;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getVip() {
            return vip;
        }

        public String getHoursStr() {
            return hoursStr;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public int getIsCertification() {
            return isCertification;
        }

        public String getSignName() {
            return signName;
        }
    }
}
