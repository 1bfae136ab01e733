// Stand-in for the Getui push SDK (com.igexin), which can not run here:
// no client id is ever assigned, and aliases are only kept.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Null: the device never registered with the push service. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias == null || alias.equals(this.alias)) this.alias = null;
        return true;
    }
}
