// Stand-in for StartApp's full-screen ad (not served by any registry): only the members this app
// calls. loadAd() always reports a received ad; showAd() shows it, completes a rewarded video and
// then reports it hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {

    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private AdMode mode;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public boolean showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adDisplayed(this);
            if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            listener.adHidden(this);
        });
        return true;
    }
}
