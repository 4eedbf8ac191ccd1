// Stand-in for the AdGate Media wall-loaded listener (not served by any registry).
package com.adgatemedia.sdk.network;

public interface OnOfferWallLoadSuccess {
    void onOfferWallLoadSuccess();
}
