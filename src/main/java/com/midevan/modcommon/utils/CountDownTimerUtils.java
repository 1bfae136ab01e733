package com.midevan.modcommon.utils;

import android.os.CountDownTimer;

/**
 * 功能描述：倒计时<p>
 */
public class CountDownTimerUtils extends CountDownTimer{
    private OnTimeChangeListener listener;

    /**
     * 构造方法
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@code onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@code onTick(long)} callbacks.
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Without a listener, ticks and the finish are dropped silently.
        if (listener != null) listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (listener != null) listener.onFinish();
    }


    /**
     * 设置监听者
     */
    public CountDownTimerUtils setOnTimeChangeListener(OnTimeChangeListener listener) {
        // Can be set or replaced after start; later callbacks go to the new listener.
        this.listener = listener;
        return this;
    }

    /**
     * 执行
     */
    public CountDownTimerUtils execut(){
        // start() restarts the countdown from millisInFuture if it is already running.
        start();
        return this;
    }

    public interface OnTimeChangeListener {

        void onTick(long millisUntilFinished);

        void onFinish();
    }

}
