// Stand-in for the AdGate Media conversion (not served by any registry): its points only.
package com.adgatemedia.sdk.model;

public class Conversion {
    public double points;
}
