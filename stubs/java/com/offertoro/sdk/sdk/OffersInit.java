// Stand-in for the OfferToro offer wall (not served by any registry): only the members this app
// calls. It loads nothing: create reports success, showing the wall reports it opened, and nothing
// is drawn.
package com.offertoro.sdk.sdk;

import android.app.Activity;

import com.offertoro.sdk.interfaces.OfferWallListener;

public class OffersInit {
    private static final OffersInit INSTANCE = new OffersInit();
    private OfferWallListener listener;

    public static OffersInit getInstance() {
        return INSTANCE;
    }

    public void setOfferWallListener(OfferWallListener listener) {
        this.listener = listener;
    }

    public void create(Activity activity) {
        if (listener != null) {
            listener.onOWInitSuccess();
        }
    }

    public void showOfferWall(Activity activity) {
        if (listener != null) {
            listener.onOWOpened();
        }
    }
}
