/*
 * Carries one child comment's data as public fields, and implements Serializable so instances can
 * be written out whole through Java serialization.
 */
package com.ixvera.bigfinsh.community.bean;

import java.io.Serializable;

public class CommentChildBean implements Serializable {

    public String user_id;
    public String head_img;
    public String user_nickname;
    public String comment_id;
    public int type;
    public String content;
    public String createtime;
    public int like_count;
    public int is_like;
}
