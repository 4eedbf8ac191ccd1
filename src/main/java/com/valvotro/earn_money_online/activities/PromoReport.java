/*
 * Lists a promotion report. onCreate reads the id and type extras from the launching Intent, and
 * getData sends them to the promoReport endpoint through Retrofit. When the reply arrives, the
 * shimmer placeholder is hidden and either the report rows or the no-result layout is shown.
 * initad fills the ad container with a banner from the network that Constant.BANNER_TYPE selects.
 * The binding, activity and id/type fields are set in onCreate before getData runs, and the
 * asynchronous callbacks read them later.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.ReportAppResponse;
import com.valvotro.earn_money_online.databinding.ActivityPromoReportBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoReport extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    ActivityPromoReportBinding binding;
    Activity activity;
    Session session;
    String id, type;
    private MaxAdView adView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPromoReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = PromoReport.this;

        session = new Session(this);
        binding.layoutTool.toolbar.setTitle(getString(R.string.promotion_report));
        // setSupportActionBar has to come before getSupportActionBar; otherwise there would be no
        // action bar on which to enable the up arrow.
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout manager is set now, before the adapter arrives asynchronously, because a
        // RecyclerView lays out nothing without one.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Either extra is null when the launching Intent omits it, and each is passed unchanged to
        // promoReport.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        getData();
        initad();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as Back; returning true marks
        // the selection as handled.
        onBackPressed();
        return true;
    }
    private void getData() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<ReportAppResponse> call = apiInterface.promoReport(id, type);
        // Retrofit on Android delivers onResponse and onFailure on the main thread, so these
        // callbacks may change views directly.
        call.enqueue(new Callback<ReportAppResponse>() {
            @Override
            public void onResponse(Call<ReportAppResponse> call, Response<ReportAppResponse> response) {
                // The placeholder is hidden first so that it disappears in both branches, leaving
                // either the list or the no-result layout in its place.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // A missing or empty data list counts as no result.
                if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    ReportAppAdapter adapter = new ReportAppAdapter(activity, response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ReportAppResponse> call, Throwable t) {
                // A network or parsing failure ends on the same no-result layout as an empty
                // reply.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initad() {
        // The network is chosen by string equality on Constant.BANNER_TYPE; if the value matches
        // none of the three types, no banner is added.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // BANNER_ID is the ad unit given to AppLovin MAX; setListener routes this view's
            // events to the callbacks below.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen for banners to be fully functional
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

            // The banner_height dimension is converted to pixels, e.g. 50dp at density 3 gives 150
            // px; the width fills the container.
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

            binding.ad.BANNER.addView(adView);
            // loadAd runs only after the view is attached to BANNER, so the loaded banner appears
            // in place.
            adView.loadAd();
        }
    }

    /**
     * The MAX callbacks from here on change nothing on screen, so a failed banner load leaves the
     * ad container blank without affecting the report.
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
