/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). What an offline push for a message would
 * carry; there is no push service here, so it is only kept.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {

    private byte[] ext;
    private String oppoChannelId;
    private String sound;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidOPPOChannelID(String channelId) {
        this.oppoChannelId = channelId;
    }

    public void setAndroidSound(String sound) {
        this.sound = sound;
    }
}
