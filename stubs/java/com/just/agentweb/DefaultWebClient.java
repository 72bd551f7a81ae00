/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by the registry): the ways a link into
 * another app may be opened (at once, after asking the user, or not at all).
 */
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private DefaultWebClient() {
    }
}
