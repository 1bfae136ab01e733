// Replacement for AgentWeb (com.just.agentweb), written for this app from its callers.
package com.just.agentweb;

public class DefaultWebClient {
    /** How a link to another app is opened. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
