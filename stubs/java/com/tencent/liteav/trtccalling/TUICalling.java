/*
 * Stand-in for TUICalling (a source-only module, not served by the registry). The kinds of call
 * (audio, video) and the part the user plays in it (calling, called), as the call screen's
 * "type" and "role" extras.
 */
package com.tencent.liteav.trtccalling;

public interface TUICalling {

    enum Type {
        AUDIO,
        VIDEO
    }

    enum Role {
        CALL,
        CALLED
    }
}
