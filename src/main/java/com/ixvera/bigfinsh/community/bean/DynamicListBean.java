/*
 * One of the user's own dynamics in "my dynamics": author, text, type ("1" images, "2" video),
 * upload addresses, counts, like and follow flags (1 = yes); select marks it for batch deletion
 * and is not part of the reply. The fields it shares with the feed come from DynamicBean.
 */
package com.ixvera.bigfinsh.community.bean;

public class DynamicListBean extends DynamicBean {
    private String likeNum;
    private boolean select;

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
