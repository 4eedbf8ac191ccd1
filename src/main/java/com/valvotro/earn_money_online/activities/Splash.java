/*
 * Shows a full-screen splash that loads remote app settings, then decides whether to show an
 * update or maintenance dialog, log the saved user in, or open the intro screen. onCreate builds
 * the dialogs and starts ad-blocker detection, then calls loadSetting only once a connection is
 * available. loadSetting copies the server's first settings record into static Constant fields and
 * into Session. It then leads either to show() or to doTask. doTask runs the clone check, then
 * LoginUser, which hands its inputs through Constant fields and stores the returned token data in
 * Session.
 */
package com.valvotro.earn_money_online.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.sdk.AppLovinSdk;
import com.valvotro.earn_money_online.AppLifecycleTracker;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.LoginResponse;
import com.valvotro.earn_money_online.Responsemodel.SettingResponse;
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

public class Splash extends AppCompatActivity {


  /**
   * Generic error dialog from Method.Alerts2; showAlert writes the message into its txt view and
   * makes its close button go to the home screen.
   */
  AlertDialog alert;
  AlertDialog bonus_dialog;
  /**
   * Written asynchronously by the detector callback, so it keeps its default false until detection
   * reports; LoginUser copies whatever value it holds at that moment into Constant.B1.
   */
  boolean adblock;
  Session session;
  /**
   * Single update/maintenance dialog reused by show(); it is not cancelable, so only its own
   * buttons can dismiss it.
   */
  private AlertDialog dialog;
  private AlertDialog no_connection;
  /**
   * A files-directory path with more dots than this is treated as a cloned install by
   * checkAppCloning.
   */
  private static final int APP_PACKAGE_DOT_COUNT = 3;
  private static final String DUAL_APP_ID_999 = "apps.clone.cloud.multiple.space.bit64";
  private static final char DOT = '.';

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is added, so this precedes
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_splash);
    // The mediation provider is set before initializeSdk so the SDK starts with it configured.
    AppLovinSdk.getInstance(this).setMediationProvider("max");
    AppLovinSdk.initializeSdk(this);
    session = new Session(this);
    dialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.layout_update, null)).create();
    dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
    dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);


    no_connection = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.layout_nointernet, null)).create();
    no_connection.getWindow().setBackgroundDrawableResource(R.color.transprent);
    no_connection.getWindow().setWindowAnimations(R.style.Dialoganimation);
    no_connection.setCanceledOnTouchOutside(false);
    no_connection.setCancelable(false);
    alert = Method.Alerts2(this);

    // Detection starts before the settings request so that adblock has a chance to be set before
    // LoginUser reads it.
    checkAdBlocker();


    if (Method.isConnected(this)) {
      loadSetting();
    } else {
      no_connection.show();
      // Close sends the user to the launcher home screen; the splash activity itself is not
      // finished here.
      no_connection.findViewById(R.id.close).setOnClickListener(v -> {
        no_connection.dismiss();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
      });

      // If still offline, the dialog is dismissed and shown again, so the user stays on it until a
      // connection appears or they press close.
      no_connection.findViewById(R.id.tryagain).setOnClickListener(v -> {
        if (Method.isConnected(this)) {
          no_connection.dismiss();
          loadSetting();
        } else {
          no_connection.dismiss();
          no_connection.show();
        }
      });

    }


  }

  /**
   * Every call shows the same dialog and replaces its close listener, which always sends the user
   * to the home screen.
   */
  private void showAlert(String str) {
    alert.show();
    TextView txt = alert.findViewById(R.id.txt);
    txt.setText(str);
    alert.findViewById(R.id.close).setOnClickListener(v -> {
      Intent startMain = new Intent(Intent.ACTION_MAIN);
      startMain.addCategory(Intent.CATEGORY_HOME);
      startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(startMain);
    });

  }

  public void checkAdBlocker() {
    AdBlockersDetector detector = new AdBlockersDetector(this);
    // The second callback argument, hostsFileRead, is not used; only the detected flag sets
    // adblock.
    detector.detectAdBlockers((detected, hostsFileRead) -> {
      if (detected) {
        adblock = true;
      } else {
        adblock = false;
      }


    });
  }


  /**
   * Loads the settings record asynchronously; on success every branch ends in show() or doTask(),
   * and on any failure showAlert blocks progress.
   */
  private void loadSetting() {
    ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
    Call<SettingResponse> call = apiInterface.getSetting();
    call.enqueue(new Callback<SettingResponse>() {
      @Override
      public void onResponse(@NonNull Call<SettingResponse> call, @NonNull Response<SettingResponse> response) {
        // A non-2xx status or an empty body shows the HTTP reason phrase and stops before any
        // Constant field is written.
        if (!response.isSuccessful() || response.body() == null) {
          showAlert(response.message());
          return;
        }
        // Only the first element of the data list is read, so the server must send at least one
        // record.
        Constant.PRIVACY_POLICY_URL = response.body().getData().get(0).getPrivacyPolicy();
        Constant.APP_NAME = response.body().getData().get(0).getAppName();
        Constant.APP_EMAIL = response.body().getData().get(0).getAppEmail();
        Constant.APP_DEVELOPED = response.body().getData().get(0).getAppAuthor();
        Constant.APP_WEBSITE = response.body().getData().get(0).getAppWebsite();
        Constant.APP_DESCRIPTION = response.body().getData().get(0).getAppDescription();
        Constant.FB_PROFILE = response.body().getData().get(0).getFb();
        Constant.TELEGRAM = response.body().getData().get(0).getTelegram();
        Constant.YOUTUBE = response.body().getData().get(0).getYoutube();
        Constant.STARTAPP_ID = response.body().getData().get(0).getStartappid();
        Constant.UNITY_GAMEID = response.body().getData().get(0).getUnityGameid();
        Constant.UNITY_REWARD_ID = response.body().getData().get(0).getUnityRewardid();
        Constant.UNITY_REWARD = response.body().getData().get(0).getUnityReward();
        Constant.APPLOVIN_REWARD = response.body().getData().get(0).getApplovinReward();
        Constant.APPLOVIN_REWARD_ID = response.body().getData().get(0).getApplovinRewardID();
        Constant.ADCOLONY_REWARD = response.body().getData().get(0).getAdcolonyReward();
        Constant.ADCOLONY_ZONEID = response.body().getData().get(0).getAdcolonyZoneid();
        Constant.ADCOLONY_APPID = response.body().getData().get(0).getAdcolonyAppID();
        Constant.STARTAPP_REWARD = response.body().getData().get(0).getStatartappReward();
        Constant.BANNER_TYPE = response.body().getData().get(0).getBannerType();
        Constant.BANNER_ID = response.body().getData().get(0).getBannerid();
        Constant.EMAIL_VERIFICATION = response.body().isEmailVerification();
        Constant.GOOGLE_LOGIN = response.body().isGoogleLogin();
        Constant.PROMOTE_CONTENT = response.body().isPromoteContent();
        Constant.INTER_COUNT = response.body().getData().get(0).getInterstital_count();
        Constant.INTERSTITAL_ID = response.body().getData().get(0).getInterstital_ID();
        Constant.INTERSTITAL_TYPE = response.body().getData().get(0).getInterstital_type();
        Constant.INTERSTITIAL = response.body().getData().get(0).isInterstital();
        Constant.REFER_MSG = response.body().getData().get(0).getRefer_msg();
        Constant.REFER_TEXT = response.body().getData().get(0).getRefer_text();
        // Removes every ']' character from the home task text before storing it.
        Constant.HOME_TASK = response.body().getHome_task().replace("]", "");
        AppLifecycleTracker.VP = response.body().isCountry();
        //show banner ads
        session.setBoolean("ENABLE_Banner", true);

        // Passes the first spin entry to Session: the eight pc values first, then the eight
        // position values, in that order.
        session.saveSpinData(Splash.this, response.body().getSpin().get(0).getPc1(),
                response.body().getSpin().get(0).getPc2(), response.body().getSpin().get(0).getPc3(), response.body().getSpin().get(0).getPc4()
                , response.body().getSpin().get(0).getPc5(), response.body().getSpin().get(0).getPc6(), response.body().getSpin().get(0).getPc7(),
                response.body().getSpin().get(0).getPc8(), response.body().getSpin().get(0).getPosition1(), response.body().getSpin().get(0).getPosition2(),
                response.body().getSpin().get(0).getPosition3(), response.body().getSpin().get(0).getPosition4(), response.body().getSpin().get(0).getPosition5(),
                response.body().getSpin().get(0).getPosition6(), response.body().getSpin().get(0).getPosition7(), response.body().getSpin().get(0).getPosition8());


        // If update status is off, login proceeds directly; if on, upMode "update" compares
        // versions and any other mode is treated as maintenance.
        if (response.body().getData().get(0).getUpStatus()) {

          if (response.body().getData().get(0).getUpMode().equals("update")) {

            // 1 is the version code of this build
            if (1 < response.body().getData().get(0).getUpVersion()) {

              // Example: the server sends upVersion 2, and 1 < 2, so the update dialog opens with
              // upBtn deciding whether it can be skipped; with upVersion 1 the check fails and
              // doTask runs instead.
              show(response.body().getData().get(0).getUpMsg(),
                  "update",
                  response.body().getData().get(0).getUpLink(),
                  response.body().getData().get(0).getUpBtn());

            } else {
              doTask();
            }
          } else {
            // Maintenance is shown with canskip false, so the skip button is hidden and the
            // dialog's close button does nothing.
            show(response.body().getData().get(0).getUpMsg(),
                "maintenance",
                "",
                false);

          }
        } else {
          doTask();
        }
      }

      @Override
      public void onFailure(@NonNull Call<SettingResponse> call, @NonNull Throwable t) {
        showAlert(t.getMessage());
      }
    });

  }

  /**
   * Login() takes no arguments here; the request inputs are placed in Constant fields first, so
   * these assignments must come before the call is created.
   */
  private void LoginUser(String email, String pass, String gl, String person) {

    Constant.B1 = adblock;
    Constant.P1 = email;
    Constant.P2 = pass;
    Constant.P3 = person;
    Constant.P4 = gl;
    Constant.API_TYPE = "login";

    ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
    Call<LoginResponse> call = apiInterface.Login();
    call.enqueue(new Callback<LoginResponse>() {
      @Override
      public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {


        // Outcomes: an HTTP failure or empty body, code 201 for success, code 2 for a changed
        // country, and any other code shows the server's message field.
        if (!response.isSuccessful() || response.body() == null) {
          Method.alert(Splash.this, response.message());
        } else if (response.body().getY21WemNHOXVjMlU9() == 201) {

          try {

            // One response field is passed through Method.encrypt and parsed as JSON holding
            // token, p_token, balance, from_refferal_id and name.
            JSONObject jsonObject = new JSONObject(Method.encrypt(response.body().getZFhObGNnPT0()));

            // The stored token is another field passed through Method.encrypt, with the JSON token
            // text removed from it and "Bearer " prepended.
            session.setData("token", "Bearer " + Method.encrypt(response.body().getWkdWMmFXTmxYMmxr()).replace(jsonObject.getString("token"), ""));
            session.setData("p_token", (jsonObject.getString("p_token")));
            session.setIntData("walletbal", (jsonObject.getInt("balance")));
            session.setData("", (jsonObject.getString("from_refferal_id")));

            Toast.makeText(Splash.this.getApplicationContext(), "Welcome " + jsonObject.getString("name"), Toast.LENGTH_LONG).show();
            Intent i = new Intent(Splash.this, MainActivity.class);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            startActivity(i);

          } catch (JSONException e) {
            // A JSON error is only printed, so the user stays on the splash screen with no
            // message.
            e.printStackTrace();
          }
        } else if (response.body().getY21WemNHOXVjMlU9() == 2) {
          // A changed country uses showAlert, whose close button leaves the app for the home
          // screen.
          showAlert(getString(R.string.country_changed));

        } else {
          Method.alert(Splash.this, response.body().getYldWemMyRm5aUT09());
        }
      }

      @Override
      public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
        Method.alert(Splash.this, t.getMessage());
      }
    });
  }

  /**
   * The clone check runs first; if it calls killProcess, the process ends and no login or intro
   * screen starts.
   */
  private void doTask() {
    checkAppCloning();
    if (session.isUserLogin()) {
      // Google accounts log in with an empty password, the "gl" flag and the stored personud
      // value; other accounts send email and password with empty flags.
      if (session.getData("atype").equals("google")) {

        LoginUser(session.getData("email"), "", "gl", session.getData("personud"));

      } else {
        LoginUser(session.getData("email"), session.getData("password"), "", "");

      }
    } else {
      Splash.this.startActivity(new Intent(Splash.this, IntroActivity.class));
    }


  }

  private void openUrl(String url) {
    try {
      String str = "";
      if (!url.startsWith("http://") && !url.startsWith("https://")) {
        str = "http://" + url;
      } else {
        str = url;
      }
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
      startActivity(intent);
    } catch (Exception unused) {
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Clears the root view's background drawable when the activity is destroyed, if the view is
    // still found.
    View main = findViewById(R.id.splash_root_view);
    if (main != null) {
      main.setBackgroundDrawable(null);
    }

  }


  /**
   * Ends the process if the files directory path contains the listed package string, or has more
   * than APP_PACKAGE_DOT_COUNT dots.
   */
  private void checkAppCloning() {
    String path = getFilesDir().getPath();
    if (path.contains(DUAL_APP_ID_999)) {
      killProcess();
    } else if (getDotCount(path) > APP_PACKAGE_DOT_COUNT) {
      killProcess();
    }
  }

  /**
   * Example: a path containing "a.b.c.d.e" reaches a count of 4, which is above 3, and the loop
   * stops there, since it only needs to know whether the limit is exceeded.
   */
  private int getDotCount(String path) {
    int count = 0;
    for (int i = 0; i < path.length() && count <= APP_PACKAGE_DOT_COUNT; ++i) {
      if (path.charAt(i) == DOT) {
        ++count;
      }
    }
    return count;
  }

  /**
   * finish() is called first, and killProcess then ends the whole app process immediately.
   */
  private void killProcess() {
    finish();
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * type "maintenance" switches to the maintenance animation, title and a close label; link is
   * opened by the update button, and canskip controls the skip and close buttons.
   */
  void show(String message, String type, String link, boolean canskip) {
    dialog.show();
    TextView txt = dialog.findViewById(R.id.txt);
    TextView congrts = dialog.findViewById(R.id.congrts);
    txt.setText(message);

    Button update = dialog.findViewById(R.id.update);
    Button skip = dialog.findViewById(R.id.skip);
    LottieAnimationView animationView = dialog.findViewById(R.id.animationView);


    // In maintenance mode the update button's visibility is not changed here; only skip is
    // relabelled as close.
    if (type.equals("maintenance")) {
      animationView.setImageAssetsFolder("raw/");
      animationView.setAnimation(R.raw.maintanance);
      congrts.setText(getString(R.string.maintenance));
      congrts.setTextColor(getResources().getColor(R.color.red));
      skip.setText(getString(R.string.close));
    } else {
      update.setVisibility(View.VISIBLE);
      update.setText(getString(R.string.update));
    }

    if (!canskip) {
      skip.setVisibility(View.GONE);
    }

    // In update mode, skip runs doTask without dismissing the dialog.
    skip.setOnClickListener(v -> {
      if (type.equals("maintenance")) {
        dialog.dismiss();
      } else {
        doTask();
      }
    });

    // Close has an effect only when canskip is true, in which case it dismisses the dialog and
    // continues with doTask.
    dialog.findViewById(R.id.close).setOnClickListener(v -> {
      if (canskip) {
        dialog.dismiss();
        doTask();
      }

    });
    // The update button opens the link and leaves the dialog open, so the user can return and tap
    // again.
    update.setOnClickListener(v -> {
      if (type.equals("maintenance")) {
        dialog.dismiss();
      } else {
        openUrl(link);
      }

    });

  }


}
