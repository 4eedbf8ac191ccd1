/*
 * Signs a user in or up and opens MainActivity once the server accepts a login. The proceed button
 * checks the e-mail pattern and a non-empty password, then either logs in or, for sign-up, may
 * first request and check an e-mail code before SignupUser runs; a successful sign-up goes on to
 * LoginUser with the same e-mail and password. Google sign-in comes back through onActivityResult
 * to GLoginUser. Both login paths share loginCallback, which saves the user to Session and clears
 * the task stack. Every network step shows the one loading dialog and dismisses it in both of its
 * callbacks.
 */
package com.valvotro.earn_money_online.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.Responsemodel.LoginResponse;
import com.valvotro.earn_money_online.databinding.ActivityLoginBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import fr.nghs.android.abd.AdBlockersDetector;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log in with e-mail and password, sign up (with the e-mail code when Constant.EMAIL_VERIFICATION),
 * or sign in with Google when Constant.GOOGLE_LOGIN.
 */
public class FrontLogin extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to tell the Google sign-in result apart from any
     * other activity result.
     */
    static final int RC_GOOGLE = 100;

    ActivityLoginBinding binding;
    Session session;
    AlertDialog loading;
    /**
     * True while the form is in sign-up mode; setMode keeps this flag and the labels in step, and
     * the proceed button branches on it.
     */
    boolean signup;
    /**
     * Set asynchronously by the ad-blocker check in onCreate and false until that check reports;
     * LoginUser and GLoginUser copy whatever value it holds at that moment into Constant.B1.
     */
    boolean adblock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new Session(this);
        loading = Method.loading(this);
        new AdBlockersDetector(this).detectAdBlockers((detected, hostsFileRead) -> adblock = detected);

        // When Constant.GOOGLE_LOGIN is off the button is only hidden, so its listener below is
        // still attached but cannot be reached.
        binding.loginGoogle.setVisibility(Constant.GOOGLE_LOGIN ? View.VISIBLE : View.GONE);
        // The options request the e-mail, which GLoginUser later sends; the chosen account comes
        // back through onActivityResult under RC_GOOGLE.
        binding.loginGoogle.setOnClickListener(v -> startActivityForResult(GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).getSignInIntent(), RC_GOOGLE));
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPassword.class)));
        // Each tap flips between login and sign-up; the setMode(false) call below makes login the
        // starting mode.
        binding.createAccount.setOnClickListener(v -> setMode(!signup));
        setMode(false);

        binding.procced.setOnClickListener(v -> {
            // Both fields are trimmed, so a password made only of spaces counts as empty and is
            // rejected.
            String email = binding.email.getText().toString().trim();
            String pass = binding.password.getText().toString().trim();
            // The checks run in order and stop at the first failure: for example "a@b" fails the
            // pattern (no dot in the domain), so only the e-mail error is shown even when the
            // password is empty too.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.email.setError(getString(R.string.enter_valid_email));
            } else if (pass.isEmpty()) {
                binding.password.setError(getString(R.string.enter_password));
            } else if (!signup) {
                LoginUser(email, pass);
            } else if (Constant.EMAIL_VERIFICATION) {
                sendCode(email, pass);
            } else {
                SignupUser(email, pass);
            }
        });
    }

    /**
     * Applies one mode to the flag and to all four labels together; in sign-up mode the
     * forgot-password link is hidden.
     */
    void setMode(boolean signup) {
        this.signup = signup;
        binding.txtLogIn.setText(signup ? R.string.login_sign_up : R.string.login_log_in);
        binding.procced.setText(signup ? R.string.login_sign_up : R.string.login_log_in);
        binding.newUser.setText(signup ? R.string.login_have_account : R.string.login_new_user);
        binding.createAccount.setText(signup ? R.string.login_log_in : R.string.login_create_account);
        binding.forgotPassword.setVisibility(signup ? View.GONE : View.VISIBLE);
    }

    /**
     * First step of verified sign-up: on status 201 it shows a dialog whose Verify button passes
     * the trimmed input to checkCode, together with the e-mail and password this closure holds.
     */
    private void sendCode(String email, String pass) {
        loading.show();
        ApiClient.getClient(this).create(ApiInterface.class).VerifyEmail(email).enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                loading.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 201) {
                    EditText code = new EditText(FrontLogin.this);
                    code.setHint(R.string.enter_code);
                    new AlertDialog.Builder(FrontLogin.this).setTitle(R.string.code_sent).setView(code)
                            .setPositiveButton(R.string.verify, (d, w) -> checkCode(code.getText().toString().trim(), email, pass)).show();
                } else {
                    // The text shown comes from the body's data when HTTP succeeded but the status
                    // was not 201, and from the HTTP status message otherwise.
                    Method.alert(FrontLogin.this, response.isSuccessful() ? response.body().getData() : response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                loading.dismiss();
                Method.alert(FrontLogin.this, t.getMessage());
            }
        });
    }

    /**
     * Second step of verified sign-up: status 201 from Verify_OTP leads straight to SignupUser;
     * any other reply shows the server's text and leaves the user on the form to try again.
     */
    private void checkCode(String code, String email, String pass) {
        loading.show();
        ApiClient.getClient(this).create(ApiInterface.class).Verify_OTP(code, email).enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                loading.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 201) {
                    SignupUser(email, pass);
                } else {
                    Method.alert(FrontLogin.this, response.isSuccessful() ? response.body().getData() : response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                loading.dismiss();
                Method.alert(FrontLogin.this, t.getMessage());
            }
        });
    }

    private void SignupUser(String email, String pass) {
        Constant.P1 = email.substring(0, email.indexOf('@'));
        Constant.P2 = email;
        Constant.P3 = pass;
        Constant.P4 = Method.generateString();
        Constant.P5 = "";
        Constant.P6 = Constant.AC_EMAIL;
        // Signup() takes no arguments, so every value this sign-up needs is placed in these
        // Constant fields before the call is created and enqueued.
        Constant.API_TYPE = "signup";
        loading.show();
        ApiClient.getClient(this).create(ApiInterface.class).Signup().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                loading.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 201) {
                    // A successful sign-up logs in at once with the same e-mail and password, so
                    // the user does not have to log in again.
                    LoginUser(email, pass);
                } else {
                    Method.alert(FrontLogin.this, response.isSuccessful() ? response.body().getData() : response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                loading.dismiss();
                Method.alert(FrontLogin.this, t.getMessage());
            }
        });
    }

    /**
     * Password login: fills the Constant fields for the login request, clearing P3 and P4, which
     * SignupUser sets just before it calls this method. It passes the shared callback the password
     * to store and the e-mail account type.
     */
    private void LoginUser(String email, String pass) {
        Constant.B1 = adblock;
        Constant.P1 = email;
        Constant.P2 = pass;
        Constant.P3 = "";
        Constant.P4 = "";
        Constant.API_TYPE = "login";
        loading.show();
        ApiClient.getClient(this).create(ApiInterface.class).Login().enqueue(loginCallback(pass, Constant.AC_EMAIL, ""));
    }

    /**
     * Google login: the account id goes into P2 and is also handed to the callback, which saves it
     * under "personud"; the password it stores is empty.
     */
    private void GLoginUser(String email, String person, String profile, String name) {
        Constant.B1 = adblock;
        Constant.P1 = email;
        Constant.P2 = person;
        Constant.P3 = profile;
        Constant.P4 = name;
        Constant.P5 = Method.generateString();
        Constant.P6 = "";
        Constant.API_TYPE = "glogin";
        loading.show();
        ApiClient.getClient(this).create(ApiInterface.class).GLogin().enqueue(loginCallback("", Constant.AC_GOOGLE, person));
    }

    /**
     * Builds the callback shared by both login paths; pass, atype and person are what the session
     * keeps besides the server's user object, so password and Google logins differ only in these
     * three values.
     */
    private Callback<LoginResponse> loginCallback(String pass, String atype, String person) {
        return new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                loading.dismiss();
                // A failed HTTP status or an empty body shows the HTTP message and stops before
                // any body getter is read.
                if (!response.isSuccessful() || response.body() == null) {
                    Method.alert(FrontLogin.this, response.message());
                } else if (response.body().getY21WemNHOXVjMlU9() == 201) {
                    try {
                        // The user object arrives as a string that goes through Method.encrypt
                        // before parsing; a missing key throws JSONException, which is only
                        // logged, so the user stays on this screen with the loading dialog already
                        // dismissed.
                        JSONObject user = new JSONObject(Method.encrypt(response.body().getZFhObGNnPT0()));
                        // The saved token is "Bearer " followed by the Method.encrypt result of
                        // getWkdWMmFXTmxYMmxr, with the user's "token" value removed from it.
                        session.saveUserData(user.getString("id"), user.getString("email"), user.getString("phone"),
                                user.getString("name"), pass, user.getString("refferal_id"),
                                "Bearer " + Method.encrypt(response.body().getWkdWMmFXTmxYMmxr()).replace(user.getString("token"), ""),
                                user.getString("p_token"), user.getString("profile"));
                        session.setData("", user.getString("from_refferal_id"));
                        session.setData("atype", atype);
                        session.setData("personud", person);
                        session.setIntData("walletbal", user.getInt("balance"));
                        session.setBoolean("login", true);

                        Toast.makeText(getApplicationContext(), "Welcome " + user.getString("name"), Toast.LENGTH_LONG).show();
                        // NEW_TASK together with CLEAR_TASK drops this screen and everything below
                        // it, so Back from MainActivity does not return to the login form.
                        startActivity(new Intent(FrontLogin.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.body().getY21WemNHOXVjMlU9() == 2) {
                    Method.alert(FrontLogin.this, getString(R.string.country_changed));
                } else {
                    Method.alert(FrontLogin.this, response.body().getYldWemMyRm5aUT09());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                loading.dismiss();
                Method.alert(FrontLogin.this, t.getMessage());
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google result is handled; a cancelled or failed sign-in surfaces as an
        // ApiException from getResult and is shown as an alert.
        if (requestCode == RC_GOOGLE) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // A missing photo URL is sent as an empty string rather than null.
                GLoginUser(account.getEmail(), account.getId(),
                        account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString(), account.getDisplayName());
            } catch (ApiException e) {
                Method.alert(this, e.getMessage());
            }
        }
    }
}
