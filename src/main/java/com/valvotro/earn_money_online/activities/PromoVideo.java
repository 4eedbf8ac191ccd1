/*
 * Lists video promotions. onCreate sets up the toolbar and RecyclerView and wires the add button
 * to open CreatePromo with the type "video". getData then fetches the list from getPromoVideo;
 * once the reply arrives, it shows the rows through PromoVideoAdapter or shows the no-result
 * layout. initad puts a banner from the network named by Constant.BANNER_TYPE in the ad container.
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
import com.valvotro.earn_money_online.Responsemodel.VideoResponse;
import com.valvotro.earn_money_online.adapters.PromoVideoAdapter;
import com.valvotro.earn_money_online.databinding.ActivityPromoVideoBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoVideo extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    ActivityPromoVideoBinding binding;
    Activity activity;
    Session session;
    
    private MaxAdView adView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before any view below is touched; its root becomes the content
        // view, so these are the views on screen.
        binding = ActivityPromoVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = PromoVideo.this;

        session = new Session(this);
        binding.layoutTool.toolbar.setTitle(getString(R.string.video_promotion));
        // The toolbar is installed as the action bar first, because getSupportActionBar would
        // otherwise have nothing on which to show the up arrow.
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout manager is attached now, because the adapter is only set later, in the
        // asynchronous callback.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // This screen always sends the "type" extra as "video", while the web screen sends "web".
        // getData runs only from onCreate, so coming back from CreatePromo shows the list as it
        // was first loaded.
        binding.add.setOnClickListener(view -> {
            Intent intent = new Intent(this, CreatePromo.class);
            intent.putExtra("type", "video" );
            startActivity(intent);
        });

        getData();
        initad();
    }

    private void getData() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<VideoResponse> call = apiInterface.getPromoVideo();
        // Retrofit calls onResponse and onFailure on the Android main thread, which is why they
        // can update views directly.
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // The shimmer is hidden before the branch, so the placeholder goes away whichever
                // outcome is shown.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // A successful reply with zero items shows the no-result layout, as does any
                // non-2xx HTTP status.
                if (response.isSuccessful() && response.body().getData().size() != 0) {
                    PromoVideoAdapter adapter = new PromoVideoAdapter(activity, response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                // A failed request shows the same no-result layout as an empty list.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item, the up arrow included, goes back; true reports the selection as consumed.
        onBackPressed();
        return true;
    }

    private void initad() {
        // Only one banner network is used, picked by comparing Constant.BANNER_TYPE with each type
        // in turn; an unmatched value adds no banner.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // For AppLovin MAX, the view is built for the BANNER_ID unit and reports its events to
            // this activity.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen for banners to be fully functional
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

            // The width matches the parent, and the height is banner_height in pixels, e.g. 50dp
            // at density 2 gives 100 px.
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

            binding.ad.BANNER.addView(adView);
            // The view is attached to BANNER before loadAd, so the ad shows in the container once
            // it loads.
            adView.loadAd();
        }
    }

    /**
     * None of the MAX callbacks below changes the screen; a banner that fails to load simply
     * leaves the container empty.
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
