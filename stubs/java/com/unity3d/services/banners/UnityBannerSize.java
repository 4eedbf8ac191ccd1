// Stand-in for the Unity Ads banner size (not served by any registry): the constructor only.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
