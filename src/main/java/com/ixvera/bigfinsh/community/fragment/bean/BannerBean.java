/*
 * One banner of the community page: the image address and the content, an HTML fragment that is
 * either a link (opened as a web page) or text shown in the web view.
 */
package com.ixvera.bigfinsh.community.fragment.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String image;
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
