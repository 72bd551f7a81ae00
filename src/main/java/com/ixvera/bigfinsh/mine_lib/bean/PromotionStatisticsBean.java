/*
 * Promotion statistics reply: how many users the current user invited and one page of them
 * (nickname, sign-up time, sex: "2" is female).
 */
package com.ixvera.bigfinsh.mine_lib.bean;

import java.util.List;

public class PromotionStatisticsBean {
    private String count;
    private UserListBean userList;

    public String getCount() {
        return count;
    }

    public UserListBean getUserList() {
        return userList;
    }

    public static class UserListBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String nickname;
            private String createTime;
            private String sex;

            public String getNickname() {
                return nickname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
