/*
 * One of the user's own dynamics in "my dynamics": author, text, type ("1" images, "2" video),
 * upload addresses, counts, like and follow flags (1 = yes); select marks it for batch deletion
 * and is not part of the reply.
 */
package com.ixvera.bigfinsh.community.bean;

import java.io.Serializable;

public class DynamicListBean implements Serializable {
    private String id;
    private String type;
    private String userId;
    private String userName;
    private String userAvatar;
    private String content;
    private String uploadsAddress;
    private String createTime;
    private String likeNum;
    private String giftNum;
    private int isLike;
    private int isFollow;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getUploadsAddress() {
        return uploadsAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
