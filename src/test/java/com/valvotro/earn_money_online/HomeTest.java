/*
 * Exercises MainActivity's home fragment and the neighbouring tabs under Robolectric, with a
 * MockWebServer reached through the api.url property that answers each path from a map. Tests seed
 * Session values and static Constant settings, start MainActivity, and locate Home inside the
 * container fragment's child manager. They then click views, run ad activities, and pump the main
 * looper with await() until a reply's effect shows. Every request is logged with its query so
 * tests can check what was sent, and setUp resets the static credit flags and ad settings the
 * tests rely on.
 */
package com.valvotro.earn_money_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvotro.earn_money_online.activities.CompleteOffer;
import com.valvotro.earn_money_online.activities.CompleteSurvey;
import com.valvotro.earn_money_online.activities.InterAds;
import com.valvotro.earn_money_online.activities.MainActivity;
import com.valvotro.earn_money_online.activities.RewardedAds;
import com.valvotro.earn_money_online.activities.Splash;
import com.valvotro.earn_money_online.fragments.Home;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Session;

import java.util.ArrayList;
import java.util.Calendar;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, missions, leaderboard, invite, histories and the ads against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MockWebServer server;
    /**
     * Bodies are keyed by the full path with its leading slash, matched exactly, so
     * "/api/v1/promotion_banner/" needs its trailing slash. A path with no entry gets
     * {"status":0}, a normal but unsuccessful answer instead of a 404.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Each entry is the path, a space and the raw query, so tests can match values such as uid=7.
     * The list is synchronized because the server thread appends to it while the test reads.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private Session session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.add(path + " " + request.getRequestUrl().query());
                String body = answers.get(path);
                return new MockResponse().setBody(body == null ? "{\"status\":0}" : body);
            }
        });
        server.start();
        System.setProperty("api.url", server.url("/").toString());
        session = new Session(RuntimeEnvironment.getApplication());
        // user_id 7 is the uid the referral request must carry.
        session.setData("user_id", "7");
        // The empty key holds the referrer code. "SOMEONE" means the user already has a referrer,
        // "null" means none, and a collected code is stored there.
        session.setData("", "SOMEONE");
        // HOME_TASK is a JSON map of switches; h_wlbonus must be on for the referral card to show.
        Constant.HOME_TASK = "{\"h_wlbonus\":\"on\",\"h_daily\":\"on\"}";
        Constant.BANNER_TYPE = "";
        // Unity rewarded ads are on by default; the ad test switches to other networks by clearing
        // this flag.
        Constant.UNITY_REWARD = true;
        Constant.INTERSTITIAL = false;
        // COUNT is the tap counter that INTER_COUNT is compared against, and it starts from zero
        // in each test.
        Constant.COUNT = 0;
        Constant.ADTYPE = "";
        // The three creditbal flags tell Home, the offer screen and the survey screen to credit on
        // their next resume, so each test starts with all three false.
        Home.creditbal = false;
        CompleteOffer.creditbal = false;
        CompleteSurvey.creditbal = false;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls the same way as a bounded wait: up to 1500 looper idles 10 ms apart, ending in a plain
     * assertion failure.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Matches by prefix, so a path counts whatever query followed it.
     */
    private boolean asked(String path) {
        synchronized (requests) {
            return requests.stream().anyMatch(r -> r.startsWith(path));
        }
    }

    private Home startHome() throws InterruptedException {
        // setup runs the whole lifecycle; Home is then added as a child of the container fragment,
        // which await waits for.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Both the fragment and its view must exist before view() can look up ids.
        await(() -> home() != null && home().getView() != null);
        return home();
    }

    private Home home() {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null while the container fragment is missing or not yet added, so await keeps
        // polling instead of throwing.
        if (main == null || !main.isAdded()) return null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof Home) return (Home) f;
        }
        return null;
    }

    private View view(int id) {
        return home().getView().findViewById(id);
    }

    private static final int[] DAYS = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};

    /**
     * Maps Calendar's Sunday-first week onto Monday-first cards: Sunday (1) gives 7, Monday (2)
     * gives 1 and Saturday (7) gives 6.
     */
    private static int todayCard() {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return d == 1 ? 7 : d - 1;
    }

    /**
     * Sends a down and an up event 10 ms apart at the row's centre through the RecyclerView's
     * touch dispatch.
     */
    private void tap(RecyclerView rv, int position) {
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Starts the ad activity and waits for it to finish itself, by which point it has set, or left
     * alone, the caller's credit flag.
     */
    private void runAd(Class<? extends android.app.Activity> cls) throws InterruptedException {
        ActivityController<?> ad = Robolectric.buildActivity(cls).setup();
        await(() -> ad.get().isFinishing());
    }

    @Test
    public void dailyBonusAfterRewardedAdCreditsAndTicksToday() throws Exception {
        // The first credit is refused, so the first return must show the oops heading.
        answers.put("/api/v1/credit_daily", "{\"status\":0,\"data\":\"Try again later\"}");
        startHome();
        int day = todayCard();
        // Clicking today's card sets ADTYPE to "daily" and starts the rewarded ad.
        view(DAYS[day - 1]).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardedAds.class.getName(), next.getComponent().getClassName());
        assertEquals("daily", Constant.ADTYPE);
        runAd(RewardedAds.class);
        // The resume is what makes Home act on the ad's credit flag and send credit_daily.
        controller.pause().resume();
        // This condition is true while the latest dialog's heading is the oops string; it is
        // reused after the success to prove that dialog was replaced.
        BooleanSupplier oops = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.congrts) != null
                && activity.getString(R.string.oops).contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.congrts)).getText());
        await(oops);

        // a later success in the same visit shows its own heading and the new balance in the header
        answers.put("/api/v1/credit_daily", "{\"status\":1,\"balance\":120,\"data\":\"Daily bonus added\"}");
        view(DAYS[day - 1]).performClick();
        runAd(RewardedAds.class);
        // The finished ad set Home.creditbal, and the resume consumes it, so it reads false
        // afterwards.
        assertTrue(Home.creditbal);
        controller.pause().resume();
        await(() -> session.getBalance() == 120);
        assertFalse(oops.getAsBoolean());
        // The header's coins view in the activity shows the new balance 120.
        assertEquals("120", ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        assertFalse(Home.creditbal);
        assertTrue(asked("/api/v1/credit_daily"));
        // Session keys run mon to sun, so index day - 1 follows todayCard's Monday-first
        // numbering.
        String[] keys = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
        assertEquals("on", session.getData(keys[day - 1]));
        int[] ticks = {R.id.tick, R.id.tick2, R.id.tick3, R.id.tick4, R.id.tick5, R.id.tick6, R.id.tick7};
        assertEquals(View.VISIBLE, view(ticks[day - 1]).getVisibility());
        assertFalse(view(DAYS[day - 1]).isEnabled());
        assertEquals("Daily bonus added", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString());

        // with Monday collected too, a later visit the same week keeps today collected
        session.setData("mon", "on");
        // Finishing and starting again rebuilds Home from the session, which must keep today's
        // card disabled and ticked.
        activity.finish();
        startHome();
        assertEquals("on", session.getData(keys[day - 1]));
        assertFalse(view(DAYS[day - 1]).isEnabled());
        assertEquals(View.VISIBLE, view(ticks[day - 1]).getVisibility());
    }

    @Test
    public void referralCodeCreditsOnceAndHidesTheCard() throws Exception {
        // "null" as the stored referrer means the user has none, so the referral card shows.
        session.setData("", "null");
        // status 201 is the success answer this endpoint gives in this test.
        answers.put("/api/v1/collect_bonus", "{\"status\":201,\"balance\":150,\"data\":\"Referral bonus added\"}");
        startHome();
        assertEquals(View.VISIBLE, view(R.id.refer_layout).getVisibility());
        view(R.id.refer_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.refercode)).setText(" FRIEND1 ");
        dialog.findViewById(R.id.collect).performClick();
        await(() -> session.getBalance() == 150);
        assertTrue(asked("/api/v1/collect_bonus"));
        assertTrue(new ArrayList<>(requests).stream().anyMatch(r -> r.contains("uid=7") && r.contains("from_refer=FRIEND1")));
        assertEquals("FRIEND1", session.getData(""));
        // With a referrer saved, the card hides.
        assertEquals(View.GONE, view(R.id.refer_layout).getVisibility());
    }

    @Test
    public void sliderShowsServerBannersAndPromotionPopsUp() throws Exception {
        // ENABLE_Banner true makes Home show the promotion popup once and then clear the flag.
        session.setBoolean("ENABLE_Banner", true);
        answers.put("/api/v1/check", "{\"status\":1}");
        answers.put("/api/v1/Homebanner", "{\"status\":1,\"data\":[{\"banner\":\"a.png\",\"onclick\":\"link\",\"link\":\"x.org\"},{\"banner\":\"b.png\",\"onclick\":\"game\"}]}");
        answers.put("/api/v1/promotion_banner/", "{\"status\":1,\"data\":[{\"banner\":\"p.png\",\"onclick\":\"promo\"}]}");
        startHome();
        // The slider's first child is its ViewPager, whose adapter count must equal the two
        // banners returned.
        ViewPager pager = (ViewPager) ((ViewGroup) view(R.id.imageSlider)).getChildAt(0);
        await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.banner));
        assertFalse(session.getBoolean("ENABLE_Banner"));
    }

    @Test
    public void missionsListFromServerAndRowOpensItsScreen() throws Exception {
        // Mission counts come as done/total strings; dailybonus 0 appears as "0/1" on the first
        // row.
        answers.put("/api/v1/daily_mission", "{\"status\":1,\"data\":{\"dailybonus\":0,\"video\":\"1/5\",\"web\":\"0/5\",\"app\":\"2/5\",\"game\":\"0/1\",\"survey\":\"0/3\"}}");
        startHome();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mission);
        await(() -> activity.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildCount() > 0);
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // Six rows: the daily bonus plus the five counted kinds.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("Play Daily Bonus", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("0/1", ((TextView) rv.getChildAt(0).findViewById(R.id.info)).getText().toString());
        // Tapping the daily row replaces the container with Home itself.
        tap(rv, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Home);
    }

    @Test
    public void leaderboardShowsPodiumAndList() throws Exception {
        // Ann's 1500 must render as " 1.5k" with its leading space. There are 25 users in all:
        // three on the podium and 22 below.
        StringBuilder board = new StringBuilder("{\"status\":1,\"data\":[{\"name\":\"Ann\",\"balance\":1500,\"profile\":\"a.png\",\"type\":\"email\"},"
                + "{\"name\":\"Bob\",\"balance\":900,\"profile\":\"b.png\",\"type\":\"google\"},{\"name\":\"Cy\",\"balance\":20,\"profile\":\"c.png\",\"type\":\"email\"}");
        for (int i = 3; i < 25; i++) {
            board.append(",{\"name\":\"U").append(i).append("\",\"balance\":5,\"profile\":\"d.png\",\"type\":\"email\"}");
        }
        answers.put("/api/v1/leaderboard", board.append("]}").toString());
        startHome();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_leaderboard);
        await(() -> activity.findViewById(R.id.name1) != null && "Ann".contentEquals(((TextView) activity.findViewById(R.id.name1)).getText()));
        assertEquals(" 1.5k", ((TextView) activity.findViewById(R.id.coin1)).getText().toString());
        assertEquals("Cy", ((TextView) activity.findViewById(R.id.name3)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // The adapter holds all 25 users, the podium's three included.
        assertEquals(25, rv.getAdapter().getItemCount());
        // rows below the podium stay drawn when the list reuses the podium's hidden rows
        for (int scrolled = 0; scrolled < 25; scrolled++) {
            // Twenty-five scrolls of 200 px recycle rows again and again.
            rv.scrollBy(0, 200);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                int position = rv.getChildAdapterPosition(row);
                // Positions 0 to 2 belong to the podium and their rows stay hidden; every later
                // row must be visible and show its own name.
                assertEquals(position > 2, row.getVisibility() == View.VISIBLE);
                if (position > 2) {
                    assertEquals("U" + position, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
                }
            }
        }
    }

    @Test
    public void inviteShowsCodeCopiesSharesAndShowsThePage() throws Exception {
        // referid is the user's own invite code, shown and shared on the invite tab.
        session.setData("referid", "ABC123");
        Constant.REFER_MSG = "<p>Invite friends</p>";
        Constant.REFER_TEXT = "Join me with code ";
        startHome();
        ((ViewPager) activity.findViewById(R.id.catviewpager)).setCurrentItem(1);
        await(() -> activity.findViewById(R.id.txtcode) != null);
        assertEquals("ABC123", ((TextView) activity.findViewById(R.id.txtcode)).getText().toString());
        // REFER_MSG is loaded into the web view as data, unchanged.
        assertEquals("<p>Invite friends</p>", shadowOf((WebView) activity.findViewById(R.id.webvew)).getLastLoadDataWithBaseURL().data);
        activity.findViewById(R.id.txtcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.txtinvite).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, so the text intent is read from its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // REFER_TEXT is followed directly by the code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join me with code ABC123"));
    }

    /**
     * Switches the category pager to the given page, waits until some child fragment of the
     * container has a list with an adapter, and returns the first such list.
     */
    private RecyclerView historyTab(int tab) throws InterruptedException {
        startHome();
        ((ViewPager) activity.findViewById(R.id.catviewpager)).setCurrentItem(tab);
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        BooleanSupplier shown = () -> main.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.recyclerview)) != null
                && ((RecyclerView) f.getView().findViewById(R.id.recyclerview)).getAdapter() != null);
        await(shown);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerview);
            if (rv != null && rv.getAdapter() != null) return rv;
        }
        return null;
    }

    @Test
    public void coinHistoryShowsTheLedger() throws Exception {
        // Credit rows must show a plus sign and debit rows a minus sign, in the order given.
        answers.put("/api/v1/history", "{\"status\":1,\"data\":[{\"amount\":\"50\",\"tran_type\":\"credit\",\"remarks\":\"Daily bonus\",\"inserted_at\":\"2026-12-17 10:00:00\"},"
                + "{\"amount\":\"20\",\"tran_type\":\"debit\",\"remarks\":\"Quiz half\",\"inserted_at\":\"2026-12-16 10:00:00\"}]}");
        RecyclerView rv = historyTab(2);
        assertEquals(2, rv.getAdapter().getItemCount());
        await(() -> rv.getChildCount() == 2);
        assertEquals("+50", ((TextView) rv.getChildAt(0).findViewById(R.id.amount)).getText().toString());
        assertEquals("-20", ((TextView) rv.getChildAt(1).findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void rewardHistoryShowsRedemptions() throws Exception {
        answers.put("/api/v1/rewards", "{\"status\":1,\"data\":[{\"type\":\"PayPal\",\"amount\":\"500\",\"date\":\"2026-12-17 10:00:00\",\"status\":\"Success\"}]}");
        RecyclerView rv = historyTab(3);
        await(() -> rv.getChildCount() == 1);
        assertEquals("PayPal", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The amount 500 is shown as "Coin Used 500".
        assertEquals("Coin Used 500", ((TextView) rv.getChildAt(0).findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void rewardHistoryRowsKeepTheirOwnStatusWhileScrolling() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Even rows are Success and odd rows Pending, so a recycled row that kept its old status
        // would fail.
        for (int i = 0; i < 30; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"type\":\"PayPal\",\"amount\":\"500\",\"date\":\"2026-12-17 10:00:00\",\"status\":\"")
                    .append(i % 2 == 0 ? "Success" : "Pending").append("\"}");
        }
        answers.put("/api/v1/rewards", "{\"status\":1,\"data\":[" + rows + "]}");
        RecyclerView rv = historyTab(3);
        await(() -> rv.getChildCount() > 0);
        for (int page = 0; page < 4; page++) {
            rv.scrollBy(0, rv.getHeight());
            for (int i = 0; i < rv.getChildCount(); i++) {
                String status = ((TextView) rv.getChildAt(i).findViewById(R.id.status)).getText().toString();
                assertEquals(rv.getChildAdapterPosition(rv.getChildAt(i)) % 2 == 0 ? "Success" : "Pending", status);
            }
        }
    }

    @Test
    public void rewardedAdHandsTheCreditToItsCaller() throws Exception {
        // ADTYPE names who asked for the ad: "app" credits CompleteOffer and "survey" credits
        // CompleteSurvey.
        Constant.ADTYPE = "app";
        runAd(RewardedAds.class);
        assertTrue(CompleteOffer.creditbal);
        assertFalse(Home.creditbal);

        // With StartApp in place of Unity, the credit must reach its caller the same way.
        Constant.UNITY_REWARD = false;
        Constant.STARTAPP_REWARD = true;
        Constant.ADTYPE = "survey";
        runAd(RewardedAds.class);
        assertTrue(CompleteSurvey.creditbal);

        // an ad started by a screen that set no type (Rewards, PlayQuiz) credits nobody
        Home.creditbal = false;
        runAd(RewardedAds.class);
        assertFalse(Home.creditbal);

        // AppLovin, started with the app, fails offline: a toast, and the type is cleared
        answers.put("/api/v1/about/", StartTest.settings(false, "update"));
        Robolectric.buildActivity(Splash.class).setup();
        Constant.STARTAPP_REWARD = false;
        Constant.APPLOVIN_REWARD = true;
        Constant.APPLOVIN_REWARD_ID = "0123456789abcdef";
        Constant.ADTYPE = "daily";
        runAd(RewardedAds.class);
        // Without a network the AppLovin ad fails: a toast is shown, ADTYPE is cleared and Home is
        // not credited.
        assertEquals("Ad not available, try again later", ShadowToast.getTextOfLatestToast());
        assertEquals("", Constant.ADTYPE);
        assertFalse(Home.creditbal);
    }

    @Test
    public void onlyTodaysCardIsOpenAndCollectedDaysAreTicked() throws Exception {
        // Monday is not collected and Tuesday is. Card 2 gets a tick and loses its lock, while
        // card 3 stays locked.
        session.setData("mon", "off");
        session.setData("tue", "on");
        startHome();
        int day = todayCard();
        for (int i = 1; i <= 7; i++) {
            // Only today's card is enabled, unless today is Tuesday (card 2), which is already
            // collected.
            assertEquals("card " + i, i == day && day != 2, view(DAYS[i - 1]).isEnabled());
        }
        assertEquals(View.VISIBLE, view(R.id.tick2).getVisibility());
        assertEquals(View.GONE, view(R.id.lock2).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.lock3).getVisibility());
    }

    @Test
    public void referCardOnlyForUsersWithoutReferrerWhenEnabled() throws Exception {
        startHome();
        // With the seeded referrer SOMEONE, the card is hidden.
        assertEquals(View.GONE, view(R.id.refer_layout).getVisibility());
        activity.finish();

        session.setData("", "null");
        // Without a referrer but with h_wlbonus off, the card stays hidden.
        Constant.HOME_TASK = "{\"h_wlbonus\":\"off\"}";
        startHome();
        assertEquals(View.GONE, view(R.id.refer_layout).getVisibility());
    }

    @Test
    public void interstitialAfterTheConfiguredTapCount() throws Exception {
        Constant.INTERSTITIAL = true;
        // With INTER_COUNT 2, the first tap starts nothing and the second starts InterAds; after
        // that ad, the next tap starts one again.
        Constant.INTER_COUNT = 2;
        Constant.INTERSTITAL_TYPE = "startapp";
        startHome();
        view(R.id.offerwall).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        view(R.id.offerwall).performClick();
        assertEquals(InterAds.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        runAd(InterAds.class);
        view(R.id.offerwall).performClick();
        assertEquals(InterAds.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedLicenceShowsItsAlert() throws Exception {
        session.setBoolean("ENABLE_Banner", true);
        // A check status of 400 refuses the licence.
        answers.put("/api/v1/check", "{\"status\":400}");
        startHome();
        await(() -> asked("/api/v1/check") && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The check request carries the app's package name in its query.
        assertTrue(new ArrayList<>(requests).stream().anyMatch(r -> r.contains("package=com.valvotro.earn_money_online")));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString().isEmpty());
        // The alert cannot be dismissed with back or an outside tap.
        assertFalse(shadowOf(alert).isCancelable());
    }

    @Test
    public void countryChangeShowsTheCountryAlert() throws Exception {
        // Homebanner status 2 reports that the country changed.
        answers.put("/api/v1/Homebanner", "{\"status\":2}");
        startHome();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.country_changed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void answersArrivingAfterTheUserLeftAreDropped() throws Exception {
        startHome();
        // home, opened as the missions' daily row opens it, is left for missions, and missions
        // for the leaderboard, before their country-changed answers and the popup arrive
        answers.put("/api/v1/Homebanner", "{\"status\":2}");
        answers.put("/api/v1/promotion_banner/", "{\"status\":1,\"data\":[{\"banner\":\"p.png\",\"onclick\":\"promo\"}]}");
        answers.put("/api/v1/daily_mission", "{\"status\":2}");
        session.setBoolean("ENABLE_Banner", true);
        // Replacing the container with a bare Home opens it the way the missions' daily row does,
        // and its requests are still in flight when the navigation moves on.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Home()).commitNow();
        BottomNavigationView nav = activity.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.nav_mission);
        // executePendingTransactions applies each switch before the answers can arrive.
        activity.getSupportFragmentManager().executePendingTransactions();
        nav.setSelectedItemId(R.id.nav_leaderboard);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Waits until both requests have been sent, then idles about 300 ms more so that any late
        // answer would have been handled.
        await(() -> asked("/api/v1/promotion_banner/") && asked("/api/v1/daily_mission"));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(session.getBoolean("ENABLE_Banner"));     // the popup is still due
    }
}
