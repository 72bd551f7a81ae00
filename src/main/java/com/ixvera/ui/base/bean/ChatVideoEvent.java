/*
 * EventBus message from the video-call pay dialog: status "1" when the call is paid from a
 * package, "2" when it is paid from the balance.
 */
package com.ixvera.ui.base.bean;

public class ChatVideoEvent {
    private final String status;

    public ChatVideoEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
