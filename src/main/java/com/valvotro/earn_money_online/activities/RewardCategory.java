/*
 * Shows the reward categories as a two-column grid loaded from the server, with a banner ad whose
 * network is picked from a shared setting. onCreate builds the toolbar and grid, then starts the
 * category request and the banner straight away. There is no connectivity check and no reload in
 * onResume, so the list is fetched once per activity creation. The request callback hides the
 * shimmer and either installs a RewardCatAdapter or shows the empty-result layout.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.RewardCatResponse;
import com.valvotro.earn_money_online.adapters.RewardCatAdapter;
import com.valvotro.earn_money_online.databinding.ActivityRewardCategoryBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardCategory extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {
    Activity activity;
    /**
     * Kept as a field and replaced by a new adapter whenever a successful response arrives.
     */
    RewardCatAdapter adapter;
    Session session;
    ActivityRewardCategoryBinding binding;
    /**
     * Null unless the AppLovin banner type is selected.
     */
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_REWARD));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        session = new Session(activity);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(activity, 2));
        getdata();
        initad();
    }


    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<RewardCatResponse> call = apiInterface.getRewardCategory();
        call.enqueue(new Callback<RewardCatResponse>() {
            @Override
            public void onResponse(Call<RewardCatResponse> call, Response<RewardCatResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);

                // Only an HTTP success with body status 1 fills the grid; every other response
                // shows the empty-result layout.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    // Unlike the quiz list, this adapter is given the application context rather
                    // than the activity.
                    adapter = new RewardCatAdapter(getApplicationContext(), response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<RewardCatResponse> call, Throwable t) {
                // Network or conversion failures end the same way as a rejected response: the
                // shimmer is hidden and the empty-result layout is shown.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, acts as back.
        onBackPressed();
        return true;
    }


    private void initad() {
        // StartApp and Unity banners are built by Method helpers inside the BANNER container,
        // while the AppLovin banner is built here; any other value adds nothing.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The activity serves as both the ad's context and its listener; the width matches the
            // container and the height is the banner_height dimension in pixels.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * These listener callbacks are all empty, so an ad load failure leaves the banner area blank
     * with no retry.
     */
    @Override
    public void onAdExpanded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd maxAd) {

    }
}
