/*
 * An agreement of config/getAgreement: its description (the page title) and its configValue
 * (the text or address to show).
 */
package com.ixvera.bigfinsh.settings.bean;

public class AgreementBean {
    private String description;
    private String configValue;

    public String getDescription() {
        return description;
    }

    public String getConfigValue() {
        return configValue;
    }
}
