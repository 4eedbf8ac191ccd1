/*
 * Shows the coin store as a two-column grid loaded from the server, plus a banner chosen by the ad
 * type that the splash settings stored in Constant. onCreate sets up the toolbar and grid, then
 * starts the store request and the banner. The request callback hides the shimmer placeholder and
 * shows either the list or the no-result layout. On success it also saves the store's info text
 * into Constant.PAY_INFO.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.valvotro.earn_money_online.Responsemodel.CoinStoreResponse;
import com.valvotro.earn_money_online.adapters.CoinstoreAdapter;
import com.valvotro.earn_money_online.databinding.ActivityStoreListBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own AppLovin MAX banner and revenue listener; every callback body is empty, so ad
 * events have no effect on the screen.
 */
public class StoreList extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    Activity activity;
    Session session;
    ActivityStoreListBinding binding;
    ArrayList<CoinStoreResponse> storelist;
    private MaxAdView adView;
    /**
     * Holds the pending store request created in intData.
     */
    Call<CoinStoreResponse> responseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        session=new Session(this);
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_STORE));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Two columns per row; the adapter is attached only after the store request succeeds.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(StoreList.this,2));
        intData();
        initad();
    }


    private void intData() {

        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        responseCall = apiInterface.StoreList();

        responseCall.enqueue(new Callback<CoinStoreResponse>() {
            @Override
            public void onResponse(@NonNull Call<CoinStoreResponse> call, @NonNull Response<CoinStoreResponse> response) {

                // The shimmer placeholder is hidden whatever the outcome, so exactly one of grid
                // or no-result layout is shown after it.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // The grid appears only when the HTTP call succeeds and the body's status is 1;
                // any other status shows the no-result layout.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    CoinstoreAdapter adapter=new CoinstoreAdapter(activity,response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                    // Removes every ']' from the info text before storing it in a shared Constant
                    // field for other screens.
                    Constant.PAY_INFO = response.body().getInfo().replaceAll("]", "");
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CoinStoreResponse> call, @NonNull Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back and reports the event as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }


    private void initad() {
        // BANNER_TYPE comes from the splash settings; a value matching none of the three types
        // leaves the banner container empty.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {

            Method.STARTAPP_Banner(activity, binding.ad.BANNER);


        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {

            Method.UNITY_Banner(activity, binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {

            // Uses the server-supplied BANNER_ID as the ad unit and this activity as the listener
            // for load and display events.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from the dimension resource
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            // Width fills the parent and height comes from the banner_height dimension, converted
            // to pixels.
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            binding.ad.BANNER.addView(adView);

            // Load the ad.
            adView.loadAd();

        }
    }


    /**
     * The MAX listener callbacks below are all required by the interface and all empty; load or
     * display failures leave the banner area blank without notice.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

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

    /**
     * Revenue events are received here but not recorded.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
