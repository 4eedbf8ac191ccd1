// Stand-in for the Tapjoy placement (not served by any registry): no ad network stands behind it,
// so it never has content and every request fails, as a placement with nothing to show does.
package com.tapjoy;

public class TJPlacement {
    private final TJPlacementListener listener;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public boolean isContentAvailable() {
        return false;
    }

    public void requestContent() {
        TJError error = new TJError();
        error.message = "No content available";
        listener.onRequestFailure(this, error);
    }

    public void showContent() {
        // Never reached: without content no request succeeds.
    }
}
