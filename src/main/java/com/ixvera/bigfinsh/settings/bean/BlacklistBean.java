/*
 * One user of my blacklist: the blocked user's id, name and avatar.
 */
package com.ixvera.bigfinsh.settings.bean;

public class BlacklistBean {
    private String followUserId;
    private String followUserName;
    private String followUserAvatar;

    public String getFollowUserId() {
        return followUserId;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public String getFollowUserAvatar() {
        return followUserAvatar;
    }
}
