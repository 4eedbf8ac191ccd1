// Stand-in for the Tapjoy connect listener (not served by any registry).
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
