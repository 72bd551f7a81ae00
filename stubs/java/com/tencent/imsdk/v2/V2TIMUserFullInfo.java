/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). A user's IM profile: nickname, avatar URL
 * and gender.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    String nickname;
    String faceUrl;
    int gender;

    public String getNickName() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
