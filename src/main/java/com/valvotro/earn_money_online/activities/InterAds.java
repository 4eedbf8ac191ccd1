/*
 * Shows one interstitial ad from the network named by Constant.INTERSTITAL_TYPE and finishes the
 * activity once the ad closes or cannot be loaded or shown. Each network's path loads first and
 * shows only from its loaded callback, so nothing is shown before the ad is ready. An unknown type
 * finishes at once, and no result is returned to the caller in any case.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.valvotro.earn_money_online.utils.Constant;

/**
 * Shows one interstitial from the network named by Constant.INTERSTITAL_TYPE (placement
 * Constant.INTERSTITAL_ID) and closes when it is dismissed or fails.
 */
public class InterAds extends AppCompatActivity {

    /**
     * Holds this activity so the anonymous listeners below can hand it to the ad SDKs.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // equals is called on INTERSTITAL_TYPE, so that field must not be null when this screen
        // opens.
        if (Constant.INTERSTITAL_TYPE.equals(Constant.TYPE_UNITY)) {
            unityAd();
        } else if (Constant.INTERSTITAL_TYPE.equals(Constant.TYPE_STARTAPP)) {
            startappAd();
        } else if (Constant.INTERSTITAL_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            applovinAd();
        } else {
            // With no matching network the screen closes without showing anything.
            finish();
        }
    }

    private void unityAd() {
        // Unity is initialised on every open, just before the load; a failed load reaches
        // onUnityAdsFailedToLoad, which also closes the screen.
        UnityAds.initialize(getApplicationContext(), Constant.UNITY_GAMEID, false);
        UnityAds.load(Constant.INTERSTITAL_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        // Show failure and completion both close the screen; completion closes
                        // whether the ad was watched or skipped, because the state is not checked
                        // here.
                        finish();
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        finish();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                finish();
            }
        });
    }

    private void startappAd() {
        // StartApp is initialised here with its app id before the interstitial object is created
        // from the same activity.
        StartAppSDK.init(activity, Constant.STARTAPP_ID, false);
        StartAppAd interstitial = new StartAppAd(activity);
        interstitial.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                interstitial.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        // Hidden and not-displayed both close the screen, so every StartApp
                        // outcome ends this activity.
                        finish();
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        finish();
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                finish();
            }
        });
    }

    private void applovinAd() {
        // A new interstitial object is created each time, and its listener is set before loadAd so
        // the loaded callback is not missed.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(Constant.INTERSTITAL_ID, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shows as soon as the ad loads; onAdHidden then closes the screen once the user
                // dismisses it.
                interstitialAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                finish();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                finish();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                finish();
            }
        });
        interstitialAd.loadAd();
    }
}
