/*
 * Shows the result of a finished quiz from the launching intent's extras and lets the user credit
 * the winnings to their wallet. The add-to-wallet button, or a pending static creditbal flag
 * checked in onResume, calls credit. credit shows a loading dialog, copies the win amount and
 * total into shared Constant fields, and posts the CreditQuiz request; both callbacks dismiss the
 * dialog first. Play again and back both finish this screen and start a fresh Quiz activity.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.ActivityQuizResultBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizResult extends AppCompatActivity {
    Activity activity;
    ActivityQuizResultBinding binding;
    Session session;
    AlertDialog loadingDialog;
    /**
     * Static, so it can be set from outside this activity; onResume credits once when it is true
     * and then resets it.
     */
    public static boolean creditbal = false;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle("Quiz Result");
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        session = new Session(activity);
        // Extras are read without a null check, so the launcher must supply right, wrong,
        // winamount and totl as strings.
        bundle = getIntent().getExtras();
        loadingDialog = Method.loading(activity);
        binding.tvright.setText(bundle.getString("right"));
        binding.tvwrong.setText(bundle.getString("wrong"));
        binding.coin.setText(bundle.getString("winamount"));
        binding.addtowallet.setOnClickListener(view -> credit());
        binding.playagain.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(activity, Quiz.class));
        });
    }


    private void credit() {
        showLoading();
        // Written to shared static fields before the client is created; CreditQuiz itself takes no
        // parameters.
        Constant.TID = bundle.getString("winamount");
        Constant.P1 = bundle.getString("totl");
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<BonusResponse> call = apiInterface.CreditQuiz();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                dismisLoading();
                // On success the button is disabled so the same winnings cannot be credited twice
                // from this screen, and the session wallet takes the server's new balance.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.addtowallet.setEnabled(false);
                    session.UpdateWallet(response.body().getBalance());
                    Method.ToastSuccess(activity, response.body().getData());
                } else if (response.body() != null) {
                    Method.ToastError(activity, response.body().getData());
                }

            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                dismisLoading();
                Method.ToastError(activity, t.getMessage());
            }
        });
    }

    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        // The isShowing check makes a dismiss on an already closed dialog do nothing.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        if (creditbal) {
            credit();
            creditbal = false;
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Starting Quiz here means back leads to a freshly loaded category list rather than to the
        // screen that opened this one.
        finish();
        startActivity(new Intent(activity, Quiz.class));
        super.onBackPressed();
    }
}
