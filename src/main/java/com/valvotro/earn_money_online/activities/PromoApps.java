/*
 * Lists promoted apps fetched from the server in a vertical RecyclerView. An add button opens
 * CreatePromo with type app, and a banner ad is chosen by the configured banner type. getData
 * hides the shimmer placeholder on every outcome and then shows either the list or the no-result
 * layout.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.AppsResponse;
import com.valvotro.earn_money_online.adapters.PromoAppsAdapter;
import com.valvotro.earn_money_online.databinding.ActivityPromoAppsBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoApps extends AppCompatActivity implements MaxAdViewAdListener,MaxAdRevenueListener {

    ActivityPromoAppsBinding binding;
    Activity activity;
    Session session;

    /**
     * Only set when the AppLovin banner is chosen, which is why onDestroy checks it for null.
     */
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPromoAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = PromoApps.this;
        session=new Session(this);

        binding.layoutTool.toolbar.setTitle(getString(R.string.app_promotion));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));


        // CreatePromo is launched with the type extra set to app; the list is not reloaded on
        // return, since getData only runs from onCreate.
        binding.add.setOnClickListener(v -> {
            Intent intent=new Intent(PromoApps.this,CreatePromo.class);
            intent.putExtra("type","app");
            startActivity(intent);
        });

        getData();
        initad();
    }

    /**
     * A successful response with at least one app fills the list through PromoAppsAdapter. An
     * empty list, an unsuccessful response or a network failure all show the no-result layout
     * instead.
     */
    private void getData() {
        Call<AppsResponse> call = ApiClient.getClient(activity).create(ApiInterface.class).getPromoApp();
        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                // The shimmer is hidden first in both callbacks so it never stays on screen.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getData().size() != 0) {
                    PromoAppsAdapter adapter = new PromoAppsAdapter(PromoApps.this, response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    System.out.println("nodatafound---");
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }


    /**
     * Same banner choice as PlayQuiz. StartApp and Unity go through the Method helpers, and
     * AppLovin gets a MaxAdView at full width and banner_height pixels. Any other type adds no
     * banner.
     */
    private void initad() {

        // Load the BANNER_TYPE
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen for banners to be fully functional
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from resources
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));


            binding.ad.BANNER.addView(adView);

            // Load the ad
            adView.loadAd();
        }

    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * AppLovin callbacks required by the listener interfaces; none of them acts on ad events.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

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
    public void onAdLoadFailed(String adUnitId, MaxError error) {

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

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
