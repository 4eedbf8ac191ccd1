package com.valvotro.earn_money_online.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Counts down once a second on the main looper and tells its listener the time left, as whole
 * seconds for a pattern without "m" (for example "s") and as mm:ss otherwise. pause() keeps the
 * time left; start(true) goes on from it, start(false) begins again from the full time.
 */
public class SimpleCountDownTimer {

    public interface OnCountDownListener {
        void onCountDownActive(String time);

        void onCountDownFinished();
    }

    private final long fromMillis;
    private final long delayMillis;
    private long leftMillis;
    private String pattern = "mm:ss";
    private boolean finished;
    private final OnCountDownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (leftMillis <= 0) {
                finished = true;
                listener.onCountDownFinished();
                return;
            }
            listener.onCountDownActive(format(leftMillis));
            leftMillis -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    public SimpleCountDownTimer(long fromMinutes, long fromSeconds, long delayInSeconds, OnCountDownListener listener) {
        this.fromMillis = (fromMinutes * 60 + fromSeconds) * 1000;
        this.delayMillis = delayInSeconds * 1000;
        this.leftMillis = fromMillis;
        this.listener = listener;
    }

    public void setTimerPattern(String pattern) {
        this.pattern = pattern;
    }

    public void start(boolean resume) {
        handler.removeCallbacks(tick);
        if (!resume) {
            leftMillis = fromMillis;
            finished = false;
        } else if (finished) {
            // Already finished: nothing left to count.
            return;
        }
        handler.postDelayed(tick, delayMillis);
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    private String format(long millis) {
        long seconds = millis / 1000;
        if (pattern.contains("m")) {
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
        return String.valueOf(seconds);
    }
}
