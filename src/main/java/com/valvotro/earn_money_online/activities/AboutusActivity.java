/*
 * Shows the about screen: it fills the company name, email, website and HTML description from
 * Constant, then wires click handlers that open the website and the social links. The website
 * opens through Method.launchCustomTabs, and the three social buttons go through loadurl, which
 * sends a plain view intent. initad picks a banner provider from Constant.BANNER_TYPE. The
 * AppLovin branch builds a MaxAdView itself and registers this activity as its listener, but every
 * listener callback is empty.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.databinding.ActivityAboutusBinding;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

public class AboutusActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {
    Activity activity;
    ActivityAboutusBinding binding;
    Session session;
    /**
     * Only assigned in the AppLovin branch of initad; it stays null for the other banner types.
     */
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_ABOUTUS));
        setSupportActionBar(binding.layoutTool.toolbar);
        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        session = new Session(this);
        binding.txtCompanyname.setText(Constant.APP_DEVELOPED);
        binding.txtEmail.setText(Constant.APP_EMAIL);
        binding.txtWebsite.setText(Constant.APP_WEBSITE);
        // Html.fromHtml renders tags in the description as styled text instead of showing them
        // raw.
        binding.txtAboutus.setText(Html.fromHtml(Constant.APP_DESCRIPTION));
        binding.txtWebsite.setOnClickListener(view -> Method.launchCustomTabs(activity, Constant.APP_WEBSITE));
        initad();

        binding.youtube.setOnClickListener(view -> loadurl(Constant.YOUTUBE));
        binding.facebook.setOnClickListener(view -> loadurl(Constant.FB_PROFILE));
        binding.telegram.setOnClickListener(view -> loadurl(Constant.TELEGRAM));
    }

    private void loadurl(String url) {
        try {
            String  httpPrefix= "http://";
            if (!url.startsWith(httpPrefix) && !url.startsWith("https://")) {

                url = httpPrefix + url;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception ex) {
        }

    }

    // handle the option in toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-up arrow, simply goes back.
        onBackPressed();
        return true;
    }

    // ad
    private void initad() {
        // Exactly one provider is used, chosen by Constant.BANNER_TYPE; an unknown type shows no
        // banner at all.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            // startapp banner
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            // unity banner
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {

            // The listener is set before loadAd so that load callbacks reach this activity.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);
            // Stretch to the width of the screen for banners to be fully functional
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Full width, with the height taken from the banner_height dimension resource.
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, getResources().getDimensionPixelSize(R.dimen.banner_height)));
            binding.ad.BANNER.addView(adView);
            // Load the ad
            adView.loadAd();
        }
    }

    /**
     * The ad callbacks below are empty, so load failures and clicks have no visible effect.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Empty; no revenue handling is done here.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
