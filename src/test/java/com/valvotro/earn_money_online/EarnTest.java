/*
 * Drives the app's earning screens under Robolectric against a local MockWebServer, whose address
 * goes into the api.url system property so the app's requests receive canned JSON by path. Each
 * test registers bodies with answer(), hosts a fragment or builds an activity, and then pumps the
 * main looper with settle() or waitFor() until the reply's effect shows. It then checks started
 * intents, toasts, dialogs, the session balance, and how often a path was hit through count().
 * setUp resets the static ad and credit settings so that every test starts from the same state.
 */
package com.valvotro.earn_money_online;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.earn_money_online.Responsemodel.ApiModel;
import com.valvotro.earn_money_online.activities.ApiOffers;
import com.valvotro.earn_money_online.activities.CompleteOffer;
import com.valvotro.earn_money_online.activities.CompleteSurvey;
import com.valvotro.earn_money_online.activities.Games;
import com.valvotro.earn_money_online.activities.PlayGames;
import com.valvotro.earn_money_online.activities.PlayQuiz;
import com.valvotro.earn_money_online.activities.Quiz;
import com.valvotro.earn_money_online.activities.QuizResult;
import com.valvotro.earn_money_online.activities.RewardedAds;
import com.valvotro.earn_money_online.fragments.Apps;
import com.valvotro.earn_money_online.fragments.Offerwall;
import com.valvotro.earn_money_online.fragments.Survey;
import com.valvotro.earn_money_online.fragments.Video;
import com.valvotro.earn_money_online.fragments.Webs;
import com.valvotro.earn_money_online.offerwall.Ironsources;
import com.valvotro.earn_money_online.offerwall.Tapjoys;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Session;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Earning screens against a MockWebServer: offer walls, tasks, surveys, articles, videos, games, quiz. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    /**
     * A new server is started in each setUp and shut down in tearDown; its dispatcher serves from
     * answers and records into paths.
     */
    MockWebServer server;
    /**
     * Holds queued bodies keyed by request path without the leading slash, for example
     * "api/v1/apps".
     */
    final Map<String, Deque<String>> answers = new HashMap<>();
    /**
     * Records every received path in arrival order. The server thread appends to it and count()
     * reads it on the test thread, so both lock it.
     */
    final List<String> paths = new ArrayList<>();
    /**
     * Seeded with user id 7 and balance 100. Credit tests wait for the balance a credit answer
     * carries, such as 150, 110, 115, 120 or 105, and the fifty-fifty test waits for 98.
     */
    Session session;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // substring(1) drops the leading slash, so "/api/v1/apps" is looked up as
                // "api/v1/apps".
                String path = request.getRequestUrl().encodedPath().substring(1);
                synchronized (paths) {
                    paths.add(path);
                }
                // With answer(p, A, B), the first request polls A and leaves only B, which every
                // later request then peeks; the article test relies on this to get a success
                // followed by refusals.
                Deque<String> q = answers.get(path);
                // An unregistered path gets a 404, which is how tests reach the "Client Error"
                // paths without writing an error body.
                if (q == null) return new MockResponse().setResponseCode(404);
                // the last answer of a path repeats
                return new MockResponse().setBody(q.size() > 1 ? q.poll() : q.peek());
            }
        });
        // The server must be started before url() is read, because url() needs the bound port.
        server.start();
        // url("/") ends with a slash, so the app's relative paths append directly. The quiz test
        // later overwrites this property to make the server unreachable.
        System.setProperty("api.url", server.url("/").toString());
        session = new Session(org.robolectric.RuntimeEnvironment.getApplication());
        // User id "7" is the value the web wall and the API offers must substitute into their
        // links.
        session.saveUserData("7", "u@x.y", "", "U", "pw", "R7", "Bearer t", "", "");
        // Every credit assertion in this class measures from this balance of 100.
        session.UpdateWallet(100);
        // Clears the banner type, the ad type and all three reward networks, so no test inherits
        // ad settings that an earlier test changed.
        Constant.BANNER_TYPE = "";
        Constant.UNITY_REWARD = Constant.STARTAPP_REWARD = Constant.APPLOVIN_REWARD = false;
        Constant.ADTYPE = "";
        // RewardedAds sets these flags to tell the offer and survey screens to credit on their
        // next resume; a stale true would send an unasked-for credit.
        CompleteOffer.creditbal = CompleteSurvey.creditbal = false;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Replaces any earlier queue for the path. Bodies are served in the given order and the last
     * one repeats.
     */
    void answer(String path, String... bodies) {
        answers.put(path, new ArrayDeque<>(List.of(bodies)));
    }

    /**
     * Counts exact matches only. Tests use it to prove that a credit request went out exactly
     * once, twice on a retry, or not at all.
     */
    int count(String path) {
        synchronized (paths) {
            return (int) paths.stream().filter(path::equals).count();
        }
    }

    /**
     * Runs about 300 ms of looper idling in 30 rounds of 10 ms each, so background request threads
     * can post their results. It is used where a test checks that something did not happen and so
     * has no condition to wait for.
     */
    void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Idles the main looper (without moving its clock) until the answer's effect shows. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Stops after 1500 rounds, roughly 15 s of sleeping. idle() runs only tasks already due
        // and never advances the clock, so timed steps still need idleFor.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The supplier is checked once more here, so a condition met on the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    ActivityController<AppCompatActivity> host(Fragment fragment) throws InterruptedException {
        // A bare AppCompatActivity serves as host so that a single fragment can be tested outside
        // MainActivity.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the activity is created with it.
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        // commitNow creates the fragment's view at once, and settle then gives its first list
        // request time to return.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return c;
    }

    /**
     * Sends a down and an up event 20 ms apart through the RecyclerView's own touch dispatch, at 2
     * px inside the row's top-left corner. The row must already be laid out, or findViewByPosition
     * returns null and the call throws.
     */
    static void tap(RecyclerView rv, int position) {
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + 2, y = row.getTop() + 2;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns once at least one row is bound, which means the list request has answered and the
     * adapter has been filled.
     */
    static RecyclerView list(Activity a) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    /**
     * Builds one offer-wall entry. Its data field is a JSON string that holds an array, so the
     * inner object is wrapped in brackets and then quoted; data therefore arrives as the text
     * "[{\"offername\":...}]" rather than as a nested array.
     */
    static String wall(String title, String type, String json) {
        return "{\"title\":\"" + title + "\",\"thumb\":\"t.png\",\"type\":\"" + type + "\",\"data\":" + org.json.JSONObject.quote("[" + json + "]") + "}";
    }

    @Test
    public void offerWallsOpenByTypeAndName() throws Exception {
        // Four walls in this order: two SDK walls, one API wall and one web wall, so rows 0 to 3
        // lead to Tapjoys, Ironsources, ApiOffers and a browser tab.
        answer("api/v1/fetch_offerwalls", "{\"status\":1,\"data\":["
                + wall("T", "sdk", "{\"offername\":\"TAPJOY\",\"placement\":\"p1\",\"appid\":\"a1\"}") + ","
                + wall("I", "sdk", "{\"offername\":\"ironsource\",\"placement\":\"p2\",\"appid\":\"a2\"}") + ","
                + wall("A", "api", "{\"offer_api_url\":\"http://h/o\",\"header\":\"\",\"json_array\":\"offers\",\"key_campid\":\"id\",\"key_title\":\"name\",\"key_description\":\"d\",\"key_amount\":\"amt\",\"key_icon_url\":\"icon\",\"key_offer_link\":\"link\",\"key_extra_suffix\":\"\",\"userid\":\"sub1={id}\"}") + ","
                + wall("W", "web", "{\"offerwall_url\":\"https://wall.test/?uid=X&a=1\",\"userid\":\"uid=X\"}") + "]}");
        Activity a = host(new Offerwall()).get();
        RecyclerView rv = list(a);

        tap(rv, 0);
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once and in order.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Tapjoys.class.getName(), i.getComponent().getClassName());
        assertEquals("p1", i.getStringExtra("placement"));
        // Building Tapjoys from the captured intent runs its placement request right away.
        Tapjoys tapjoy = Robolectric.buildActivity(Tapjoys.class, i).setup().get();
        assertTrue(tapjoy.isFinishing());                   // the placement is requested; nothing to show
        assertEquals("No content available", ShadowToast.getTextOfLatestToast());
        tap(rv, 1);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Ironsources.class.getName(), i.getComponent().getClassName());
        assertEquals("a2", i.getStringExtra("appid"));
        // The API wall passes its field keys on as extras; title and json_array are checked as
        // samples.
        tap(rv, 2);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(ApiOffers.class.getName(), i.getComponent().getClassName());
        assertEquals("A", i.getStringExtra("title"));
        assertEquals("offers", i.getStringExtra("json_array"));

        // web wall: the user id goes into the link, closing the tab tells the credit is pending
        tap(rv, 3);
        // The web wall starts for a result, so its intent comes from the for-result queue. uid=X
        // in the link has been replaced by the user id 7.
        Intent tab = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("https://wall.test/?uid=7&a=1", tab.getDataString());
        // Handing back RESULT_CANCELED plays the user closing the tab.
        shadowOf(a).receiveResult(tab, Activity.RESULT_CANCELED, null);
        assertEquals("Offer Bonus will be Credited after verify Advertise side", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void apiOffersReadIconKeyFormsAndPutUserIdInLink() throws Exception {
        // Path "o" is the custom offer API. The one offer carries icons as a plain key, as an
        // array of objects, and as a second array, so each key form can point at a different URL.
        answer("o", "{\"offers\":[{\"id\":\"1\",\"name\":\"N\",\"d\":\"D\",\"amt\":\"5\",\"link\":\"https://o.test/c?sub1={id}\",\"icon\":\"https://i/1.png\","
                + "\"imgs\":[{\"url\":\"https://i/2.png\"},{\"url\":\"https://i/3.png\"}],\"g\":[{\"url\":\"https://i/4.png\"}]}]}");
        String[][] forms = {{"icon", "https://i/1.png"}, {"imgs,0,url", "https://i/2.png"}, {"imgs,1,url", "https://i/3.png"},
                {"g,0,url", "https://i/4.png"}};
        ApiOffers a = null;
        // A fresh ApiOffers is built for each form, so each one requests "o" again and parses it
        // with its own icon key.
        for (String[] form : forms) {
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ApiOffers.class)
                    .putExtra("title", "A").putExtra("offer_api_url", server.url("/o").toString())
                    .putExtra("json_array", "offers").putExtra("key_campid", "id").putExtra("key_title", "name")
                    .putExtra("key_description", "d").putExtra("key_amount", "amt").putExtra("key_icon_url", form[0])
                    .putExtra("key_offer_link", "link").putExtra("userid", "sub1={id}");
            a = Robolectric.buildActivity(ApiOffers.class, intent).setup().get();
            list(a);
            // modelList is private, so it is read by reflection; renaming that field breaks this
            // test.
            java.lang.reflect.Field f = ApiOffers.class.getDeclaredField("modelList");
            f.setAccessible(true);
            ApiModel m = ((List<ApiModel>) f.get(a)).get(0);
            assertEquals(form[1], m.getIcon());
            // The userid extra sub1={id} becomes sub1=7 in the offer link.
            assertEquals("https://o.test/c?sub1=7", m.getLink());
            assertEquals("N", m.getTitle());
        }

        // no app opens the offer's link: start leaves the sheet open instead of crashing
        shadowOf(a.getApplication()).checkActivities(true);
        // Clicking the first row opens the offer's dialog, whose start button is pressed next.
        list(a).getLayoutManager().findViewByPosition(0).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.startoffer).performClick();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void apiOffersOutliveAnErrorStatus() throws Exception {
        // Only the icon key is passed and /gone has no answer, so the request ends in a 404.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ApiOffers.class)
                .putExtra("title", "A").putExtra("offer_api_url", server.url("/gone").toString()).putExtra("key_icon_url", "icon");
        ApiOffers a = Robolectric.buildActivity(ApiOffers.class, intent).setup().get();
        // The test first waits for the request to be sent, then lets the failed response be
        // handled before checking that the screen stayed open.
        waitFor(() -> count("gone") == 1);
        settle();
        assertFalse(a.isFinishing());
    }

    @Test
    public void taskOpensOfferThenAdThenCreditsOnce() throws Exception {
        // One task: url holds the package com.game.x and appurl its store page.
        answer("api/v1/apps", "{\"status\":1,\"data\":[{\"id\":\"3\",\"app_name\":\"Game X\",\"details\":\"Install\",\"points\":\"50\",\"image\":\"i\",\"url\":\"com.game.x\",\"appurl\":\"https://store.test/x\"}]}");
        // The credit answer carries balance 150, which the session is expected to adopt.
        answer("api/v1/credit_app", "{\"status\":1,\"data\":\"Credited\",\"balance\":150}");
        Activity a = host(new Apps()).get();
        list(a).getLayoutManager().findViewByPosition(0).performClick();
        Intent offer = shadowOf(a).getNextStartedActivity();
        assertEquals("3", offer.getStringExtra("id"));

        // Registers a launcher activity for com.game.x, so a launch intent for that package
        // resolves as if the task's app were installed.
        ComponentName app = new ComponentName("com.game.x", "com.game.x.Main");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(app, launcher);

        // The offer screen is built from the intent that the task row started.
        ActivityController<CompleteOffer> c = Robolectric.buildActivity(CompleteOffer.class, offer).setup();
        View start = c.get().findViewById(R.id.startoffer);
        start.performClick();                       // store page
        // Advancing the looper clock 15 s and later 60 s lets the offer screen's timed steps run
        // before the next click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        start.performClick();                       // verified: the app opens
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        start.performClick();                       // collect: rewarded ad
        // ADTYPE "app" is what makes the rewarded ad set CompleteOffer.creditbal.
        assertEquals("app", Constant.ADTYPE);
        Robolectric.buildActivity(RewardedAds.class).setup();
        // Pause and resume play the return from the ad; the resume is where the pending credit is
        // sent.
        c.pause().resume();
        waitFor(() -> session.getBalance() == 150);
        // A second return must not credit again: the count stays 1 and the balance stays 150.
        c.pause().resume();
        settle();
        assertEquals(1, count("api/v1/credit_app"));
        assertEquals(150, session.getBalance());
    }

    @Test
    public void offersShowNoResultOnAServerErrorAndDropAnAnswerAfterLeaving() throws Exception {
        AppCompatActivity a = host(new Apps()).get();        // api/v1/apps unanswered: 404
        // The 404 from the first request shows the no-result layout.
        waitFor(() -> a.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE);

        // the country-changed answer arrives after the user left the screen
        answer("api/v1/apps", "{\"status\":2}");
        // This second Apps fragment is added and removed at once, so its request answers only
        // after it is detached; status 2 would otherwise show the country dialog.
        Apps apps = new Apps();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, apps).commitNow();
        a.getSupportFragmentManager().beginTransaction().remove(apps).commitNow();
        // Two requests in all: the first 404 and this later one.
        waitFor(() -> count("api/v1/apps") == 2);
        settle();
        // The detached fragment must not have shown any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void installedAppsAreHiddenAndTheOtherTasksStayShownWhileScrolling() throws Exception {
        // Thirty tasks. Each even-numbered package gets an activity registered, so it counts as
        // installed.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"app_name\":\"App ").append(i)
                    .append("\",\"details\":\"d\",\"points\":\"5\",\"image\":\"i\",\"url\":\"com.app").append(i).append("\",\"appurl\":\"u\"}");
            if (i % 2 == 0) shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.app" + i, "M"));
        }
        answer("api/v1/apps", "{\"status\":1,\"data\":[" + rows + "]}");
        RecyclerView rv = list(host(new Apps()).get());
        // Scrolling one page at a time makes the list reuse rows, so a hidden row recycled for a
        // visible one would show up as a failure.
        for (int page = 0; page < 4; page++) {
            rv.scrollBy(0, rv.getHeight());
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.view.ViewGroup row = (android.view.ViewGroup) rv.getChildAt(i);
                int position = rv.getChildAdapterPosition(row);
                // Odd positions are not installed and must be visible with content; even positions
                // must be hidden or emptied.
                assertEquals("row " + position, position % 2 == 1, row.getVisibility() == View.VISIBLE && row.getChildCount() > 0);
            }
        }
    }

    @Test
    public void surveyOpensThenAdThenRequest() throws Exception {
        // points 30 must arrive at the survey screen as the coin extra.
        answer("api/v1/surveys", "{\"status\":1,\"data\":[{\"id\":\"9\",\"title\":\"S\",\"description\":\"Ask\",\"url\":\"https://s.test\",\"points\":\"30\",\"image\":\"i\"}]}");
        Activity a = host(new Survey()).get();
        tap(list(a), 0);
        Intent survey = shadowOf(a).getNextStartedActivity();
        assertEquals(CompleteSurvey.class.getName(), survey.getComponent().getClassName());
        assertEquals("30", survey.getStringExtra("coin"));

        ActivityController<CompleteSurvey> c = Robolectric.buildActivity(CompleteSurvey.class, survey).setup();
        android.widget.TextView start = c.get().findViewById(R.id.startoffer);
        // The first click opens the survey. After 60 s of looper time, the second click moves on
        // to the rewarded ad step.
        start.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        start.performClick();
        // Running RewardedAds sets the survey's credit flag, which the resume then acts on.
        Robolectric.buildActivity(RewardedAds.class).setup();
        c.pause().resume();                               // the request answers 404: told, and it can be sent again
        // The check polls until the error dialog's text view exists, that is, until the 404 has
        // been handled.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null);
        assertEquals("Client Error", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString());
        // The button returns to the verify text, so the request can be sent again.
        assertEquals(c.get().getString(R.string.verify_survey), start.getText().toString());

        // With this answer registered, the retry gets status 1, and the survey is sent for
        // approval rather than credited.
        answer("api/v1/credit_survey", "{\"status\":1,\"info\":\"Sent for approval\"}");
        start.performClick();
        Robolectric.buildActivity(RewardedAds.class).setup();
        c.pause().resume();
        waitFor(() -> c.get().getString(R.string.admin_approval).contentEquals(start.getText()));
        // Two requests in total: the failed one and the retry.
        assertEquals(2, count("api/v1/credit_survey"));
        assertFalse(start.isEnabled());
        assertEquals(c.get().getString(R.string.admin_approval), start.getText().toString());
        assertEquals(c.get().getString(R.string.congratulations),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.congrts)).getText().toString());
    }

    @Test
    public void articleCreditedAfterItsTimerAndSecondCreditRefused() throws Exception {
        // timer 20 is the reading time in seconds that the early-return toast quotes.
        answer("api/v1/web", "{\"status\":1,\"data\":[{\"id\":\"4\",\"title\":\"Read\",\"url\":\"https://a.test/1\",\"point\":\"10\",\"timer\":20}]}");
        // The first credit succeeds with balance 110; every later credit is refused with "Already
        // credited".
        answer("api/v1/credit_web", "{\"status\":1,\"data\":\"Credited\",\"balance\":110}", "{\"status\":0,\"data\":\"Already credited\"}");
        ActivityController<AppCompatActivity> c = host(new Webs());
        RecyclerView rv = list(c.get());

        tap(rv, 0);
        // Tapping the article opens its url in a browser intent, and the time until the screen
        // resumes decides whether it pays.
        assertEquals("https://a.test/1", shadowOf(c.get()).getNextStartedActivity().getDataString());
        // Only 5 of the 20 s pass before the return, so no credit request is sent and a toast
        // names the required time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        c.pause().resume();                          // back too early
        settle();
        assertEquals(0, count("api/v1/credit_web"));
        assertEquals("Read for 20 seconds to earn the coins", ShadowToast.getTextOfLatestToast());

        tap(rv, 0);
        // A full 20 s passes before the return, so the resume sends the credit.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        c.pause().resume();
        waitFor(() -> session.getBalance() == 110);

        // Reading the same article again sends a second request. The server's refusal text becomes
        // the toast, and the balance stays at 110.
        tap(rv, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        c.pause().resume();
        waitFor(() -> "Already credited".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count("api/v1/credit_web"));
        assertEquals(110, session.getBalance());
        assertEquals("Already credited", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCreditedAfterWatching() throws Exception {
        // timer 30 is matched by the 30 s idle below; the credit answer sets balance 115.
        answer("api/v1/video", "{\"status\":1,\"data\":[{\"id\":\"5\",\"title\":\"V\",\"url\":\"https://v.test/1\",\"thumb\":\"t\",\"point\":\"15\",\"timer\":30,\"task_limit\":5,\"status\":0}]}");
        answer("api/v1/credit_video", "{\"status\":1,\"data\":\"Credited\",\"balance\":115}");
        ActivityController<AppCompatActivity> c = host(new Video());
        tap(list(c.get()), 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        c.pause().resume();
        waitFor(() -> session.getBalance() == 115);
    }

    @Test
    public void gameCreditedAfterGameMinutes() throws Exception {
        // game_minute 1 means the game screen credits after 60 s of play.
        answer("api/v1/games", "{\"status\":1,\"game_message\":\"Play 1 minute\",\"game_minute\":1,\"data\":[{\"id\":\"6\",\"title\":\"G\",\"image\":\"g.png\",\"link\":\"https://g.test/play\"}]}");
        answer("api/v1/credit_game", "{\"status\":1,\"data\":\"Credited\",\"balance\":120}");
        Games g = Robolectric.buildActivity(Games.class).setup().get();
        settle();
        list(g).getLayoutManager().findViewByPosition(0).performClick();
        Intent play = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayGames.class.getName(), play.getComponent().getClassName());
        assertEquals("https://g.test/play", play.getStringExtra("url"));

        Robolectric.buildActivity(PlayGames.class, play).setup();
        // At 59 s nothing is credited yet; one more second reaches the minute and sends exactly
        // one credit.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
        settle();
        assertEquals(0, count("api/v1/credit_game"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> session.getBalance() == 120);
        assertEquals(1, count("api/v1/credit_game"));
    }

    /**
     * Two questions. In Q1 the answer "2" is option b's text and in Q2 "z" is option c's. They are
     * worth 5 and 7 coins, so answering only Q1 right wins 5.
     */
    static final String QUESTIONS = "{\"data\":["
            + "{\"id\":\"1\",\"question\":\"Q1\",\"a\":\"1\",\"b\":\"2\",\"c\":\"3\",\"d\":\"4\",\"answer\":\"2\",\"coin\":\"5\"},"
            + "{\"id\":\"2\",\"question\":\"Q2\",\"a\":\"x\",\"b\":\"y\",\"c\":\"z\",\"d\":\"w\",\"answer\":\"z\",\"coin\":\"7\"}]}";

    @Test
    public void quizCountsRightAndWrongAndCreditsWinAmount() throws Exception {
        // The category list gives one category, id 8, titled Maths, which the row click passes on
        // as id and cat extras.
        answer("api/v1/quizcat", "{\"status\":1,\"quiz_time\":10,\"lifeline\":2,\"quiz_skip\":1,\"data\":[{\"id\":\"8\",\"title\":\"Maths\",\"image\":\"m.png\",\"coin\":\"12\"}]}");
        answer("api/v1/quiz", QUESTIONS);
        answer("api/v1/credit_quiz", "{\"status\":1,\"data\":\"Credited\",\"balance\":105}");
        Quiz q = Robolectric.buildActivity(Quiz.class).setup().get();
        settle();
        list(q).getLayoutManager().findViewByPosition(0).performClick();
        Intent play = shadowOf(q).getNextStartedActivity();
        assertEquals("8", play.getStringExtra("id"));
        assertEquals("Maths", play.getStringExtra("cat"));

        // A first play is left after one answer. The second play must start from zero, so the
        // result shows 1 right and 1 wrong rather than carrying the earlier answer.
        PlayQuiz left = Robolectric.buildActivity(PlayQuiz.class, play).setup().get();
        waitFor(() -> "1/2".contentEquals(((android.widget.TextView) left.findViewById(R.id.num)).getText()));
        left.findViewById(R.id.lytOptionB).performClick();   // answered, then the quiz is left midway
        left.finish();

        PlayQuiz p = Robolectric.buildActivity(PlayQuiz.class, play).setup().get();
        waitFor(() -> "1/2".contentEquals(((android.widget.TextView) p.findViewById(R.id.num)).getText()));
        p.findViewById(R.id.lytOptionB).performClick();   // right: 5 coins
        p.findViewById(R.id.next).performClick();
        p.findViewById(R.id.lytOptionA).performClick();   // wrong
        p.findViewById(R.id.next).performClick();
        // Rewarded ads can be started between questions, so intents are taken until the QuizResult
        // one appears.
        Intent result = shadowOf(p).getNextStartedActivity();
        while (!QuizResult.class.getName().equals(result.getComponent().getClassName())) {
            result = shadowOf(p).getNextStartedActivity();   // skip the rewarded ads
        }
        // All four values arrive as strings: 1 right, 1 wrong, 5 coins won, 2 questions.
        assertEquals("1", result.getStringExtra("right"));
        assertEquals("1", result.getStringExtra("wrong"));
        assertEquals("5", result.getStringExtra("winamount"));
        assertEquals("2", result.getStringExtra("totl"));

        QuizResult r = Robolectric.buildActivity(QuizResult.class, result).setup().get();
        // Adding to the wallet sends credit_quiz, whose answer sets balance 105. The button then
        // disables, which blocks a second claim.
        r.findViewById(R.id.addtowallet).performClick();
        waitFor(() -> session.getBalance() == 105);
        assertFalse(r.findViewById(R.id.addtowallet).isEnabled());
    }

    @Test
    public void quizTimerEndsQuestionAndFiftyFiftyDebits() throws Exception {
        answer("api/v1/quiz", QUESTIONS);
        answer("api/v1/cr_quiz_half", "{\"status\":1,\"data\":\"Debited\",\"balance\":98}");
        // QUIZ_TIME is set directly because no category list ran here; 10 s is the time per
        // question that the later idle runs out.
        Constant.QUIZ_TIME = 10;
        // Only create runs at first, so the fifty-fifty button can be pressed before any question
        // has loaded.
        ActivityController<PlayQuiz> c = Robolectric.buildActivity(PlayQuiz.class, new Intent().putExtra("id", "8").putExtra("cat", "M").putExtra("coin", "12")).create();
        PlayQuiz p = c.get();
        p.findViewById(R.id.layout_half).performClick();   // before the first question is shown: nothing to halve
        // A dialog is already showing, but it has no yes button, so no debit can be confirmed yet.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        // The rest of the lifecycle is run by hand, which lets the quiz load its questions.
        c.start().postCreate(null).resume().visible();
        waitFor(() -> "1/2".contentEquals(((android.widget.TextView) p.findViewById(R.id.num)).getText()));

        p.findViewById(R.id.layout_half).performClick();
        android.app.Dialog half = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming sends cr_quiz_half; its answer's balance 98 is the debit applied.
        half.findViewById(R.id.yes).performClick();
        waitFor(() -> session.getBalance() == 98);
        assertEquals(1, count("api/v1/cr_quiz_half"));
        int hidden = 0;
        // Exactly two of the four options are hidden, and the right one, option B for Q1, stays
        // visible.
        for (int id : new int[]{R.id.lytOptionA, R.id.lytOptionB, R.id.lytOptionC, R.id.lytOptionD}) {
            if (p.findViewById(id).getVisibility() == View.INVISIBLE) hidden++;
        }
        assertEquals(2, hidden);
        assertTrue(p.findViewById(R.id.lytOptionB).getVisibility() == View.VISIBLE);

        assertTrue(p.findViewById(R.id.lytOptionB).isEnabled());
        // Once the 10 s run out, the options are disabled and next is enabled, without any answer
        // given.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(p.findViewById(R.id.lytOptionB).isEnabled());
        assertTrue(p.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void failedQuizRequestIsToldAndClosesTheQuiz() throws Exception {
        // No quiz answer is registered, so the first run gets a 404 and shows "Client Error".
        Intent play = new Intent().putExtra("id", "8").putExtra("cat", "M").putExtra("coin", "12");
        Robolectric.buildActivity(PlayQuiz.class, play).setup();   // the quiz answers 404
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null);
        assertEquals("Client Error", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString());

        android.app.Dialog first = ShadowDialog.getLatestDialog();
        System.setProperty("api.url", "http://127.0.0.1:1/");     // the server cannot be reached
        PlayQuiz p = Robolectric.buildActivity(PlayQuiz.class, play).setup().get();
        // The 404 dialog stays the latest until the new error arrives, so the wait demands a
        // different dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null);
        // The connection error text contains the host, which tells it apart from the 404 message.
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString().contains("127.0.0.1"));
        // Closing the error dialog finishes the quiz screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(p.isFinishing());
    }
}
