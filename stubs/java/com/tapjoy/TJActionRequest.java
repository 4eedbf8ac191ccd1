// Stand-in for the Tapjoy action request (not served by any registry): a type only.
package com.tapjoy;

public interface TJActionRequest {
}
