// Stand-in for the AdGate Media wall-failed listener (not served by any registry).
package com.adgatemedia.sdk.network;

public interface OnOfferWallLoadFailed {
    void onOfferWallLoadFailed(String error);
}
