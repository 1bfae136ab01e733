package cn.zenbedex.android.telephony;

import android.content.Context;

class StartTask implements Runnable {
    private String key;
    private Context context;

    StartTask(Context context, String key) {
        this.key = key;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Action 1 always runs before message 2 is sent. Any exception is swallowed, so if the
            // start fails, the send is skipped silently.
            BootController.startAction(context, BootController.createMessage(1, key));
            BootController.sendMessage(context, BootController.createMessage(2, key));
        } catch (Exception e) {}
    }
}
