/*
 * Shows one rewarded ad and records the reward in a static flag of the screen that asked for it,
 * then finishes. onCreate picks the first network whose Constant flag is on. Each path loads,
 * shows from its loaded callback, calls reward when the reward is granted, and calls finish or
 * failed on the other outcomes. reward and failed both clear Constant.ADTYPE, so one request sets
 * a flag at most once, and failed also shows a toast.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.valvotro.earn_money_online.fragments.Home;
import com.valvotro.earn_money_online.utils.Constant;

/**
 * Shows one rewarded ad from the first network the settings enable (Unity, StartApp, then
 * AppLovin) and closes. When the ad grants its reward, the screen named by Constant.ADTYPE gets its
 * creditbal flag and claims the credit when it resumes; with no network enabled the credit is
 * handed back at once.
 */
public class RewardedAds extends AppCompatActivity {

    /**
     * Holds this activity for the anonymous listeners, which pass it to the ad SDKs.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        if (Constant.UNITY_REWARD) {
            unityAd();
        } else if (Constant.STARTAPP_REWARD) {
            startappAd();
        } else if (Constant.APPLOVIN_REWARD) {
            applovinAd();
        } else {
            // With no network enabled the reward is granted without any ad, and then the screen
            // closes.
            reward();
            finish();
        }
    }

    /**
     * Sets the caller's flag once and clears ADTYPE, so an ad shown later for no credit (from
     * Rewards or PlayQuiz) hands nothing back.
     */
    private void reward() {
        // For example ADTYPE "app" sets CompleteOffer.creditbal; any value not listed sets no flag
        // but is still cleared.
        if (Constant.ADTYPE.equals("daily")) {
            Home.creditbal = true;
        } else if (Constant.ADTYPE.equals("app")) {
            CompleteOffer.creditbal = true;
        } else if (Constant.ADTYPE.equals("survey")) {
            CompleteSurvey.creditbal = true;
        }
        Constant.ADTYPE = "";
    }

    /**
     * Clears ADTYPE without setting any flag, so the caller gets no credit, and closes after the
     * toast.
     */
    private void failed() {
        Constant.ADTYPE = "";
        Toast.makeText(activity, "Ad not available, try again later", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void unityAd() {
        UnityAds.initialize(getApplicationContext(), Constant.UNITY_GAMEID, false);
        UnityAds.load(Constant.UNITY_REWARD_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        failed();
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Only a COMPLETED show grants the reward; a skipped ad just closes the
                        // screen.
                        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            reward();
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                failed();
            }
        });
    }

    private void startappAd() {
        StartAppSDK.init(activity, Constant.STARTAPP_ID, false);
        StartAppAd rewardedVideo = new StartAppAd(activity);
        // StartApp reports the reward through this video listener, set before loading; the display
        // listener below only closes the screen or reports failure.
        rewardedVideo.setVideoListener(this::reward);
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                rewardedVideo.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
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
                        // An ad that loaded but could not be displayed counts as a failure and
                        // grants nothing.
                        failed();
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                failed();
            }
        });
    }

    private void applovinAd() {
        // The listener is set before loadAd, so the loaded callback that shows the ad is not
        // missed.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(Constant.APPLOVIN_REWARD_ID, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                rewardedAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                failed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                failed();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Hiding closes the screen whether or not onUserRewarded ran, so closing the ad
                // early grants nothing.
                finish();
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                reward();
            }

            public void onRewardedVideoStarted(MaxAd ad) {
            }

            public void onRewardedVideoCompleted(MaxAd ad) {
            }
        });
        rewardedAd.loadAd();
    }
}
