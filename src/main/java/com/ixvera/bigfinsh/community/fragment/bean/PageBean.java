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
         * counts and the like and follow flags (1 = yes).
         */
        public static class UserDynamicListBean implements Serializable {
            private String id;
            private String type;
            private String userName;
            private String userAvatar;
            private String content;
            private String uploadsAddress;
            private String createTime;
            private String city;
            private int likeNum;
            private String giftNum;
            private int isLike;
            private int isFollow;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getContent() {
                return content;
            }

            public String getUploadsAddress() {
                return uploadsAddress;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCity() {
                return city;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public String getGiftNum() {
                return giftNum;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsFollow() {
                return isFollow;
            }
        }
    }
}
