/*
 * One recycling order of the list: id, status (1 waiting to be put in the cabinet, 2 waiting for
 * pick-up, 3 done), title, text, images (comma separated) and the points awarded.
 */
package com.ixvera.bigfinsh.mine_lib.recycling.bean;

public class RecyclingListBean {
    private String id;
    private int status;
    private String title;
    private String content;
    private String imgs;
    private int score;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public int getScore() {
        return score;
    }
}
