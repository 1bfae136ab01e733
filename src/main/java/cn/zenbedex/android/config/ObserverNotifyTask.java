package cn.zenbedex.android.config;

import java.lang.ref.WeakReference;
import java.util.Observer;

class ObserverNotifyTask implements Runnable {
    private String config;
    private WeakReference observerRef;

    public ObserverNotifyTask(String config, Observer observer) {
        this.config = config;
        this.observerRef = new WeakReference<Observer>(observer);
    }

    @Override
    public void run() {
        try {
            DeviceIdService.notifyObserver(config, observerRef);
        } catch (Throwable e) {
        }
    }
}
