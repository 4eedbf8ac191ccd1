/*
 * Shows either instructions or FAQs in a list, chosen by the "type" intent extra: "howto" sets the
 * instruction title and any other value sets the FAQ title. The same type string is passed to the
 * Faqs endpoint, and the returned data is bound through a FaqAdapter into the RecyclerView. The
 * shimmer placeholder is hidden on any reply. An unsuccessful reply or a network failure reveals
 * the no-result layout instead of the list. Without a connection, only an alert is shown and
 * neither the banner nor the request is started.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.FaqResponse;
import com.valvotro.earn_money_online.adapters.FaqAdapter;
import com.valvotro.earn_money_online.databinding.ActivityFaqBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqActivity extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    Activity activity;
    ActivityFaqBinding binding;
    /**
     * Created only when data arrives in getdata, replacing whatever adapter the list held.
     */
    FaqAdapter adapter;
    Session session;
    AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The "type" extra is expected on every launch, since it picks both the title and the
        // query.
        if (getIntent().getStringExtra("type").equals("howto")) {
            binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_Instruction));
        } else {
            binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_FAQ));
        }
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        alert = Method.Alerts(this);
        session = new Session(activity);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // No adapter has been created yet at this point; getdata attaches the real one once the
        // reply is in.
        binding.recyclerview.setAdapter(adapter);

        // The banner and the request share the connection check, so offline launches load neither.
        if (Method.isConnected(this)) {
            initad();
            getdata();
        } else {
            showAlert(getString(R.string.no_internet));
        }
    }


    private void getdata() {
        ApiClient.getClient(activity).create(ApiInterface.class)
                .Faqs(getIntent().getStringExtra("type"))
                .enqueue(new Callback<FaqResponse>() {
                    @Override
                    public void onResponse(Call<FaqResponse> call, Response<FaqResponse> response) {
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        // Only the HTTP status is checked here, and any successful reply fills the
                        // list from the body's data.
                        if (response.isSuccessful()) {
                            binding.recyclerview.setVisibility(View.VISIBLE);

                            adapter = new FaqAdapter(activity, response.body().getData());
                            binding.recyclerview.setAdapter(adapter);
                        } else {
                            binding.layoutNoResult.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<FaqResponse> call, Throwable t) {
                        // A failed call hides the placeholder and shows the no-result layout,
                        // giving no message.
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        binding.layoutNoResult.setVisibility(View.VISIBLE);
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is handled as back navigation.
        onBackPressed();
        return true;
    }


    void showAlert(String msg) {
        // Showing the dialog first makes its txt and close views available to findViewById.
        alert.show();
        ((TextView) alert.findViewById(R.id.txt)).setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(v -> alert.dismiss());

    }

    /**
     * Picks one banner provider from Constant.BANNER_TYPE; an unmatched value leaves the banner
     * container empty.
     */
    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The AppLovin banner fills the width at the banner_height dimension and sends its
            // events to this activity.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * Set only when the AppLovin provider is chosen and otherwise stays null.
     */
    private MaxAdView adView;

    /**
     * Required by MaxAdViewAdListener; banner events trigger no action on this screen.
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

    /**
     * Required by MaxAdRevenueListener; revenue events are not handled here.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
