/*
 * Covers splash, onboarding, login, sign-up, password reset, the main screen and the failure
 * dialogs under Robolectric against a MockWebServer. The dispatcher keeps the last request for
 * each path, with its leading slash dropped, and answers from `answers`; any other path gets a
 * 404. Login answers are built with twice(), which applies Base64 twice, and payload() undoes the
 * same double encoding on a request's data. The waitFor, waitForStart, alertMessage and alertText
 * helpers each poll the main looper for about 5 s. Each test sets its answers first, then builds
 * the activity and acts on its view binding.
 */
package com.valvotro.earn_money_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvotro.earn_money_online.activities.ForgotPassword;
import com.valvotro.earn_money_online.activities.FrontLogin;
import com.valvotro.earn_money_online.activities.IntroActivity;
import com.valvotro.earn_money_online.activities.MainActivity;
import com.valvotro.earn_money_online.activities.Quiz;
import com.valvotro.earn_money_online.activities.Splash;
import com.valvotro.earn_money_online.databinding.ActivityForgotPasswordBinding;
import com.valvotro.earn_money_online.databinding.ActivityIntroBinding;
import com.valvotro.earn_money_online.databinding.ActivityLoginBinding;
import com.valvotro.earn_money_online.databinding.FragmentMainBinding;
import com.valvotro.earn_money_online.fragments.DailyMission;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The user record that assertLoggedIn checks against: id 7, balance 120.
     */
    static final String USER = "{\"id\":\"7\",\"name\":\"Ann\",\"email\":\"ann@x.io\",\"phone\":\"\",\"token\":\"tok\",\"p_token\":\"pt\","
            + "\"balance\":120,\"refferal_id\":\"R7\",\"from_refferal_id\":\"null\",\"profile\":\"\"}";
    /**
     * The login answer uses fixed keys as written, and its user record and token are
     * double-encoded with twice().
     */
    static final String LOGIN_OK = "{\"Y21WemNHOXVjMlU9\":201,\"ZFhObGNnPT0=\":\"" + twice(USER)
            + "\",\"WkdWMmFXTmxYMmxr\":\"" + twice("acctok") + "\"}";

    final MockWebServer server = new MockWebServer();
    final Map<String, String> answers = new HashMap<>();
    /**
     * Holds the last request for each path, so a test can read its query, body or decoded data
     * after the flow ends.
     */
    final Map<String, RecordedRequest> requests = new HashMap<>();
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // substring(1) drops the leading slash, so keys read "api/v1/login". The query
                // string is not part of the key.
                String path = request.getRequestUrl().encodedPath().substring(1);
                requests.put(path, request);
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The app builds its request URLs from this property. Two tests later point it at an
        // unreachable port to force connection failures.
        System.setProperty("api.url", server.url("/").toString());
        // These statics survive between tests. Reset to false, they let
        // startOpensOnboardingWhenLoggedOut prove the settings answer turned verification on.
        Constant.EMAIL_VERIFICATION = false;
        Constant.GOOGLE_LOGIN = false;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Encodes the UTF-8 text as Base64, then encodes that Base64 text again. payload() reverses
     * this with two decodes.
     */
    static String twice(String text) {
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(encoder.encodeToString(text.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds the splash settings answer. `upStatus` turns the update dialog on or off, and `mode`
     * picks an update or maintenance notice. Email verification is always true in it.
     */
    static String settings(boolean upStatus, String mode) {
        return "{\"email_verification\":true,\"google_login\":false,\"promote_content\":true,\"country\":false,\"home_task\":\"[]\","
                + "\"data\":[{\"app_name\":\"Earn\",\"banner_type\":\"\",\"up_status\":" + upStatus + ",\"up_mode\":\"" + mode
                + "\",\"up_version\":2,\"up_msg\":\"New version\",\"up_link\":\"\",\"up_btn\":true}],\"spin\":[{\"pc1\":\"1\"}]}";
    }

    /**
     * Checks `done` before each idle, for at most 500 passes of 10 ms, about 5 s in all. `ok`
     * keeps the last result so a timeout fails the assert.
     */
    void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        for (int i = 0; i < 500 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ok);
    }

    Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // intent seen inside the lambda.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Waits for a showing dialog that has a non-empty platform message view and returns that text.
     */
    String alertMessage() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static View root(Activity activity) {
        // The first child of the content frame is the inflated layout that the generated bindings
        // attach to.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Opens a fresh login screen and fills both fields. The activity can be reached through
     * binding.getRoot().getContext().
     */
    ActivityLoginBinding login(String email, String password) {
        ActivityLoginBinding binding = ActivityLoginBinding.bind(root(Robolectric.buildActivity(FrontLogin.class).setup().get()));
        binding.email.setText(email);
        binding.password.setText(password);
        return binding;
    }

    /**
     * Decodes a recorded request's `data` parameter twice, the inverse of twice().
     */
    String payload(String path) {
        String data = requests.get(path).getRequestUrl().queryParameter("data");
        Base64.Decoder decoder = Base64.getMimeDecoder();
        return new String(decoder.decode(decoder.decode(data)), StandardCharsets.UTF_8);
    }

    @Test
    public void startOpensOnboardingWhenLoggedOut() throws Exception {
        // Update off and no saved login, so the splash should go straight to onboarding.
        answers.put("api/v1/about/", settings(false, "update"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(IntroActivity.class.getName(), waitForStart(splash).getComponent().getClassName());
        assertTrue(Constant.EMAIL_VERIFICATION);
    }

    @Test
    public void onboardingPagesThroughFiveSlidesToLogin() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ActivityIntroBinding binding = ActivityIntroBinding.bind(root(intro));
        // Five pages. Four next clicks reach index 4, and the get-started button must stay hidden
        // before each of them.
        assertEquals(5, binding.vp4.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, binding.getStarted.getVisibility());
            binding.goNext.performClick();
        }
        assertEquals(4, binding.vp4.getCurrentItem());
        binding.getStarted.performClick();
        assertEquals(FrontLogin.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first EditText under `view`, or null. It lets the test
     * find the code dialog's input field without knowing its id.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks the saved session against USER and LOGIN_OK: id 7, balance 120 and the bearer token.
     * `atype` tells email login from Google login.
     */
    void assertLoggedIn(String atype) {
        Session session = new Session(context);
        assertTrue(session.isUserLogin());
        assertEquals("7", session.User_id());
        assertEquals("Bearer acc", session.Token());
        assertEquals(120, session.getBalance());
        assertEquals(atype, session.getData("atype"));
    }

    @Test
    public void signUpWithEmailCodeReachesMainScreen() throws Exception {
        // With verification on, sign-up runs send_otp, a code dialog, verify-otp, signup and then
        // login. Each of these is answered here.
        Constant.EMAIL_VERIFICATION = true;
        answers.put("api/v1/send_otp", "{\"status\":201}");
        answers.put("api/v1/verify-otp", "{\"status\":201}");
        answers.put("api/v1/signup", "{\"status\":201}");
        answers.put("api/v1/login", LOGIN_OK);
        ActivityLoginBinding binding = login("ann@x.io", "secret");
        binding.createAccount.performClick();
        binding.procced.performClick();
        // The code dialog appears only after send_otp has answered, so the wait looks for an
        // AlertDialog that contains an input field.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        AlertDialog codeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(codeDialog.getWindow().getDecorView()).setText("4321");
        codeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity activity = (Activity) binding.getRoot().getContext();
        assertEquals(MainActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        // The typed code goes to verify-otp as the `otp` query parameter.
        assertEquals("4321", requests.get("api/v1/verify-otp").getRequestUrl().queryParameter("otp"));
        assertTrue(payload("api/v1/signup").contains("\"uemail\":\"ann@x.io\""));
        assertLoggedIn("email");
        // The password is kept in the session, and loginReachesMainScreenAndSavesSession checks
        // that app backup is off.
        assertEquals("secret", new Session(context).getData("password"));
    }

    @Test
    public void loginReachesMainScreenAndSavesSession() throws Exception {
        answers.put("api/v1/login", LOGIN_OK);
        ActivityLoginBinding binding = login("ann@x.io", "secret");
        binding.procced.performClick();
        assertEquals(MainActivity.class.getName(), waitForStart((Activity) binding.getRoot().getContext()).getComponent().getClassName());
        assertTrue(payload("api/v1/login").contains("\"Upassword\":\"secret\""));
        assertLoggedIn("email");
        // FLAG_ALLOW_BACKUP must be clear, so app data such as the stored session is not backed
        // up.
        assertEquals(0, context.getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
    }

    @Test
    public void googleSignInResultIsSentToGLogin() throws Exception {
        // Google login must be enabled for its button to be shown.
        Constant.GOOGLE_LOGIN = true;
        answers.put("api/v1/gloin", LOGIN_OK);
        FrontLogin activity = Robolectric.buildActivity(FrontLogin.class).setup().get();
        assertEquals(View.VISIBLE, ActivityLoginBinding.bind(root(activity)).loginGoogle.getVisibility());
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("ann@x.io", "com.google")));
        ActivityLoginBinding.bind(root(activity)).loginGoogle.performClick();
        // Returns that result to the sign-in intent the button started, which sends the account to
        // the gloin endpoint.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        assertEquals(MainActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        assertTrue(payload("api/v1/gloin").contains("\"uemail\":\"ann@x.io\""));
        assertLoggedIn("google");
    }

    @Test
    public void forgotPasswordSendsChecksAndUpdates() throws Exception {
        answers.put("api/v1/reset-password", "{\"status\":201}");
        answers.put("api/v1/verify-otp", "{\"status\":201}");
        answers.put("api/v1/update_password", "{\"status\":201}");
        ForgotPassword activity = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        ActivityForgotPasswordBinding binding = ActivityForgotPasswordBinding.bind(root(activity));
        binding.email.setText("ann@x.io");
        binding.procced.performClick();
        // The first answer reveals the code step.
        waitFor(() -> binding.layoutOtp.getVisibility() == View.VISIBLE);
        binding.otp.setText("1234");
        binding.procced.performClick();
        // Verifying the code reveals the new-password step.
        waitFor(() -> binding.layoutPassword.getVisibility() == View.VISIBLE);
        binding.newPassword.setText("fresh1");
        binding.confirmPassword.setText("fresh1");
        binding.procced.performClick();
        waitFor(activity::isFinishing);
        RecordedRequest update = requests.get("api/v1/update_password");
        // The new password is not put in the URL. It is sent as a form body.
        assertNull(update.getRequestUrl().queryParameter("password"));
        assertEquals("password=fresh1", update.getBody().readUtf8());
    }

    @Test
    public void refreshShowsServerBalanceAndNavigationReachesScreens() throws Exception {
        // The refresh answer sets the balance to 250, which must show in the header and be saved
        // to the session.
        answers.put("api/v1/user_coin", "{\"status\":1,\"balance\":250}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMainBinding header = FragmentMainBinding.bind(activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView());
        header.refresh.performClick();
        waitFor(() -> header.coins.getText().toString().equals("250"));
        assertEquals(250, new Session(context).getBalance());

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The mission tab swaps the container's fragment, which happens only after the looper
        // runs.
        navigation.setSelectedItemId(R.id.nav_mission);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DailyMission);
        // The quiz tab starts a separate activity instead of swapping a fragment.
        navigation.setSelectedItemId(R.id.nav_quiz);
        assertEquals(Quiz.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateAndMaintenanceDialogs() throws Exception {
        // Update on in "update" mode shows the update dialog with its button and message.
        answers.put("api/v1/about/", settings(true, "update"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, update.findViewById(R.id.update).getVisibility());
        assertEquals("New version", ((TextView) update.findViewById(R.id.txt)).getText().toString());
        update.findViewById(R.id.close).performClick();      // a skippable update closes and goes on
        assertEquals(IntroActivity.class.getName(), waitForStart(splash).getComponent().getClassName());

        // Maintenance mode on a new splash must show a different dialog with the maintenance
        // heading and no update button.
        answers.put("api/v1/about/", settings(true, "maintenance"));
        Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(context.getString(R.string.maintenance),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.congrts)).getText().toString());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.update).getVisibility());
    }

    /**
     * Waits for a showing dialog other than `old` and returns its `R.id.txt` text. Null accepts
     * the first dialog.
     */
    String alertText(Dialog old) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString();
    }

    @Test
    public void failedSettingsAreToldNotLeftOnTheSplash() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();              // the settings answer 404
        assertEquals("Client Error", alertText(null));
        Dialog first = ShadowDialog.getLatestDialog();
        System.setProperty("api.url", "http://127.0.0.1:1/");         // the server cannot be reached
        Robolectric.buildActivity(Splash.class).setup();
        // The connection error message names the unreachable host.
        assertTrue(alertText(first).contains("127.0.0.1"));
    }

    @Test
    public void failedSavedLoginIsTold() throws Exception {
        // A saved login makes the splash log in after reading its settings. With no login answer
        // that login gets a 404.
        new Session(context).setBoolean("login", true);
        answers.put("api/v1/about/", settings(false, "update"));
        Robolectric.buildActivity(Splash.class).setup();              // the login answers 404
        assertEquals("Client Error", alertMessage());
        ShadowDialog.getLatestDialog().dismiss();
        Robolectric.buildActivity(Splash.class).create();             // settings asked for, answer not yet taken
        System.setProperty("api.url", "http://127.0.0.1:1/");         // then the server cannot be reached
        assertTrue(alertMessage().contains("127.0.0.1"));
    }

    @Test
    public void offlineShowsNoInternetDialog() throws Exception {
        // No active network, so the splash shows the no-internet dialog and sends nothing.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retrying while still offline keeps the dialog open and still sends no request.
        dialog.findViewById(R.id.tryagain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void refusedLoginShowsServerMessage() throws Exception {
        // A refused login: the fixed keys as written, a status of 0 and a plain message.
        answers.put("api/v1/login", "{\"Y21WemNHOXVjMlU9\":0,\"YldWemMyRm5aUT09\":\"Wrong password\"}");
        ActivityLoginBinding binding = login("ann@x.io", "bad");
        binding.procced.performClick();
        assertEquals("Wrong password", alertMessage());
        // A refused login starts no activity and saves no session.
        assertNull(shadowOf((Activity) binding.getRoot().getContext()).getNextStartedActivity());
        assertTrue(!new Session(context).isUserLogin());
    }

    @Test
    public void wrongCodeKeepsTheCodeStep() throws Exception {
        answers.put("api/v1/reset-password", "{\"status\":201}");
        // A wrong code gets status 0, and its `data` text is shown as the message.
        answers.put("api/v1/verify-otp", "{\"status\":0,\"data\":\"Invalid code\"}");
        ActivityForgotPasswordBinding binding = ActivityForgotPasswordBinding.bind(root(Robolectric.buildActivity(ForgotPassword.class).setup().get()));
        binding.email.setText("ann@x.io");
        binding.procced.performClick();
        waitFor(() -> binding.layoutOtp.getVisibility() == View.VISIBLE);
        binding.otp.setText("0000");
        binding.procced.performClick();
        assertEquals("Invalid code", alertMessage());
        // The code step stays visible so the user can enter the code again.
        assertEquals(View.VISIBLE, binding.layoutOtp.getVisibility());
    }

    @Test
    public void emptyFieldsSendNothing() throws Exception {
        // Empty fields are checked one at a time: the email error comes first, then the password
        // error once an email is typed.
        ActivityLoginBinding binding = login("", "");
        binding.procced.performClick();
        assertNotNull(binding.email.getError());
        binding.email.setText("ann@x.io");
        binding.procced.performClick();
        assertNotNull(binding.password.getError());
        // Runs anything queued before counting, so a request posted late would still be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
    }
}
