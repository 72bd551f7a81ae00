/*
 * The address form as posted to address/addAddress or address/updateAddress (id set when
 * editing): receiver, sex, phone, province/city/district, street address, label, default flag
 * ("1" default) and the parcel cabinet and its number.
 */
package com.ixvera.bigfinsh.mine_lib.address.bean;

/**
 * Holds every form value as a plain string, and nothing in this class checks one. Any format rule,
 * such as phone length or the allowed flag values, lies with the code that fills or reads the
 * bean. The same bean serves both adding and updating. Every field but the cabinet pair has a
 * setter; expressCab and expressCabNo can only be read through this class.
 */
public class AddAddressBean {
    /**
     * Stays null until setId is called, which is how a bean for a new address differs from one for
     * an edit.
     */
    private String id;
    private String reciverName;
    private String sex;
    private String reciverTelephone;
    private String areap;
    private String areac;
    private String areax;
    private String detailedAddress;
    private String addressLabel;
    /**
     * A String, not a boolean, so an unset flag stays null instead of reading as false.
     */
    private String defaultFlag;
    private String expressCab;
    private String expressCabNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciverName() {
        return reciverName;
    }

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public void setReciverTelephone(String reciverTelephone) {
        this.reciverTelephone = reciverTelephone;
    }

    public String getAreap() {
        return areap;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreac() {
        return areac;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreax() {
        return areax;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    public void setAddressLabel(String addressLabel) {
        this.addressLabel = addressLabel;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * No setter exists for this field or expressCabNo, so code holding the bean can read these
     * values but not change them.
     */
    public String getExpressCab() {
        return expressCab;
    }

    public String getExpressCabNo() {
        return expressCabNo;
    }
}
