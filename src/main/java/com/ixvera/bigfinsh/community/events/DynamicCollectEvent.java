/*
 * Holds one dynamic's id, whether it is collected and its collect count; the constructor fills all
 * three through the setters.
 */
package com.ixvera.bigfinsh.community.events;

public class DynamicCollectEvent {

    private String id;
    private boolean iscollect;
    private int collectNum;

    /**
     * Each argument goes through its setter, so any logic later added to a setter also runs at
     * construction.
     */
    public DynamicCollectEvent(String id, boolean iscollect, int collectNum) {
        setId(id);
        setIscollect(iscollect);
        setCollectNum(collectNum);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
}
