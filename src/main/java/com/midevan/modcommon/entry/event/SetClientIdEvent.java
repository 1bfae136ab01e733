/*
 * Carries a push token and a client id as a plain value object; the three constructors set
 * neither, only the token, or both.
 */
package com.midevan.modcommon.entry.event;

public class SetClientIdEvent {
    public SetClientIdEvent() {
    }

    public SetClientIdEvent(String push_token) {
        this.push_token = push_token;
    }

    public SetClientIdEvent(String push_token, String clientId) {
        this.push_token = push_token;
        this.clientId = clientId;
    }

    /**
     * Any field a constructor does not set stays null, so the one-argument form yields a null
     * clientId.
     */
    private String clientId;
    private String push_token;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }
}
