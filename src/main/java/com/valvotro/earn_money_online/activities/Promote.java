/*
 * Shows the promotion hub. On start it fetches promotion info behind a blocking loading dialog.
 * When the reply's status is non-zero, it copies the balance, the MAX_PROMOTE limit and the
 * per-type coin values into static Constant fields and the balance into Session under "walletbal".
 * Three buttons open the app, video and web promotion lists, and initad adds a banner from the
 * network named by Constant.BANNER_TYPE.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.PromoinfoResponse;
import com.valvotro.earn_money_online.databinding.ActivityPromoteBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Promote extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    ActivityPromoteBinding binding;
    Activity activity;
    Session session;
    /**
     * The dialog is created once in onCreate and reused by showLoading and dismisLoading.
     */
    AlertDialog loadingDialog;

    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPromoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = Promote.this;

        session = new Session(this);
        // The dialog has to exist before getData runs, because showLoading calls show on it
        // straight away.
        loadingDialog = Method.loading(activity);
        binding.layoutTool.toolbar.setTitle(getString(R.string.promote));
        setSupportActionBar(binding.layoutTool.toolbar);
        // getSupportActionBar returns the toolbar installed just above, so the order of these two
        // calls matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getData();
        initad();

        // These listeners only navigate; they do not wait for the info request, so a list can open
        // before the Constant values are updated.
        binding.app.setOnClickListener(view -> {
            startActivity(new Intent(this, PromoApps.class));
        });

        binding.video.setOnClickListener(view -> {
            startActivity(new Intent(this, PromoVideo.class));
        });

        binding.web.setOnClickListener(view -> {
            startActivity(new Intent(this, PromoWeb.class));
        });
    }

    private void getData() {
        // The dialog is shown before the request is queued and dismissed in both callbacks, so it
        // stays up for the whole round trip.
        showLoading();

        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        Call<PromoinfoResponse> call = apiInterface.getPromoinfo();
        call.enqueue(new Callback<PromoinfoResponse>() {
            @Override
            public void onResponse(Call<PromoinfoResponse> call, Response<PromoinfoResponse> response) {
                dismisLoading();
                if (response.isSuccessful()) {
                    // A zero status leaves the earlier Constant and Session values untouched, as
                    // do HTTP errors and failed requests.
                    if (response.body().getStatus() != 0) {
                        // The balance is kept twice: as a String in Constant.USERBAL and as an int
                        // in Session under "walletbal".
                        Constant.USERBAL = String.valueOf(response.body().getUsebal());
                        Constant.MAX_PROMOTE = response.body().getMaxPromote();
                        Constant.APP_PROMO_COIN = response.body().getAppPromotecoin();
                        Constant.VIDEO_PROMO_COIN = response.body().getVideoPromotecoin();
                        session.setIntData("walletbal", response.body().getUsebal());
                    }
                }

            }

            @Override
            public void onFailure(Call<PromoinfoResponse> call, Throwable t) {
                // On failure only the dialog is closed; the screen stays usable and the previous
                // values remain.
                dismisLoading();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, the up arrow included, is handled as Back and reported as consumed.
        onBackPressed();
        return true;
    }

    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        // The isShowing check skips dismissing a dialog that is not on screen.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    private void initad() {
        // Constant.BANNER_TYPE is compared with each network type in turn; if none matches, no
        // banner is created.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The MAX view uses the BANNER_ID ad unit and reports its events to this activity.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen for banners to be fully functional
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

            // The banner fills the container's width, and its height is banner_height in pixels,
            // e.g. 50dp at density 2 gives 100 px.
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

            binding.ad.BANNER.addView(adView);
            // Loading starts after the view has been added to BANNER, so the ad appears in the
            // container.
            adView.loadAd();
        }
    }

    /**
     * The MAX callbacks below do nothing, so a banner that fails to load leaves the container
     * empty and the hub unaffected.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
