package cn.zenbedex.android.config;

import java.lang.ref.WeakReference;
import java.util.Observer;

/** Hands a config to the observer waiting for it, if that is still alive. */
class DeviceIdService {

    static void notifyObserver(String config, WeakReference observerRef) {
        Observer observer = (Observer) observerRef.get();
        if (observer != null) {
            observer.update(null, config);
        }
    }
}
