// Stand-in for the Unity Ads banner error (not served by any registry): a type only, since the
// stand-in banner never fails to load.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
