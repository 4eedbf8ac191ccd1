// Stand-in for the Fyber ad formats (not served by any registry).
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL
}
