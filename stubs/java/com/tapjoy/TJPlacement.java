// Stand-in for the Tapjoy placement (not served by any registry): a placement without content.
package com.tapjoy;

public class TJPlacement {
    public boolean isContentAvailable() {
        return false;
    }
}
