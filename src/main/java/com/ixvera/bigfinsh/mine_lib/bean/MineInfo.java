/*
 * The my/personalData reply parsed whole ({code, msg, data}) for the profile edit screen: avatar,
 * name, id, sex (0 secret, 1 male, 2 female), address, birthday, introduction, height, weight and
 * the names of the chosen tags.
 */
package com.ixvera.bigfinsh.mine_lib.bean;

import java.util.List;

public class MineInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        private String id;
        private int sex;
        private String addressInfo;
        private String birthday;
        private String introduction;
        private String address;
        private String height;
        private String weight;
        private List<String> signName;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getAddress() {
            return address;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public List<String> getSignName() {
            return signName;
        }
    }
}
