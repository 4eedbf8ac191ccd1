/*
 * Drives the reward, promotion, coin-store and settings screens under Robolectric against a
 * MockWebServer that records every request and answers from a path-to-body map. Each test fills
 * `answers` before it launches an activity. It then uses waitFor to pump the main looper until a
 * network callback has changed a view, a static Constant or the Session balance. Any path with no
 * entry in `answers` gets a 404, which the screens show as "Client Error". Assertions read `paths`
 * and `payloads` to check what was or was not sent. They read the Session wallet, set to 1000 in
 * setUp, to check what was charged or credited.
 */
package com.valvotro.earn_money_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvotro.earn_money_online.activities.AboutusActivity;
import com.valvotro.earn_money_online.activities.CreatePromo;
import com.valvotro.earn_money_online.activities.FaqActivity;
import com.valvotro.earn_money_online.activities.FrontLogin;
import com.valvotro.earn_money_online.activities.PaymentActivity;
import com.valvotro.earn_money_online.activities.PromoApps;
import com.valvotro.earn_money_online.activities.PromoReport;
import com.valvotro.earn_money_online.activities.PromoVideo;
import com.valvotro.earn_money_online.activities.PromoWeb;
import com.valvotro.earn_money_online.activities.Promote;
import com.valvotro.earn_money_online.activities.RewardCategory;
import com.valvotro.earn_money_online.activities.Rewards;
import com.valvotro.earn_money_online.activities.SettingActivity;
import com.valvotro.earn_money_online.activities.StoreList;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Session;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Rewards, promotions, coin store and settings against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class SpendTest {
    /**
     * A new server is created and started for each test in setUp and shut down in tearDown, so
     * answers never leak from one test into the next.
     */
    private MockWebServer server;
    /**
     * Maps a normalized request path to the body served for it. Tests add and remove entries while
     * activities are running, and a path with no entry is answered with 404.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * The dispatcher adds to this list on the server's thread while the test thread reads or
     * clears it, so it is wrapped as synchronized.
     */
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the decoded JSON payload of the latest request for each normalized path. A later
     * request to the same path replaces the earlier one.
     */
    private final Map<String, JsonObject> payloads = Collections.synchronizedMap(new HashMap<>());
    private Session session;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Runs on MockWebServer's own thread for each incoming request: it normalizes the path,
        // decodes and stores the payload, records the path and picks the answer.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Each promotion row asks for its count under its own id in the path. Collapsing
                // these to one key lets a single answer serve every row and gives assertions one
                // entry to read.
                if (path.startsWith("/api/v1/promo_count/")) path = "/api/v1/promo_count";
                // Every request these screens make is expected to carry a `data` query parameter.
                String data = request.getRequestUrl().queryParameter("data");
                Base64.Decoder d = Base64.getMimeDecoder();
                // The parameter is Base64 of Base64 of a JSON object, so it is decoded twice. The
                // MIME decoder ignores line breaks that an encoder may put into long output.
                payloads.put(path, JsonParser.parseString(new String(d.decode(d.decode(data)), StandardCharsets.UTF_8)).getAsJsonObject());
                // Recorded only after the payload has parsed, so a path appears in `paths` once
                // its data is readable in `payloads`.
                paths.add(path);
                String body = answers.get(path);
                // An unanswered path gets a 404 with no body. Several tests rely on this to make
                // the app show "Client Error" without any extra setup.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The app reads its base URL from this system property. The server URL for "/" ends in a
        // slash, so app paths are appended directly.
        System.setProperty("api.url", server.url("/").toString());
        // Constant fields are static and keep their values across tests in the same JVM, so they
        // are blanked here.
        Constant.BANNER_TYPE = "";
        // Blanking these matters because the promote test waits for them to become "1000" and
        // "100"; left-over values from promoForm would satisfy that wait before the promoinfo
        // answer arrives.
        Constant.USERBAL = Constant.MAX_PROMOTE = "";
        session = new Session(RuntimeEnvironment.getApplication());
        // Every test starts from a 1000-coin wallet, and the refusal tests assert that it is still
        // 1000 afterwards.
        session.UpdateWallet(1000);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls `done` for up to 15 seconds. Each pass first runs everything queued on the main
     * looper, so callbacks posted by network threads are delivered, and then sleeps 10 ms to let
     * those threads progress.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            SystemClock.sleep(10);
        }
    }

    /**
     * Returns the screen's list only once it is visible and has at least one child, which means
     * the adapter has received data and bound rows.
     */
    private static RecyclerView shownList(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // A list that never shows, for example because its request got a 404, fails the test here
        // with "timed out".
        waitFor(() -> rv.getVisibility() == View.VISIBLE && rv.getChildCount() > 0);
        return rv;
    }

    /**
     * Delivers a real down/up touch pair at the row's centre through the RecyclerView's own
     * dispatch path, instead of calling performClick on the row view. The row at `position` must
     * already be laid out, otherwise findViewByPosition returns null.
     */
    private static void tap(RecyclerView rv, int position) {
        View row = rv.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the RecyclerView, which is the coordinate space
        // dispatchTouchEvent expects. For example, a row at y=0 with height 200 is tapped at
        // y=100.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 10 ms after the down at the same point, so it reads as a tap and not
        // as a drag or long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the tap posted, such as opening the redeem sheet, before the caller looks
        // for the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the message view `R.id.txt` of the most recent dialog. It fails if that dialog has no
     * such view, so callers first wait for the right dialog.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // --- Rewards ---

    private Dialog openReward(String inputType) {
        // Serves one reward costing 500 points whose detail field uses `inputType`. A balance of
        // 499 is therefore short by exactly one coin.
        answers.put("/api/v1/rewards_by_id", "{\"status\":1,\"data\":[{\"id\":\"7\",\"title\":\"Gift card\","
                + "\"image\":\"g.png\",\"points\":\"500\",\"placeholder\":\"Your detail\",\"input_type\":\"" + inputType + "\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rewards.class).putExtra("id", "3").putExtra("image", "c.png");
        Rewards rewards = Robolectric.buildActivity(Rewards.class, intent).setup().get();
        tap(shownList(rewards), 0);
        assertEquals("3", payloads.get("/api/v1/rewards_by_id").get("tid").getAsString());
        // The tap opened the redeem sheet, so the latest dialog is that sheet.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rewardCategoryOpensRewardsAndRedeemsWithTheDetail() {
        // One category, id 3. Its id must reach Rewards as the "id" extra.
        answers.put("/api/v1/rewards_by_category", "{\"status\":1,\"data\":[{\"id\":3,\"name\":\"Gift cards\",\"image\":\"c.png\"}]}");
        RewardCategory category = Robolectric.setupActivity(RewardCategory.class);
        // Category rows react to a plain performClick, unlike reward rows, which are tapped
        // through the list.
        shownList(category).getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Rewards.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));

        // A successful redeem answers with the new balance 500, and the session is expected to
        // take it from the response.
        answers.put("/api/v1/reward-request", "{\"status\":1,\"balance\":500,\"data\":\"Request sent\"}");
        Dialog sheet = openReward("email");
        ((EditText) sheet.findViewById(R.id.email)).setText("me@mail.com");
        sheet.findViewById(R.id.submit_redeem).performClick();
        // 1000 becomes 500 only after the response has been handled, so this wait also proves the
        // request completed.
        waitFor(() -> session.getBalance() == 500);
        JsonObject sent = payloads.get("/api/v1/reward-request");
        // The reward's id "7", not the category id, is sent as `tid`, and the typed detail is sent
        // as `data`.
        assertEquals("7", sent.get("tid").getAsString());
        assertEquals("me@mail.com", sent.get("data").getAsString());
        assertEquals("Request sent", dialogText());
    }

    @Test
    public void redeemRefusedWhenTheBalanceIsShort() {
        // 499 is one coin under the 500-point price.
        session.UpdateWallet(499);
        Dialog sheet = openReward("text");
        ((EditText) sheet.findViewById(R.id.email)).setText("ID-42");
        sheet.findViewById(R.id.submit_redeem).performClick();
        // The refusal happens locally, so one idle is enough and no wait for a request is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(R.string.not_enough_coin), dialogText());
        // Nothing is sent and the balance stays 499, so the price check runs before any request is
        // made.
        assertFalse(paths.contains("/api/v1/reward-request"));
        assertEquals(499, session.getBalance());
    }

    @Test
    public void redeemChecksTheEmailDetail() {
        Dialog sheet = openReward("email");
        ((EditText) sheet.findViewById(R.id.email)).setText("not-an-email");
        sheet.findViewById(R.id.submit_redeem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        assertFalse(paths.contains("/api/v1/reward-request"));
    }

    @Test
    public void redeemAnsweredWithAnErrorStatusShowsIt() {
        Dialog sheet = openReward("text");
        ((EditText) sheet.findViewById(R.id.email)).setText("ID-42");
        sheet.findViewById(R.id.submit_redeem).performClick();
        // reward-request has no answer, so it gets a 404. The wait needs a dialog other than the
        // sheet whose text is "Client Error".
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && "Client Error".equals(dialogText()));
        // A failed redeem leaves the wallet untouched.
        assertEquals(1000, session.getBalance());
    }

    // --- Promote ---

    @Test
    public void promoteListsOwnPromotionsCreatesOneAndReports() {
        // promoinfo fills the static Constant.USERBAL and Constant.MAX_PROMOTE, which later
        // screens read.
        answers.put("/api/v1/promoinfo", "{\"status\":1,\"usebal\":1000,\"max_promote\":\"100\",\"app_promotecoin\":\"10\",\"video_promotecoin\":\"5\"}");
        Promote promote = Robolectric.setupActivity(Promote.class);
        // The wait watches the statics that setUp blanked, so it ends only when this answer has
        // been applied.
        waitFor(() -> "1000".equals(Constant.USERBAL) && "100".equals(Constant.MAX_PROMOTE));
        promote.findViewById(R.id.app).performClick();
        // Robolectric records started activities instead of launching them, so the intent is
        // captured and the next screen is built from it by hand.
        Intent appsIntent = shadowOf(promote).getNextStartedActivity();

        answers.put("/api/v1/promo_app", "{\"status\":1,\"data\":[{\"id\":\"4\",\"app_name\":\"My app\",\"image\":\"i.png\",\"task_limit\":10,\"status\":0}]}");
        // Every row's count is answered with 3. With task_limit 10 the row must read "3/10" and
        // 30%, since 3 ÷ 10 = 30%.
        answers.put("/api/v1/promo_count", "{\"status\":3}");
        PromoApps apps = Robolectric.buildActivity(PromoApps.class, appsIntent).setup().get();
        View row = shownList(apps).getLayoutManager().findViewByPosition(0);
        waitFor(() -> "3/10".equals(((TextView) row.findViewById(R.id.install)).getText().toString()));
        assertEquals("30%", ((TextView) row.findViewById(R.id.percent)).getText().toString());
        // The count request carries the row's id "4" as `tid`.
        assertEquals("4", payloads.get("/api/v1/promo_count").get("tid").getAsString());

        apps.findViewById(R.id.add).performClick();
        Intent create = shadowOf(apps).getNextStartedActivity();
        // The add button on the app list opens the creation form in "app" mode.
        assertEquals("app", create.getStringExtra("type"));
        answers.put("/api/v1/appinfo", "{\"status\":1,\"appname\":\"My app\",\"appicon\":\"i.png\"}");
        // Creating the promotion answers with balance 800, and the wallet must take that value.
        answers.put("/api/v1/createPromo", "{\"status\":1,\"balance\":800,\"data\":\"Promotion created\"}");
        CreatePromo form = Robolectric.buildActivity(CreatePromo.class, create).setup().get();
        ((EditText) form.findViewById(R.id.etlink)).setText("https://play.example/app");
        // The search button looks up the link through appinfo. The form's name field is filled
        // only after that answer.
        form.findViewById(R.id.search).performClick();
        waitFor(() -> "My app".equals(((TextView) form.findViewById(R.id.name)).getText().toString()));
        ((EditText) form.findViewById(R.id.etinstall)).setText("20");
        form.findViewById(R.id.create).performClick();
        waitFor(() -> session.getBalance() == 800);
        assertEquals("Promotion created", dialogText());

        // `row` still belongs to the PromoApps list created earlier, and its report area opens
        // PromoReport.
        row.findViewById(R.id.layout_report).performClick();
        Intent report = shadowOf(apps).getNextStartedActivity();
        // A report line with video_id 0 and the promotion's task_id is expected to be labelled
        // with the app-install remark and show its total.
        answers.put("/api/v1/promo_report", "{\"data\":[{\"total\":\"5\",\"inserted_at\":\"2024-01-02 10:00:00\",\"video_id\":0,\"task_id\":4}]}");
        PromoReport reportScreen = Robolectric.buildActivity(PromoReport.class, report).setup().get();
        View line = shownList(reportScreen).getLayoutManager().findViewByPosition(0);
        assertEquals("5", ((TextView) line.findViewById(R.id.amount)).getText().toString());
        assertEquals(str(R.string.app_install_get), ((TextView) line.findViewById(R.id.remark)).getText().toString());
    }

    @Test
    public void aLateCountAnswerStaysOffTheRowItsHolderNowShows() throws Exception {
        // Each entry gives the list screen, the path of its list request and the JSON field that
        // holds the row title.
        Object[][] screens = {{PromoApps.class, "/api/v1/promo_app", "app_name"}, {PromoVideo.class, "/api/v1/promo_video", "title"},
                {PromoWeb.class, "/api/v1/promo_web", "title"}};
        for (Object[] screen : screens) {
            StringBuilder rows = new StringBuilder();
            // Builds 30 rows whose task_limit is 10 plus the row index. A row's expected limit can
            // then be worked out from its adapter position; position 25 expects "/35".
            for (int i = 0; i < 30; i++) {
                rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"").append(screen[2])
                        .append("\":\"P").append(i).append("\",\"task_limit\":").append(10 + i).append(",\"status\":0}");
            }
            answers.put((String) screen[1], "{\"status\":1,\"data\":[" + rows + "]}");
            // The first page's counts get 404 and leave their rows without a count.
            answers.remove("/api/v1/promo_count");
            @SuppressWarnings("unchecked")
            RecyclerView rv = shownList(Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get());
            // the next page's rows ask their counts, which are answered but not yet run; the
            // rows after them, bound into the same holders, get no count
            answers.put("/api/v1/promo_count", "{\"status\":3}");
            // Cleared so the loop below can tell when the next page starts asking for counts.
            paths.clear();
            rv.scrollBy(0, rv.getHeight());
            // Waits up to 3 s for the first count request after the scroll. The extra 300 ms lets
            // the answers come back while the main looper is not idled, so their callbacks stay
            // queued.
            for (int t = 0; t < 300 && !paths.contains("/api/v1/promo_count"); t++) Thread.sleep(10);
            Thread.sleep(300);
            // Rows bound from here on get 404 for their counts. Those rows reuse the holders whose
            // earlier count answers are still queued.
            answers.remove("/api/v1/promo_count");
            for (int page = 0; page < 3; page++) rv.scrollBy(0, rv.getHeight());
            // Runs the queued count callbacks only now, after the holders have been rebound to
            // later rows.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rv.getChildCount(); i++) {
                String count = ((TextView) rv.getChildAt(i).findViewById(R.id.install)).getText().toString();
                int limit = 10 + rv.getChildAdapterPosition(rv.getChildAt(i));
                // Each visible row must show either no count ("0/0") or 3 over its own limit.
                // Never may it show a count with another row's limit.
                assertTrue(count, count.equals("0/0") || count.equals("3/" + limit));
            }
        }
    }

    /**
     * Sets the statics that promoinfo would fill and opens the form in "video" mode with a link
     * already typed. The balance comes from `balance`, the limit is 100 and 5 coins are set for
     * video.
     */
    private CreatePromo promoForm(String balance) {
        Constant.USERBAL = balance;
        Constant.MAX_PROMOTE = "100";
        Constant.APP_PROMO_COIN = "10";
        Constant.VIDEO_PROMO_COIN = "5";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePromo.class).putExtra("type", "video");
        CreatePromo form = Robolectric.buildActivity(CreatePromo.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.etlink)).setText("https://video.example/v");
        return form;
    }

    @Test
    public void promotionOverTheLimitOrTheBalanceIsRefused() {
        answers.put("/api/v1/appinfo", "{\"status\":1,\"appname\":\"Clip\",\"appicon\":\"t.png\"}");
        // A 300-coin balance is enough for 60 installs at 5 coins each, but not for 61.
        CreatePromo form = promoForm("300");
        form.findViewById(R.id.search).performClick();
        waitFor(() -> form.findViewById(R.id.layout_apinfo).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.etinstall)).setText("101");
        form.findViewById(R.id.create).performClick();
        assertEquals("Maximum promotion limit is 100", dialogText());
        ((EditText) form.findViewById(R.id.etinstall)).setText("61");
        form.findViewById(R.id.create).performClick();
        assertEquals(str(R.string.not_enough_coin), dialogText());
        // Neither refusal sends createPromo.
        assertFalse(paths.contains("/api/v1/createPromo"));
    }

    @Test
    public void promotionOfALinkNotFoundIsRefused() {
        // Status 0 from appinfo means the link lookup failed.
        answers.put("/api/v1/appinfo", "{\"status\":0}");
        CreatePromo form = promoForm("1000");
        form.findViewById(R.id.search).performClick();
        // Waits for a dialog that has a message view, since the invalid-link answer arrives
        // asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null);
        assertEquals(str(R.string.invalid_url), dialogText());
        ((EditText) form.findViewById(R.id.etinstall)).setText("10");
        form.findViewById(R.id.create).performClick();
        // With no app info loaded, create is refused for missing details even though an install
        // count was typed.
        assertEquals(str(R.string.please_fill_details), dialogText());
        assertFalse(paths.contains("/api/v1/createPromo"));
    }

    @Test
    public void promotionAnsweredWithAnErrorStatusShowsIt() {
        answers.put("/api/v1/appinfo", "{\"status\":1,\"appname\":\"Clip\",\"appicon\":\"t.png\"}");
        CreatePromo form = promoForm("1000");
        form.findViewById(R.id.search).performClick();
        waitFor(() -> form.findViewById(R.id.layout_apinfo).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.etinstall)).setText("10");
        form.findViewById(R.id.create).performClick();
        // createPromo has no answer, so it gets a 404 that is shown as "Client Error" under the
        // oops heading.
        waitFor(() -> "Client Error".equals(dialogText()));
        assertEquals(str(R.string.oops), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.congrts)).getText().toString());
        // A failed creation leaves the wallet at its starting 1000.
        assertEquals(1000, session.getBalance());
    }

    // --- Coin store ---

    private PaymentActivity openPayment() {
        // `info` is a JSON array held inside a string, hence the escaped quotes. It turns on all
        // three payment methods. The single pack has country "ALL".
        answers.put("/api/v1/coinstores", "{\"status\":1,\"info\":\"[{\\\"upi\\\":\\\"true\\\",\\\"paypal\\\":\\\"true\\\",\\\"razorpay\\\":\\\"true\\\","
                + "\\\"paypal_key\\\":\\\"pk\\\",\\\"razorpay_key\\\":\\\"rk\\\",\\\"upi_key\\\":\\\"store@upi\\\",\\\"payee_name\\\":\\\"Store\\\",\\\"store_name\\\":\\\"Store\\\"}]\","
                + "\"data\":[{\"id\":2,\"title\":\"Coin pack\",\"coin\":\"500\",\"amount\":\"10\",\"currency\":\"INR\",\"country\":\"ALL\"}]}");
        StoreList store = Robolectric.setupActivity(StoreList.class);
        View row = shownList(store).getLayoutManager().findViewByPosition(0);
        assertEquals("Coin pack", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.buy).performClick();
        Intent pay = shadowOf(store).getNextStartedActivity();
        // The pack's coin count travels to PaymentActivity as the "coin" extra, and update_trans
        // later sends it on.
        assertEquals("500", pay.getStringExtra("coin"));
        return Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
    }

    @Test
    public void storeListsPacksAndAPaidRazorpayCheckoutAddsTheCoins() {
        // A completed payment answers with 1500, which the wallet must take.
        answers.put("/api/v1/update_trans", "{\"status\":1,\"balance\":1500}");
        PaymentActivity pay = openPayment();
        // The checkout asks Play services for the advertising id on an AsyncTask that never ends
        // here and would hold AsyncTask's serial queue for later tests: drop that task.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        pay.findViewById(R.id.razorpay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The checkout activity comes from a library, so it is matched by class name.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Calls the success callback directly with a payment id, as the checkout would on success.
        pay.onPaymentSuccess("pay_1");
        waitFor(() -> session.getBalance() == 1500);
        JsonObject sent = payloads.get("/api/v1/update_trans");
        assertEquals("500", sent.get("coin").getAsString());
        // The method name and the payment id are sent along with the coin count.
        assertEquals("RazorPay", sent.get("pwith").getAsString());
        assertEquals("pay_1", sent.get("pacinfo").getAsString());
    }

    @Test
    public void storeShowsTheCountrysPacksWhileScrollingWithTheirPrice() {
        // Only packs for country IN should show. The builder below marks every index divisible by
        // 3 as US.
        session.setData("COUNTRY", "IN");
        StringBuilder packs = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            packs.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"Pack ").append(i)
                    .append("\",\"coin\":\"500\",\"amount\":\"10\",\"currency\":\"INR\",\"country\":\"").append(i % 3 == 0 ? "US" : "IN").append("\"}");
        }
        answers.put("/api/v1/coinstores", "{\"status\":1,\"info\":\"[]\",\"data\":[" + packs + "]}");
        RecyclerView rv = shownList(Robolectric.setupActivity(StoreList.class));
        // Position 1 is an IN pack, so its buy button shows the rupee sign with amount 10 for
        // currency INR.
        assertEquals("\u20b910", ((TextView) rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.buy)).getText().toString());
        // Four page scrolls rebind recycled holders to new positions, so each check also covers
        // reused rows.
        for (int page = 0; page < 4; page++) {
            rv.scrollBy(0, rv.getHeight());
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.view.ViewGroup row = (android.view.ViewGroup) rv.getChildAt(i);
                int position = rv.getChildAdapterPosition(row);
                // A row counts as shown only if it is visible and has children. It must be shown
                // exactly when its position is not a multiple of 3.
                assertEquals("pack " + position, position % 3 != 0, row.getVisibility() == View.VISIBLE && row.getChildCount() > 0);
            }
        }
    }

    @Test
    public void upiUnpaidOrPaymentCancelledOrFailedLeavesTheBalance() {
        PaymentActivity pay = openPayment();
        // The UPI attempt ends in the cancelled toast without any request.
        pay.findViewById(R.id.upi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.paypal).performClick();
        Intent paypal = shadowOf(pay).getNextStartedActivity();
        // Returns a cancelled result to the PayPal intent, as if the user backed out.
        shadowOf(pay).receiveResult(paypal, Activity.RESULT_CANCELED, null);
        assertEquals(str(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast());

        // Calls the error callback directly, as the checkout would on failure.
        pay.onPaymentError(0, "failed");
        assertEquals(str(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three outcomes sends update_trans or changes the 1000 balance.
        assertFalse(paths.contains("/api/v1/update_trans"));
        assertEquals(1000, session.getBalance());
    }

    // --- Settings, about, FAQ ---

    @Test
    public void settingsOpenAboutAndFaqAndLogOut() {
        // The login flag is set so that logging out has a flag to clear.
        session.setBoolean("login", true);
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutusActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tv_guide).performClick();
        Intent howto = shadowOf(settings).getNextStartedActivity();
        // The guide entry opens the FAQ screen with type "howto", which is served from faq/howto.
        assertEquals("howto", howto.getStringExtra("type"));

        answers.put("/api/v1/faq/howto", "{\"data\":[{\"question\":\"How do I earn?\",\"answer\":\"Do tasks.\"}]}");
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, howto).setup().get();
        View item = shownList(faq).getLayoutManager().findViewByPosition(0);
        assertEquals("How do I earn?", ((TextView) item.findViewById(R.id.faq)).getText().toString());

        // The about screen reads these statics. The description is blanked so a value from another
        // test cannot show.
        Constant.APP_DEVELOPED = "Dev Co";
        Constant.APP_DESCRIPTION = "";
        AboutusActivity about = Robolectric.setupActivity(AboutusActivity.class);
        assertEquals("Dev Co", ((TextView) about.findViewById(R.id.txtCompanyname)).getText().toString());
        // Set after the screen was created; the click still opens this link.
        Constant.FB_PROFILE = "https://fb.test/page";
        about.findViewById(R.id.facebook).performClick();
        assertEquals("https://fb.test/page", shadowOf(about).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.cv_logout).performClick();
        // Logging out asks for confirmation, and the yes button performs it.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(FrontLogin.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(session.isUserLogin());
        // Logging out starts the login screen, clears the login flag and finishes settings.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 2048 bytes put in the cache, which the settings screen must show as "2 kB".
        try (FileOutputStream out = new FileOutputStream(new File(cache, "blob"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        TextView size = settings.findViewById(R.id.tv_cachesize);
        assertEquals("2 kB", size.getText().toString());
        settings.findViewById(R.id.ll_cache).performClick();
        // Clearing runs asynchronously. The label becomes "0 MB" and the file is removed.
        waitFor(() -> "0 MB".equals(size.getText().toString()));
        assertFalse(new File(cache, "blob").exists());
    }
}
