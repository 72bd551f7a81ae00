/*
 * One "liked your post" message: who liked it, the post's id and text, and when.
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class LikeMsgListBean {
    private String postId;
    private String nickname;
    private String content;
    private String createTime;

    public String getPostId() {
        return postId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
