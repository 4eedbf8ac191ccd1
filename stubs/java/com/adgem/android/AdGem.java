// Stand-in for the AdGem SDK (not served by any registry): only the members this app calls;
// showing the wall opens nothing, so no callback is called.
package com.adgem.android;

import android.content.Context;

public class AdGem {
    private static final AdGem INSTANCE = new AdGem();

    public static AdGem get() {
        return INSTANCE;
    }

    public void registerOfferWallCallback(OfferWallCallback callback) {
    }

    public void unregisterOfferWallCallback(OfferWallCallback callback) {
    }

    public void setPlayerMetaData(PlayerMetadata playerMetadata) {
    }

    public void showOfferWall(Context context) {
    }
}
