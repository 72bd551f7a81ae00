/*
 * A configuration text (agreement or instructions): its title and its HTML content.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class BindAccExpBean {
    private String title;
    private String configValue;

    public String getTitle() {
        return title;
    }

    public String getConfigValue() {
        return configValue;
    }
}
