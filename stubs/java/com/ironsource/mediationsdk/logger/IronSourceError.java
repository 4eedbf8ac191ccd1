// Stand-in for the IronSource error object (not served by any registry): its message only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private String message;

    public String getErrorMessage() {
        return message;
    }
}
