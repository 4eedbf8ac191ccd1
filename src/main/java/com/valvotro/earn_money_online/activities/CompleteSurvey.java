/*
 * Shows one survey passed in through intent extras and moves a single button through two stages:
 * open the survey URL, then after 60 seconds send the user to RewardedAds. When the static
 * creditbal flag is found set in onResume, sendRequest() submits the survey to the server, and on
 * a reply with a body the button is disabled and shows the awaiting-approval text. Delayed work
 * runs on the handler field so onDestroy can cancel it, and a banner from the provider in
 * Constant.BANNER_TYPE is set up at creation.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.ActivityCompleteSurveyBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteSurvey extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    ActivityCompleteSurveyBinding binding;
    Activity activity;
    Session session;
    AlertDialog loadingDialog, bonus_dialog;
    String coin, name, url, desc, id;
    /**
     * Static, so it outlives this instance; it is set outside this file and cleared by onResume
     * before the request is sent.
     */
    public static boolean creditbal;

    /**
     * verify starts true so the first click opens the survey; complete is set only by the delayed
     * callback.
     */
    Boolean verify = true;
    Boolean complete = false;

    private MaxAdView adView;
    /**
     * One Handler carries every delayed callback, so onDestroy can remove them all with a single
     * call.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_Complete_OFFER));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = CompleteSurvey.this;
        session = new Session(this);
        loadingDialog = Method.loading(activity);
        bonus_dialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus_dialog.setCanceledOnTouchOutside(false);

        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        desc = getIntent().getStringExtra("desc");

        name = getIntent().getStringExtra("name");
        coin = getIntent().getStringExtra("coin");

        binding.tvTitle.setText(name);
        binding.desc.setText(Html.fromHtml(desc));
        binding.get.setText("+" + coin);

        binding.startoffer.setOnClickListener((view) -> {
            // Each click while verify is still true opens the URL again and posts another 60 s
            // callback; the else-if keeps a click from running both branches.
            if (verify) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                // 1000 * 60 ms = 60 s after opening, the button switches to the verify stage.
                handler.postDelayed(() -> {
                    verify = false;
                    complete = true;
                    binding.startoffer.setText(getString(R.string.verify_survey));
                }, 1000 * 60);
            }
            else if (complete) {
                // The shared Constant.ADTYPE is set to "survey" before RewardedAds starts.
                Constant.ADTYPE = "survey";
                startActivity(new Intent(activity, RewardedAds.class));
            }
        });
        initad();
    }

    @Override
    protected void onResume() {

        // Clearing the flag first means each time creditbal is set yields one request.
        if (creditbal) {
            creditbal = false;
            sendRequest(id);
        }
        super.onResume();
    }

    private void sendRequest(String id) {
        showLoading();
        // surveyRequest() takes no parameter, so the survey id is placed in the shared
        // Constant.TID before the call is built.
        Constant.TID = id;
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<BonusResponse> call = apiInterface.surveyRequest();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                dismisLoading();
                // Retrofit gives a null body for non-2xx responses, so this separates success from
                // HTTP errors; any non-null body counts as success and getInfo supplies its
                // message.
                if (response.body() != null) {
                    // Disabling the button blocks further clicks once the survey has been
                    // submitted.
                    binding.startoffer.setEnabled(false);
                    binding.startoffer.setText(getString(R.string.admin_approval));
                    showbonus(response.body().getInfo(), "success");
                } else {
                    showbonus(response.message(), "error");
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                dismisLoading();
                // Network or conversion errors show the throwable's message in the error dialog.
                showbonus(t.getMessage(), "error");
            }
        });
    }

    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        // Guarded by isShowing so an already closed dialog is left alone.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops a 60 s timer from touching the binding after the
        // activity is gone; the MaxAdView exists only when the AppLovin banner was chosen, hence
        // the null check.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) adView.destroy();
        complete = verify = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow enabled in onCreate, behaves as Back.
        onBackPressed();
        return true;
    }


    /**
     * The dialog is shown before its views are looked up because an AlertDialog installs its
     * custom view only when first shown; "error" gives a red oops heading and any other type a
     * black congratulations heading.
     */
    void showbonus(String msg, String type) {
        bonus_dialog.show();
        TextView txt = bonus_dialog.findViewById(R.id.txt);
        TextView congrts = bonus_dialog.findViewById(R.id.congrts);
        txt.setText(msg);
        if (type.equals("error")) {
            congrts.setText(getString(R.string.oops));
            congrts.setTextColor(getResources().getColor(R.color.red));
        } else {
            congrts.setText(getString(R.string.congratulations));
            congrts.setTextColor(getResources().getColor(R.color.black));
        }
        bonus_dialog.findViewById(R.id.close).setOnClickListener(view -> bonus_dialog.dismiss());
        bonus_dialog.findViewById(R.id.closebtn).setOnClickListener(view -> bonus_dialog.dismiss());
    }

    private void initad() {

        // One banner provider is chosen by Constant.BANNER_TYPE; any other value leaves the BANNER
        // container empty.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The MaxAdView takes this activity as its listener, is sized to full width and the
            // banner_height dimension in pixels, added to the container, then loaded.
            adView = new MaxAdView(Constant.BANNER_ID, CompleteSurvey.this);
            adView.setListener(CompleteSurvey.this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * The banner listener callbacks are empty, so loads, clicks and failures cause no reaction on
     * this screen.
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
