/*
 * Lists website promotions. onCreate prepares the toolbar and RecyclerView, then wires the add
 * button to open CreatePromo with the type "web". getData requests the list from getPromoWeb; when
 * it returns, the shimmer placeholder is hidden and either PromoWebAdapter's rows or the no-result
 * layout is shown. initad places a banner from the network chosen by Constant.BANNER_TYPE in the
 * ad container.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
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
import com.valvotro.earn_money_online.Responsemodel.WebResponse;
import com.valvotro.earn_money_online.adapters.PromoWebAdapter;
import com.valvotro.earn_money_online.databinding.ActivityPromoWebBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoWeb extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    ActivityPromoWebBinding binding;
    Activity activity;
    Session session;
    private MaxAdView adView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPromoWebBinding.inflate(getLayoutInflater());
        // Views are only reached through the binding, so inflating it and setting its root as the
        // content view has to come first.
        setContentView(binding.getRoot());

        // The activity field is captured here because getData and initad use it as the context,
        // and inside the anonymous callback `this` would not be the activity.
        activity = PromoWeb.this;

        session = new Session(this);
        binding.layoutTool.toolbar.setTitle(getString(R.string.website_promotion));
        setSupportActionBar(binding.layoutTool.toolbar);
        // This works only because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // RecyclerView needs its layout manager before the adapter arrives in the callback, or it
        // draws no rows.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The "type" extra sent from this screen is always "web". The list is loaded only in
        // onCreate, so returning here after CreatePromo does not refresh it.
        binding.add.setOnClickListener(view -> {
            Intent intent = new Intent(this, CreatePromo.class);
            intent.putExtra("type", "web" );
            startActivity(intent);
        });
        getData();
        initad();
    }

    private void getData() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<WebResponse> call = apiInterface.getPromoWeb();
        // Callbacks arrive on the main thread under Retrofit on Android, so views can be changed
        // inside them.
        call.enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(Call<WebResponse> call, Response<WebResponse> response) {
                // Hiding the shimmer before the check removes it in both outcomes.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // An HTTP error status or a successful reply with zero items both lead to the
                // no-result layout.
                if (response.isSuccessful() && response.body().getData().size() != 0) {
                    PromoWebAdapter adapter = new PromoWebAdapter(activity, response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable t) {
                // Network or conversion errors end on the same no-result layout.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu selection, including the up arrow, is treated as Back and reported as
        // handled.
        onBackPressed();
        return true;
    }

    private void initad() {
        // BANNER_TYPE is compared with each type in turn; when it matches none, the container is
        // left without a banner.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The AppLovin MAX view is built for the BANNER_ID unit, and its events go to this
            // activity through setListener.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen for banners to be fully functional
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

            // The height is banner_height converted to pixels, e.g. 50dp at density 3 gives 150
            // px, and the width fills the container.
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

            binding.ad.BANNER.addView(adView);
            // The view is attached to BANNER before loadAd, so the banner appears there once
            // loaded.
            adView.loadAd();
        }
    }

    /**
     * The MAX callbacks that follow change nothing on screen; a banner that fails to load leaves
     * the container empty and the list unaffected.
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
