// Stand-in for Unity Ads' show options (not served by any registry): no options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
