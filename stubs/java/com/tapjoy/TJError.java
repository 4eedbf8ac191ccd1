// Stand-in for the Tapjoy error (not served by any registry): its message only.
package com.tapjoy;

public class TJError {
    public String message;
}
