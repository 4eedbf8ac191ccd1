/*
 * Shows the reward options for one category, fetched from the server, as a list, and lets the user
 * redeem one by entering a detail such as an email or a number. Tapping a row opens a bottom sheet
 * whose submit button checks the input format and the stored coin balance, then posts the
 * redemption. The server's reply appears in one reusable result dialog, and RewardedAds is opened
 * after a redemption reply or a balance shortfall. Request data goes through static Constant
 * fields set just before each call is built, and a banner ad is added according to the configured
 * banner type.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.Responsemodel.RewardResponse;
import com.valvotro.earn_money_online.adapters.RewardAdapter;
import com.valvotro.earn_money_online.databinding.ActivityRewardsBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.restApi.WebApi;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the MaxAdView listener interfaces so the banner built in initad can register this
 * activity; every callback body is empty.
 */
public class Rewards extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {
    private MaxAdView adView;
    ActivityRewardsBinding binding;
    Activity activity;
    RewardAdapter adapter;
    /**
     * Starts empty and is replaced with the server's list in getdata; the row click handler reads
     * the tapped entry from it by position, so it has to match what the adapter shows.
     */
    List<RewardResponse.DataItem> list;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    Session session;
    String id;
    AlertDialog bonus_dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRewardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_REWARD));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity=Rewards.this;
        session=new Session(this);
        list=new ArrayList<>();

        bonus_dialog = new AlertDialog.Builder(Rewards.this).setView(LayoutInflater.from(Rewards.this).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // Touching outside does not close this dialog; the close and closebtn views wired in
        // showbonus dismiss it.
        bonus_dialog.setCanceledOnTouchOutside(false);


        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerTouchListener turns a tap into a row position; only onClick acts, and long
        // presses do nothing.
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(activity, binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
               // points is passed both as text and parsed to an int, so for points "500" the int
               // 500 is what the submit handler compares against the balance.
               showdialog(list.get(position).getTitle(),list.get(position).getPlaceholder(),list.get(position).getPoints(),list.get(position).getId(),list.get(position).getInput_type(), Integer.parseInt(list.get(position).getPoints()));

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        getdata();
        initad();
    }

    private void getdata() {
        // The category id from the launching intent is stored in the static Constant.TID before
        // the call is built, because getRewardbyID takes no argument.
        Constant.TID=getIntent().getStringExtra("id");
        Call<RewardResponse> call= ApiClient.getClient(this).create(ApiInterface.class).getRewardbyID();
        call.enqueue(new Callback<RewardResponse>() {
            @Override
            public void onResponse(Call<RewardResponse> call, Response<RewardResponse> response) {
                // The shimmer placeholder is hidden on every outcome; after that, either the list
                // or the no-result layout becomes visible.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // A body with a status other than 1 is treated like a failed HTTP response and
                // shows the no-result layout.
                if (response.isSuccessful()&&response.body().getStatus()==1) {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    // list and the adapter are filled from the same response, so a clicked
                    // position maps onto the row shown.
                    list=response.body().getData();
                    adapter=new RewardAdapter(getApplicationContext(),response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                }else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RewardResponse> call, Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * amount is the points text and requirepoint its parsed value; only requirepoint is used in
     * the balance check. The image comes from the intent's image extra, so every reward in this
     * category shows the same picture.
     */
    private void showdialog(String titles, String placeholder, String amount, String id, String inputtype, int requirepoint) {
        BottomSheetDialog dialog = new BottomSheetDialog(Rewards.this);
        dialog.setContentView(R.layout.activity_collect_rewards);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.show();
        RoundedImageView reward_img=dialog.findViewById(R.id.image);
        EditText inputtext = dialog.findViewById(R.id.email);
        TextView titletxt=dialog.findViewById(R.id.title);
        inputtext.setHint(placeholder);
        titletxt.setText(titles);
        // Any inputtype other than text, number or email keeps the EditText's layout default, and
        // the submit handler below has no branch for it, so tapping submit then does nothing.
        if(inputtype.equals("text")) {
            inputtext.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (inputtype.equals("number")) {
            inputtext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (inputtype.equals("email")) {
            inputtext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
       Glide.with(activity).load(WebApi.Api.IMAGES+getIntent().getStringExtra("image")).placeholder(R.drawable.placdeholder).into(reward_img);


       dialog.findViewById(R.id.submit_redeem).setOnClickListener(v -> {
           // Spaces alone pass this check; the later steps work on the trimmed text.
           if (inputtext.getText().toString().isEmpty()) {
               Toast.makeText(activity, "Please Enter Detail", Toast.LENGTH_SHORT).show();
           } else {
               if (inputtype.equals("email")) {
                   if (inputtext.getText().toString().trim().matches(emailPattern)) {
                       // The balance must be at least the requirement: with balance 500 and
                       // requirement 500 the redemption is sent, while balance 499 shows the
                       // not-enough-coin dialog and opens RewardedAds.
                       if (session.getBalance() >= requirepoint) {
                           Redeem(inputtext.getText().toString().trim(), id);
                       } else {
                           showbonus(getString(R.string.not_enough_coin), "error");
                           startActivity(new Intent(this, RewardedAds.class));
                       }
                   }else {
                       Toast.makeText(activity, getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
                   }
               } else if (inputtype.equals("text") || inputtype.equals("number")) {
                   if (session.getBalance() >= requirepoint) {
                       Redeem(inputtext.getText().toString().trim(), id);
                   } else {
                       showbonus(getString(R.string.not_enough_coin), "error");
                       startActivity(new Intent(this, RewardedAds.class));
                   }
               }
           }
       });
    }
    /**
     * Reuses the single dialog built in onCreate, so the heading is set on every call: the red
     * oops text for "error", else the black congratulations text. Both close listeners are
     * reassigned on every call.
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
        bonus_dialog.findViewById(R.id.close).setOnClickListener(v -> {
            bonus_dialog.dismiss();
        });

        bonus_dialog.findViewById(R.id.closebtn).setOnClickListener(v -> {
            bonus_dialog.dismiss();
        });
    }
    private void Redeem(String mail,String id) {
        // The entered detail and the reward id go into static Constant fields before the call is
        // built, since Redeem takes no arguments.
        Constant.P1=mail;
        Constant.TID=id;
        Call<BonusResponse> call=ApiClient.getClient(activity).create(ApiInterface.class).Redeem();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                if (response.isSuccessful()&&response.body().getStatus()==1){
                    // On status 1 the stored balance is replaced with the server's new balance, so
                    // later balance checks use it.
                    session.UpdateWallet(response.body().getBalance());
                    // The empty type selects the congratulations heading in showbonus.
                    showbonus(response.body().getData(),"");
                    startActivity(new Intent(Rewards.this, RewardedAds.class));
                }
                else {
                    startActivity(new Intent(Rewards.this, RewardedAds.class));
                    // An error response can have a null body. In that case RewardedAds still
                    // opens, and the HTTP status message is shown.
                    if (response.body() != null) {
                        showbonus(response.body().getData(),"error");
                    } else {
                        showbonus(response.message(), "error");
                    }
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                // Network failures show the exception message and, unlike the response path, do
                // not open RewardedAds.
                showbonus(t.getMessage(), "error");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, in practice the toolbar's up arrow, acts as back.
        onBackPressed();
        return true;
    }

    /**
     * One banner provider is used, chosen by Constant.BANNER_TYPE; any other value leaves the
     * banner container empty and adView null.
     */
    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)){
            Method.STARTAPP_Banner(activity,binding.ad.BANNER);
        }
        else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)){
            Method.UNITY_Banner(activity,binding.ad.BANNER);
        }
        else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch the banner to the full width of its container
            int width =ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from the dimension resource
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            binding.ad.BANNER.addView(adView);
            // Events for this ad arrive at the empty listener callbacks below.
            adView.loadAd();
        }
    }


    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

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
}
