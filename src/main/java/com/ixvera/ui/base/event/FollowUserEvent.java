/*
 * Carries a user id and a follow flag. The constructor routes both through the setters, so the
 * fields hold exactly what was passed, null id included.
 */
package com.ixvera.ui.base.event;

public class FollowUserEvent {
    private String usserId;
    private boolean isFollow;

    public FollowUserEvent(String usserId, boolean isFollow) {
        setUsserId(usserId);
        setFollow(isFollow);
    }

    public String getUsserId() {
        return usserId;
    }

    public void setUsserId(String usserId) {
        this.usserId = usserId;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
