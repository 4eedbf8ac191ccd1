/*
 * Every callback of the one shared Unity banner listener writes a single debug line under the
 * "UnityBanner" tag and touches no view or field. Callers reach it as
 * BannerView.IListener.bannerListener, because the nested class reuses the name of the Unity
 * interface.
 */
package com.valvotro.earn_money_online.utils;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;

/**
 * Holds the listener Method.UNITY_Banner gives to Unity banners; it only logs the banner's events.
 */
public class BannerView {

    public static class IListener {
        /**
         * There is one static instance, so every banner it is attached to shares it. The banner
         * argument is never read, so the log lines cannot tell two banners apart.
         */
        public static com.unity3d.services.banners.BannerView.IListener bannerListener = new com.unity3d.services.banners.BannerView.IListener() {
            @Override
            public void onBannerLoaded(com.unity3d.services.banners.BannerView bannerAdView) {
                Log.d("UnityBanner", "loaded");
            }

            @Override
            public void onBannerClick(com.unity3d.services.banners.BannerView bannerAdView) {
                Log.d("UnityBanner", "clicked");
            }

            @Override
            public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView bannerAdView, BannerErrorInfo errorInfo) {
                // Only the fact of the failure is logged; nothing from errorInfo goes into the
                // message.
                Log.d("UnityBanner", "failed to load");
            }

            @Override
            public void onBannerLeftApplication(com.unity3d.services.banners.BannerView bannerView) {
                Log.d("UnityBanner", "left application");
            }
        };
    }
}
