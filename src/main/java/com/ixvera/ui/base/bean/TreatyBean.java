/*
 * One agreement entry from config/getAgreement: its title, its description (used as a page title)
 * and its text in configValue (HTML, or a link to open in the web view).
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class TreatyBean implements Serializable {
    private String title;
    private String description;
    private String configValue;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getConfigValue() {
        return configValue;
    }
}
