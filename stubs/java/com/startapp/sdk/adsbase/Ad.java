// Stand-in for the StartApp ad base type (not served by any registry).
package com.startapp.sdk.adsbase;

public class Ad {
}
