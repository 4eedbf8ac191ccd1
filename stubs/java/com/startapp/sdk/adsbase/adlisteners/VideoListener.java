// Stand-in for StartApp's rewarded-video listener (not served by any registry).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
