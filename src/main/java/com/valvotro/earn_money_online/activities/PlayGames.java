/*
 * Plays a web game and credits it after a fixed time. onCreate loads the "url" extra into a
 * JavaScript-enabled web view and posts one delayed runnable on a main-looper handler. When it
 * fires, credit puts the "id" extra into Constant.TID and calls GameReward, updating the wallet on
 * success. onDestroy removes that same runnable, which is what keeps an early exit from being
 * credited.
 */
package com.valvotro.earn_money_online.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.ActivityPlayGamesBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the game of the "url" extra in a web view. After Constant.GAME_MINUTE minutes of play the
 * game of the "id" extra is credited once through GameReward; leaving earlier credits nothing.
 */
public class PlayGames extends AppCompatActivity {
    ActivityPlayGamesBinding binding;
    Activity activity;
    Session session;
    String id;
    /**
     * Bound to the main looper, so credit and its toasts run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so onDestroy can remove exactly the runnable that was posted.
     */
    Runnable reward = this::credit;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        session = new Session(activity);
        id = getIntent().getStringExtra("id");

        binding.wvShowVideo.getSettings().setJavaScriptEnabled(true);
        binding.wvShowVideo.getSettings().setDomStorageEnabled(true);
        binding.wvShowVideo.setWebViewClient(new WebViewClient());
        binding.wvShowVideo.loadUrl(getIntent().getStringExtra("url"));

        // Minutes are turned into milliseconds, and the 1000L makes the product a long; for
        // example 5 minutes gives 300000 ms.
        handler.postDelayed(reward, Constant.GAME_MINUTE * 60 * 1000L);
        initad();
    }

    private void credit() {
        // GameReward takes no arguments, so the game id is placed in Constant.TID just before the
        // call is created.
        Constant.TID = id;
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<BonusResponse> call = apiInterface.GameReward();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Status 1 means credited, and the wallet takes the balance from the reply;
                    // any other status shows the server's message, while a failed HTTP reply or a
                    // network failure shows nothing.
                    if (response.body().getStatus() == 1) {
                        session.UpdateWallet(response.body().getBalance());
                        Method.ToastSuccess(activity, response.body().getData());
                    } else {
                        Method.ToastError(activity, response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
            }
        });
    }

    private void initad() {
        // No banner is loaded when BANNER_TYPE matches none of the three networks.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            Method.APPLOVIN_Banner(activity, binding.ad.BANNER);
        }
    }

    @Override
    protected void onDestroy() {
        // The pending reward is removed first so it cannot fire after the screen is gone; the web
        // view is destroyed before super.onDestroy.
        handler.removeCallbacks(reward);
        binding.wvShowVideo.destroy();
        super.onDestroy();
    }
}
