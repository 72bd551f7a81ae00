/*
 * One row of the follow / fans list: the other user's id, avatar and name, and when the follow
 * was made (a millisecond stamp).
 */
package com.ixvera.bigfinsh.mine_lib.bean;

public class FollowFansBean {
    private String followUserId;
    private String followUserAvatar;
    private String followUserName;
    private String createTime;

    public String getFollowUserId() {
        return followUserId;
    }

    public String getFollowUserAvatar() {
        return followUserAvatar;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
