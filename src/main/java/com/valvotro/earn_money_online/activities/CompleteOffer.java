/*
 * Shows one app-install offer passed in through intent extras and walks the user through a
 * three-stage button: open the store page, verify the install and launch the app, then go to
 * RewardedAds to collect. The stages are driven by the isValidInstall, verify and complete flags,
 * which delayed Handler callbacks flip after 15 and 60 seconds. Crediting happens on return: when
 * the static creditbal flag is found set in onResume, credit() calls the server, updates the
 * Session wallet and reports the result in the bonus dialog. A banner from the provider named in
 * Constant.BANNER_TYPE is added to the layout.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.ActivityCompleteOfferBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteOffer extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    ActivityCompleteOfferBinding binding;
    Activity activity;
    Session session;
    /**
     * Becomes true on the first click and is never reset here, so the store page is opened only
     * once per activity instance; the collect step also requires it.
     */
    Boolean isValidInstall = false;
    AlertDialog loadingDialog, bonus_dialog;
    String coin, name, url, desc, image, appid, appurl;
    /**
     * Static, so it outlives this instance; it is set outside this file and consumed by onResume,
     * which clears it before crediting.
     */
    public static boolean creditbal;
    /**
     * Copy of the "url" extra taken on the first click; it serves as the package name for the
     * install check and the launch intent, and empty means no install was started.
     */
    String packageSent = "";
    String appIdSent = "";
    Boolean isBtnEnabled = true;
    Boolean shouldExit = true;
    /**
     * verify is set 15 s after the store is opened; complete is set 60 s after the app is
     * launched, at the same moment verify is cleared so the verify branch stops running.
     */
    Boolean verify = false;
    Boolean complete = false;

    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_Complete_OFFER));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = CompleteOffer.this;
        session = new Session(this);
        loadingDialog = Method.loading(activity);
        // Built once and reused by showbonus for both success and error messages; it cannot be
        // dismissed by tapping outside, only by its close buttons.
        bonus_dialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus_dialog.setCanceledOnTouchOutside(false);

        appid = getIntent().getStringExtra("id");
        appurl = getIntent().getStringExtra("appurl");
        url = getIntent().getStringExtra("url");
        image = getIntent().getStringExtra("image");
        desc = getIntent().getStringExtra("detail");
        name = getIntent().getStringExtra("name");
        coin = getIntent().getStringExtra("coins");

        Glide.with(activity).load(image).placeholder(R.drawable.placdeholder).into(binding.images);

        binding.tvTitle.setText(name);
        binding.desc.setText(Html.fromHtml(desc));
        // For example a coins extra of "50" shows as "+50".
        binding.get.setText("+" + coin);

        // Steps: open the store page, then verify the install and launch the app, then collect the reward
        binding.startoffer.setOnClickListener((view) -> {
            // The three blocks are checked in order on the same click, but each stage's flags
            // change only in delayed callbacks, so one click runs one stage: the first click opens
            // the store, a click after 15 s verifies and launches, and a click after the further
            // 60 s reaches the complete block.
            if (verify) {
                if (packageSent.trim().length() > 0) {
                    // If the package is not installed yet, verify stays true so the user can
                    // install and tap again.
                    if (isAppInstalled(activity, packageSent)) {
                        binding.startoffer.setText(getString(R.string.use_five_minute));
                        Method.ToastSuccess(activity, "Verified , Now Use for 2 Minute");
                        Toast.makeText(activity, getString(R.string.use_five_minute), Toast.LENGTH_SHORT).show();
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageSent);
                        startActivity(launchIntent);
                        // 1000 * 60 ms = 60 s; only after this does the button move to the collect
                        // stage.
                        new Handler().postDelayed(() -> {
                            verify = false;
                            complete = true;
                            binding.startoffer.setText(getString(R.string.collect_bonus));
                        }, 1000 * 60);
                    } else {
                        Method.ToastError(activity, "Offer Not Completed");
                    }
                } else {
                    Toast.makeText(activity, "Offer Not Completed", Toast.LENGTH_LONG).show();
                    Method.ToastError(activity, "Offer Not Completed");
                }
            }
            if (!isValidInstall) {
                // The package and id are copied before leaving for the store, so later checks use
                // the values taken on this click.
                packageSent = url;
                appIdSent = appid;
                isValidInstall = true;
                // appurl is opened with ACTION_VIEW, so whichever app handles that URI shows the
                // listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appurl)));
                // 1000 * 15 ms = 15 s before the button offers verification.
                new Handler().postDelayed(() -> {
                    binding.startoffer.setText("Verify Offer");
                    verify = true;
                }, 1000 * 15);
            }
            if (complete) {
                if (isValidInstall) {
                    if (packageSent.trim().length() > 0) {
                        // The install is checked again at collect time, so an app removed after
                        // verification fails here.
                        if (isAppInstalled(activity, packageSent)) {

                            // The shared Constant.ADTYPE is set to "app" before RewardedAds
                            // starts; CompleteSurvey sets "survey" at the same point.
                            Constant.ADTYPE = "app";
                            startActivity(new Intent(CompleteOffer.this, RewardedAds.class));
                        } else {
                            Method.ToastError(activity, "Offer Not Completed");
                        }
                    } else {
                        Toast.makeText(activity, "Offer Not Completed", Toast.LENGTH_LONG).show();
                        Method.ToastError(activity, "Offer Not Completed");
                    }
                } else {
                    Method.ToastError(activity, "Offer Not Completed");
                }
            }
        });
        initad();
    }


    /**
     * Returns true when the package manager knows the package and false when getApplicationInfo
     * throws NameNotFoundException; flag 0 requests no extra metadata.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * The dialog is shown before its views are looked up because an AlertDialog installs its
     * custom view only when first shown. A type of "error" gives a red oops heading; any other
     * value, including "", gives a black congratulations heading. The close listeners are
     * reassigned on each call.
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

    @Override
    protected void onResume() {

        // Clearing the flag before crediting means each time creditbal is set yields one credit
        // request.
        if (creditbal) {
            creditbal = false;
            credit(appid);
        }
        super.onResume();
    }

    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Shows the loading dialog, enqueues CreditApp asynchronously, and handles the reply through
     * Retrofit's callback on the main thread.
     */
    private void credit(String appid) {
        showLoading();
        // CreditApp() takes no parameter, so the offer id is placed in the shared Constant.TID
        // before the call is built.
        Constant.TID = appid;
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<BonusResponse> call = apiInterface.CreditApp();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                dismisLoading();
                // Status 1 stores the returned balance in the Session wallet and shows the message
                // as success; any other status shows it as an error. A non-2xx response or
                // onFailure only closes the loading dialog, with no message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1) {
                        session.UpdateWallet(response.body().getBalance());
                        showbonus(response.body().getData(), "");
                    } else {
                        showbonus(response.body().getData(), "error");
                    }
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                dismisLoading();
            }
        });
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
            adView = new MaxAdView(Constant.BANNER_ID, CompleteOffer.this);
            adView.setListener(CompleteOffer.this);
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
