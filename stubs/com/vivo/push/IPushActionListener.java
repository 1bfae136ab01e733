// Stand-in for the vivo push SDK, which can not run here: push is not supported.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
