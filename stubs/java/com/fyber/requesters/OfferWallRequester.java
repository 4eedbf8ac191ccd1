// Stand-in for the Fyber offer wall requester (not served by any registry): there is no wall to
// show, so every request answers "no ad available".
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.AdFormat;

public class OfferWallRequester {
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public void request(Context context) {
        callback.onAdNotAvailable(AdFormat.OFFER_WALL);
    }
}
