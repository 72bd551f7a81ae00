/*
 * One saved delivery address: receiver, phone, sex (1 man), province/city/district (areap, areac,
 * areax), street detail, label and whether it is the default ("1"). Passed between the address
 * screens as an intent extra.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String id;
    private String reciverName;
    private String reciverTelephone;
    private int sex;
    private String areap;
    private String areac;
    private String areax;
    private String detailedAddress;
    private String addressLabel;
    private String defaultFlag;

    public String getId() {
        return id;
    }

    public String getReciverName() {
        return reciverName;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public int getSex() {
        return sex;
    }

    public String getAreap() {
        return areap;
    }

    public String getAreac() {
        return areac;
    }

    public String getAreax() {
        return areax;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }
}
