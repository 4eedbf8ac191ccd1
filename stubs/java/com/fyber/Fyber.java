// Stand-in for the Fyber SDK (not served by any registry): only the start-up members this app
// calls; it starts nothing.
package com.fyber;

import android.app.Activity;

public class Fyber {
    public static Fyber with(String appId, Activity activity) {
        return new Fyber();
    }

    public Fyber withUserId(String userId) {
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public void start() {
    }
}
