/*
 * The reply of /api/v1/home/personInfo as the dynamics tab of a profile reads it: data holds the
 * user (userVO, for the avatar) and the user's dynamics (userDynamicList).
 */
package com.ixvera.bigfinsh.community.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class PageBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private UserVOBean userVO;
        private List<UserDynamicListBean> userDynamicList;

        public UserVOBean getUserVO() {
            return userVO;
        }

        public List<UserDynamicListBean> getUserDynamicList() {
            return userDynamicList;
        }

        public static class UserVOBean implements Serializable {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }

        /*
         * One dynamic of the user: author, text, type ("1" images, "2" video), upload addresses,
         * counts and the like and follow flags (1 = yes): the shape of a CommunityBean.
         */
        public static class UserDynamicListBean extends CommunityBean {
        }
    }
}
