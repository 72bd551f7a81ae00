/*
 * The latest app version (/api/v1/app/version/queryLastVersion): version number, name, download
 * address, release notes and musted (1 = the update is required).
 */
package com.ixvera.bigfinsh.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String version;
    private String name;
    private String url;
    private String content;
    private int musted;

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getMusted() {
        return musted;
    }
}
