/*
 * One recycling order in detail: status (1 waiting to be put in the cabinet, 2 waiting for
 * pick-up, 3 done), title, text, images (comma separated), the dates of each step and the points
 * awarded.
 */
package com.ixvera.bigfinsh.mine_lib.bean;

public class RecyclingDetBean {
    private int status;
    private String title;
    private String content;
    private String imgs;
    private String comfireDate;
    private String entryDate;
    private String finishDate;
    private int score;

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

    public String getComfireDate() {
        return comfireDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public int getScore() {
        return score;
    }
}
