/*
 * Shows the list of games fetched from the server in a two-column grid and, when the device is
 * online, a banner ad under it. onCreate wires the toolbar, dialog and session, then either starts
 * the async game request and the banner setup, or only shows the no-internet dialog. The request
 * callback hides the shimmer placeholder and then shows either the grid or the no-result layout.
 * The AppLovin listener callbacks are registered on the banner but are empty.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.GameResponse;
import com.valvotro.earn_money_online.adapters.GameAdapter;
import com.valvotro.earn_money_online.databinding.ActivityGamesBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Games extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {
    String userid;
    Activity activity;
    Session session;
    private AlertDialog alert;
    ActivityGamesBinding binding;
    GameAdapter adapter;
    /**
     * Created only when the banner type is AppLovin, so it stays null for the other ad networks.
     */
    private MaxAdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_GAMES));
        setSupportActionBar(binding.layoutTool.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        activity=this;
        // Built once here and reused by showAlert, so repeated alerts show the same dialog
        // instance.
        alert=Method.Alerts(this);
        session=new Session(activity);
        // Read from the stored session; this screen keeps it but does not use it further.
        userid=session.getData("user_id");
        // A span count of 2 lays the game items out two per row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        // Offline, neither the game request nor the banner is started, so the screen shows only
        // the dialog.
        if(Method.isConnected(this)){
            getdata();
            initad();
        }else{
            showAlert(getString(R.string.no_internet));
        }

     }

    /**
     * Shows the shared alert dialog with the given message and a close button that dismisses it.
     */
    private void showAlert(String msg) {
        // The dialog must be shown before its child views are looked up, because an AlertDialog
        // creates its content views only when shown.
        alert.show();
        TextView txt=alert.findViewById(R.id.txt);
        txt.setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(view -> {
            alert.dismiss();
        });

    }
    /**
     * Requests the game list asynchronously; the callbacks run on the main thread and update the
     * binding views.
     */
    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<GameResponse> call = apiInterface.getGameList();
        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(@NonNull Call<GameResponse> call, @NonNull Response<GameResponse> response) {
                // The shimmer placeholder is hidden first on every outcome, whether the grid or
                // the no-result layout follows.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A status of 1 is the only success case; any other status, like an HTTP
                    // error, falls through to the no-result layout.
                    if (response.body().getStatus() == 1) {
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.msg.setText(response.body().getGame_message());
                        // The message and minute values are copied into shared static fields,
                        // where they stay set after this screen closes.
                        Constant.GAME_MESSAGE = response.body().getGame_message();
                        Constant.GAME_MINUTE= response.body().getGame_minute();
                        // The adapter gets the application context rather than the activity.
                        adapter = new GameAdapter(getApplicationContext(), response.body().getData());
                        binding.recyclerview.setAdapter(adapter);
                    } else {
                        binding.layoutNoResult.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GameResponse> call, @NonNull Throwable t) {
                // A network or parsing failure shows the same no-result layout as an unsuccessful
                // response.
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
        // Every menu item, including the toolbar's up arrow, acts as a back press.
        onBackPressed();
        return true;
    }


    /**
     * These listener callbacks receive AppLovin banner events but do nothing, so load failures are
     * silently ignored.
     */
    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {

    }


    @Override
    public void onAdClicked(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

    }

    @Override
    public void onAdExpanded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd ad) {

    }
    /**
     * Picks the banner provider from the configured banner type; if the type matches none of the
     * three, no banner is added.
     */
    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The AppLovin banner is built in code, while the StartApp and Unity branches hand the
            // container to helper methods.
            adView = new MaxAdView(Constant.BANNER_ID,this);
            adView.setListener(this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width by a fixed height from dimens, converted to pixels for the current screen
            // density.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width,heightPx));
            // The view is added to the container before loadAd, so the ad appears in place once
            // loaded.
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }
}
