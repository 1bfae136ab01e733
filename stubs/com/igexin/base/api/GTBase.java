// Stand-in for the Getui push SDK (com.igexin), which can not run here:
// the SDK's Context, which its own start-up would set; nothing sets it here.
package com.igexin.base.api;

import android.content.Context;

public class GTBase {
    public static Context context;
}
