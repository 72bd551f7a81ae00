/*
 * The profile fields the edit screen collects before it posts them to my/editPersonalData.
 */
package com.ixvera.bigfinsh.mine_lib.material.bean;

/**
 * All values are strings, age, height and weight included; fields never set stay null.
 */
public class ChangeInfoRequest {
    private String imgHeader;
    private String nickName;
    private String sex;
    private String birthday;
    /**
     * Age has a setter but no getter, so reading it back needs direct field access.
     */
    private String age;
    /**
     * The field keeps this spelling; anything mapping fields to keys by name sees sigNature.
     */
    private String sigNature;
    private String address;
    /**
     * The underscore carries into field-name based keys as detail_address, unlike the camel-case
     * fields.
     */
    private String detail_address;
    private String height;
    private String weight;
    /**
     * One string holds the chosen tags' ids; how several ids are joined is up to the caller.
     */
    private String signId;

    public String getImgHeader() {
        return imgHeader;
    }

    public void setImgHeader(String imgHeader) {
        this.imgHeader = imgHeader;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSigNature() {
        return sigNature;
    }

    public void setSigNature(String sigNature) {
        this.sigNature = sigNature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
}
