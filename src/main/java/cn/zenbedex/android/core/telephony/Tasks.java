package cn.zenbedex.android.core.telephony;

/** Deferred steps of the collector. */
public final class Tasks {

    private Tasks() {}

    public interface Task {
        Object call() throws Throwable;
    }
}
