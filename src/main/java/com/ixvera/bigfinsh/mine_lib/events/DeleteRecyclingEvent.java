/*
 * EventBus event posted when a recycling order is deleted, carrying its id so the lists drop it.
 */
package com.ixvera.bigfinsh.mine_lib.events;

public class DeleteRecyclingEvent {
    private final String id;

    public DeleteRecyclingEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
