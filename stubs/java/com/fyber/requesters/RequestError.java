// Stand-in for the Fyber request error (not served by any registry): its description only.
package com.fyber.requesters;

public class RequestError {
    private String description;

    public String getDescription() {
        return description;
    }
}
