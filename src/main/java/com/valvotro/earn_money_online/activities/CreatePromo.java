/*
 * Lets the user set up a paid promotion for an app, website or video link, with the "type" intent
 * extra choosing the per-unit coin price and the field hints. The search button calls getApp to
 * look up the link, and a good reply stores title, url and thumb and sets the search flag. The
 * create button needs that flag. It checks the requested count against the maximum and the user's
 * balance, then sends the stored lookup data to createPromo. The result appears in a bonus dialog,
 * and a banner ad is chosen by Constant.BANNER_TYPE.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.valvotro.earn_money_online.Responsemodel.InfoResponse;
import com.valvotro.earn_money_online.databinding.ActivityCreatePromoBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePromo extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    Activity activity;

    /**
     * title, url and thumb are filled only by a successful find() and are then sent as-is by
     * create().
     */
    String type, thumb, url, title;
    /**
     * At most one flag is set, from the "type" extra; if none matches, coin stays 0 and no hints
     * are set.
     */
    boolean app, web, video;
    int coin, usercoin, maxpromotion;
    Session session;
    EditText etinstall;
    ActivityCreatePromoBinding binding;
    /**
     * alert shows plain messages, loadingDialog covers network calls, and bonus_dialog shows the
     * create result.
     */
    AlertDialog alert, loadingDialog, bonus_dialog;
    /**
     * Becomes true after a successful lookup and gates the create button.
     */
    boolean search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePromoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        loadingDialog = Method.loading(this);
        alert = Method.Alerts(activity);
        session = new Session(activity);
        binding.layoutTool.toolbar.setTitle(getString(R.string.create_promotion));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog has a transparent background and ignores outside touches, so only the close
        // controls wired in showbonus dismiss it.
        bonus_dialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus_dialog.setCanceledOnTouchOutside(false);

        binding.coins.setText(Constant.USERBAL);
        // The balance is read once here, and the create check compares against this snapshot.
        usercoin = Integer.parseInt(Constant.USERBAL);
        maxpromotion = Integer.parseInt(Constant.MAX_PROMOTE);

        etinstall = findViewById(R.id.etinstall);
        type = getIntent().getStringExtra("type");

        if (type.equals("app")) {
            app = true;
        } else if (type.equals("web")) {
            web = true;
        } else if (type.equals("video")) {
            video = true;
        }

        if (app) {
            // App promotions price each install at APP_PROMO_COIN; the web and video branches both
            // use VIDEO_PROMO_COIN.
            coin = Integer.parseInt(Constant.APP_PROMO_COIN);
            binding.tvlink.setHint(getString(R.string.Playstore_url));
            binding.tvinstall.setHint(getString(R.string.enter_no_of_install));
            binding.maxinstall.setText("Max Limit : " + Constant.MAX_PROMOTE);
            binding.installcoin.setText(getString(R.string.per_install_coin) + " : " + Constant.APP_PROMO_COIN);
        } else if (web) {
            coin = Integer.parseInt(Constant.VIDEO_PROMO_COIN);
            binding.tvlink.setHint(getString(R.string.website_link));
            binding.tvinstall.setHint(getString(R.string.enter_no_of_view));
            binding.maxinstall.setText("Max Limit : " + Constant.MAX_PROMOTE);
            binding.installcoin.setText(getString(R.string.per_install_coin) + " : " + Constant.VIDEO_PROMO_COIN);
        } else if (video) {
            coin = Integer.parseInt(Constant.VIDEO_PROMO_COIN);
            binding.tvlink.setHint(getString(R.string.youtube_videourl));
            binding.tvinstall.setHint(getString(R.string.enter_no_of_view));
            binding.maxinstall.setText("Max Limit : " + Constant.MAX_PROMOTE);
            binding.installcoin.setText(getString(R.string.per_install_coin) + " : " + Constant.VIDEO_PROMO_COIN);
        }

        // A non-empty link starts the lookup; an empty one only shows the alert.
        binding.search.setOnClickListener(view -> {
            if (!binding.etlink.getText().toString().isEmpty()) {
                find();
            } else {
                showAlert("Please Enter Valid Url");
            }
        });

        // Checks run in order: lookup done, both fields filled, count within the maximum, cost
        // within the balance.
        binding.create.setOnClickListener(view -> {
            if (search) {
                if (!binding.etlink.getText().toString().isEmpty() && !etinstall.getText().toString().isEmpty()) {
                    int count = Integer.parseInt(etinstall.getText().toString().trim());
                    if (count <= maxpromotion) {
                        // Cost is count times per-unit price; for example, 50 installs at 10 coins
                        // need 500, so a balance of 400 shows not_enough_coin.
                        if (count * coin <= usercoin) {
                            create();
                        } else {
                            showAlert(getString(R.string.not_enough_coin));
                        }
                    } else {
                        showAlert(getString(R.string.max_promomtion_limit) + Constant.MAX_PROMOTE);
                    }
                } else {
                    showAlert(getString(R.string.please_fill_details));
                }
            } else {
                showAlert(getString(R.string.please_fill_details));
            }
        });

        initad();
    }

    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        // Dismissing only when showing lets callbacks call this without checking the dialog state
        // themselves.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    void showAlert(String msg) {
        // The dialog is shown first so its content view exists when findViewById looks up txt and
        // close.
        alert.show();
        ((TextView) alert.findViewById(R.id.txt)).setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(v -> alert.dismiss());

    }

    private void create() {
        showLoading();

        // Sends the user id, the promotion type, the looked-up title, url and thumb, and the
        // trimmed count text as entered.
        ApiClient.getClient(activity).create(ApiInterface.class)
                .createPromo(session.User_id(), type, title, url,
                        thumb, etinstall.getText().toString().trim()).enqueue(new Callback<BonusResponse>() {
                    @Override
                    public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                        dismisLoading();
                        // On success the stored wallet is updated from the returned balance before
                        // the result dialog opens. Every other reply shows the server's message, or
                        // the HTTP status message when there is no body, in the error style.
                        if (response.isSuccessful() && response.body().getStatus() != 0) {
                            session.UpdateWallet(response.body().getBalance());
                            showbonus(response.body().getData(), "");
                        } else {
                            showbonus(response.body() != null ? response.body().getData() : response.message(), "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<BonusResponse> call, Throwable t) {
                        dismisLoading();
                        // Network failures show the throwable's message in the plain alert, not
                        // the bonus dialog.
                        showAlert(t.getMessage());
                    }
                });

    }

    void find() {

        showLoading();
        // The trimmed link and the type let the server resolve the app, site or video details.
        ApiClient.getClient(activity).create(ApiInterface.class)
                .getApp(binding.etlink.getText().toString().trim(), type).enqueue(new Callback<InfoResponse>() {

                    @Override
                    public void onResponse(Call<InfoResponse> call, Response<InfoResponse> response) {
                        dismisLoading();
                        if (response.isSuccessful() && response.body().getStatus() != 0) {
                            search = true;

                            binding.layoutApinfo.setVisibility(View.VISIBLE);
                            title = response.body().getAppname();
                            // The url is captured from the field at lookup time, and create()
                            // sends this value rather than the field's later text.
                            url = binding.etlink.getText().toString().trim();
                            thumb = response.body().getAppicon();

                            // Glide shows the placeholder drawable until the returned icon loads
                            // into the preview.
                            Glide.with(activity).load(thumb).placeholder(R.drawable.placdeholder).into(binding.icon);
                            binding.name.setText(title);

                        } else {
                            // An unsuccessful reply or a zero status leaves search unchanged and
                            // shows the invalid-url alert.
                            showAlert(getString(R.string.invalid_url));
                        }
                    }

                    @Override
                    public void onFailure(Call<InfoResponse> call, Throwable t) {
                        dismisLoading();
                        showAlert(t.getMessage());
                    }
                });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is treated as back navigation.
        onBackPressed();
        return true;
    }

    /**
     * A type of "error" switches the heading to the oops text in red. Any other value sets the
     * congratulations heading in black.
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
        bonus_dialog.findViewById(R.id.close).setOnClickListener(v -> bonus_dialog.dismiss());
        bonus_dialog.findViewById(R.id.closebtn).setOnClickListener(view -> bonus_dialog.dismiss());
    }

    /**
     * Picks one banner provider from Constant.BANNER_TYPE; if none of the three matches, no banner
     * is added.
     */
    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The AppLovin banner spans the full width at the banner_height dimension, reports to
            // this activity's listener methods, and loads right after being added to the
            // container.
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
     * Assigned only in the AppLovin branch of initad and otherwise stays null.
     */
    private MaxAdView adView;

    /**
     * Required by MaxAdViewAdListener; this screen takes no action on any banner event.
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
     * Required by MaxAdRevenueListener; paid revenue is not recorded here.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
