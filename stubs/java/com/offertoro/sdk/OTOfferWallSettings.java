// Stand-in for the OfferToro SDK settings (not served by any registry): only the member this app
// calls; it keeps nothing.
package com.offertoro.sdk;

public class OTOfferWallSettings {
    private static final OTOfferWallSettings INSTANCE = new OTOfferWallSettings();

    public static OTOfferWallSettings getInstance() {
        return INSTANCE;
    }

    public void configInit(String appId, String secretKey, String userId) {
    }
}
