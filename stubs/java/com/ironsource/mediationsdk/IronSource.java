// Stand-in for the IronSource mediation SDK's offer wall (not served by any registry): only the
// members this app calls. It loads nothing: init reports the wall available, showing it reports it
// opened, and nothing is drawn.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.OfferwallListener;

public class IronSource {
    public enum AD_UNIT {OFFERWALL}

    private static OfferwallListener listener;

    public static void setUserId(String userId) {
    }

    public static void setOfferwallListener(OfferwallListener offerwallListener) {
        listener = offerwallListener;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (listener != null) {
            listener.onOfferwallAvailable(true);
        }
    }

    public static void showOfferwall(String placementName) {
        if (listener != null) {
            listener.onOfferwallOpened();
        }
    }
}
