/*
 * Runs password recovery as a small state machine kept in step: 0 asks for the email, 1 for the
 * code and 2 for the new password, and showStep swaps which layout is visible. One button handles
 * every step; it checks the input for the current step, then hands the matching request to send
 * together with the step to move to. send shows a loading dialog, and on a 201 status it either
 * advances with showStep or, after the last request, shows a toast and closes; any other reply or
 * a failure shows an alert. The email typed in step 0 is kept and reused by the two later
 * requests.
 */
package com.valvotro.earn_money_online.activities;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.ActivityForgotPasswordBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot password in three steps on one screen: send the code (ResetPass), check it (Verify_OTP),
 * set the new password (UpdatePass).
 */
public class ForgotPassword extends AppCompatActivity {

    ActivityForgotPasswordBinding binding;
    AlertDialog loading;
    int step;
    /**
     * Saved at step 0 and sent again with the code and with the new password; a recreated activity
     * starts back at step 0 with this field empty.
     */
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loading = Method.loading(this);
        showStep(0);

        binding.procced.setOnClickListener(v -> {
            // A fresh ApiInterface is built on every tap, before the step is checked.
            ApiInterface api = ApiClient.getClient(this).create(ApiInterface.class);
            if (step == 0) {
                email = binding.email.getText().toString().trim();
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    binding.email.setError(getString(R.string.enter_valid_email));
                } else {
                    send(api.ResetPass(email), 1);
                }
            } else if (step == 1) {
                String otp = binding.otp.getText().toString().trim();
                if (otp.isEmpty()) {
                    binding.otp.setError(getString(R.string.enter_code));
                } else {
                    send(api.Verify_OTP(otp, email), 2);
                }
            } else {
                String pass = binding.newPassword.getText().toString().trim();
                if (pass.isEmpty()) {
                    binding.newPassword.setError(getString(R.string.enter_password));
                } else if (!pass.equals(binding.confirmPassword.getText().toString().trim())) {
                    binding.confirmPassword.setError(getString(R.string.password_mismatch));
                } else {
                    send(api.UpdatePass(email, pass), 3);
                }
            }
        });
    }

    void showStep(int step) {
        this.step = step;
        binding.layoutEmail.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        binding.layoutOtp.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.layoutPassword.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * next is the step to show on success, and 3 means no step is left: a 201 from UpdatePass with
     * next 3 shows a toast and finishes instead of calling showStep(3), which would hide all three
     * layouts.
     */
    private void send(Call<BonusResponse> call, int next) {
        loading.show();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                loading.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 201) {
                    if (next == 3) {
                        Method.ToastSuccess(ForgotPassword.this, getString(R.string.password_updated));
                        finish();
                    } else {
                        showStep(next);
                    }
                } else {
                    // For a non-201 body the server's getData text is shown, and for an HTTP error
                    // the response message is shown; in both cases the step stays the same, so the
                    // user can retry.
                    Method.alert(ForgotPassword.this, response.isSuccessful() ? response.body().getData() : response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                loading.dismiss();
                Method.alert(ForgotPassword.this, t.getMessage());
            }
        });
    }
}
