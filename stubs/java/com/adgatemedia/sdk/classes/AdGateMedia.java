// Stand-in for the AdGate Media SDK (not served by any registry): only the members this app calls;
// the wall loads at once, showing it opens nothing and reports it closed, and there are no
// conversions.
package com.adgatemedia.sdk.classes;

import android.content.Context;

import com.adgatemedia.sdk.model.Conversion;
import com.adgatemedia.sdk.network.OnConversionsReceived;
import com.adgatemedia.sdk.network.OnOfferWallLoadFailed;
import com.adgatemedia.sdk.network.OnOfferWallLoadSuccess;

import java.util.ArrayList;
import java.util.HashMap;

public class AdGateMedia {
    private static final AdGateMedia INSTANCE = new AdGateMedia();

    public static AdGateMedia getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void loadOfferWall(Context context, String wallCode, String userId, HashMap<String, String> subIds,
                              OnOfferWallLoadSuccess onSuccess, OnOfferWallLoadFailed onFailed) {
        onSuccess.onOfferWallLoadSuccess();
    }

    public void showOfferWall(Context context, OnOfferWallClosed onClosed) {
        onClosed.onOfferWallClosed();
    }

    public void getConversions(Context context, String wallCode, String userId, HashMap<String, String> subIds,
                               OnConversionsReceived listener) {
        listener.onSuccess(new ArrayList<Conversion>());
    }

    public interface OnOfferWallClosed {
        void onOfferWallClosed();
    }
}
