/*
 * The verification video settings of a user: the price of a verification call, the advert video
 * to play first and after how many seconds it may be skipped.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class VideoVerifyBean {
    private double userVerifyPrice;
    private String videoAddress;
    private int videoSkipTime;

    public double getUserVerifyPrice() {
        return userVerifyPrice;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public int getVideoSkipTime() {
        return videoSkipTime;
    }
}
