/*
 * A Robolectric test drives the app through a scripted list of steps and reports on whatever
 * screen ends up on top. launch() restores saved preferences, starts the launcher activity, and
 * calls settle after the start and after each step. settle calls follow repeatedly, and follow
 * keeps the shared controller stack and the outside flag in line with the activities the app
 * starts or finishes. perform finds each step's target with find, looking in showing dialogs
 * before the top activity. collect and savePng then read the top of the stack, and preferences are
 * copied back only after queued writes finish.
 */
package com.valvotro.earn_money_online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.QueuedWork;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app in Robolectric against the server at -Dapi.url: resolves the manifest's launcher
 * activity, starts it, follows the activities it opens, runs the optional user steps of
 * -Dlaunch.do ("click NAME", "type NAME=TEXT", "back", "wait SECONDS", "install PACKAGE", separated
 * by ';'; NAME is a view's id name, text or hint; TEXT "?" is asked on the terminal), then prints the
 * visible texts of the last screen and saves it as launch.png, on a phone-sized screen. A click
 * scrolls a view that is not clickable itself into sight and taps it; the main looper's clock runs
 * with the time waited; a screen is paused while another or an outside page is on top, and "back"
 * comes back from an outside page. The app's saved settings are kept in launcher-prefs between runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {

    /**
     * Output folder, "target" unless launch.out is set; it holds both launch.png and the
     * launcher-prefs folder.
     */
    final File out = new File(System.getProperty("launch.out", "target"));
    /**
     * Real time that each settle lasts; the default 3000 ms gives about 150 rounds of 20 ms.
     */
    final long settleMs = Long.getLong("launch.wait", 3000);
    /**
     * Controllers of the app's own activities, with the current screen on top; follow never pops
     * the bottom entry, so peek() always has a screen.
     */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * True while an intent that left the app counts as the page on top; the screen below stays
     * paused until a "back" step clears it.
     */
    boolean outside;

    @Test
    public void launch() throws Exception {
        // Without api.url the test is skipped rather than failed.
        Assume.assumeNotNull(System.getProperty("api.url"));
        Application app = RuntimeEnvironment.getApplication();
        File savedPrefs = new File(out, "launcher-prefs");
        File prefs = new File(app.getDataDir(), "shared_prefs");
        // Restores the last run's settings before any activity can read them; copy does nothing
        // when launcher-prefs does not exist yet, as on a first run.
        copy(savedPrefs, prefs);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        stack.push(start(launch));
        settle(app);
        // An empty launch.do splits into one empty string, which the check below skips; "click
        // Login; wait 2" gives "click Login" and " wait 2", trimmed before use.
        for (String step : System.getProperty("launch.do", "").split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("> " + step.trim());
                // Splits only at the first space, so step[0] is the verb and a TEXT after '=' may
                // contain spaces.
                perform(step.trim().split(" ", 2));
                settle(app);
            }
        }

        Activity screen = stack.peek().get();
        System.out.println("== " + screen.getClass().getSimpleName());
        File png = new File(out, "launch.png");
        savePng(screen, png);
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        // Only dialogs still showing are reported, after the activity's own texts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.append("-- dialog --\n");
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(texts);
        System.out.println("saved " + png.getAbsolutePath());

        // Flushes pending SharedPreferences apply() writes so the copy below sees them.
        QueuedWork.waitToFinish();
        copy(prefs, savedPrefs);
    }

    /**
     * Needs an explicit component; setup() takes the new activity through create, start and resume
     * so it is visible and laid out.
     */
    ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Runs the main looper for launch.wait ms, its clock moving with the time waited. */
    void settle(Application app) throws Exception {
        // Sleeping 20 ms and then idling the looper by 20 ms keeps the looper's clock roughly in
        // step with real time.
        long end = System.currentTimeMillis() + settleMs;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            follow(app, Duration.ofMillis(20));
        }
    }

    /**
     * Runs the main looper for the given time and follows the activities the app starts and finishes,
     * pausing the screen under a new one or an outside page and resuming it when the one on top finishes.
     */
    void follow(Application app, Duration time) throws Exception {
        // Advances the main looper's clock and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Counts as in-app only when it names a component of this package that resolves;
            // implicit intents, other packages and unregistered classes count as outside.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())
                    && app.getPackageManager().resolveActivity(next, 0) != null) {
                // Pauses the current top before pushing, so only the top screen is resumed.
                stack.peek().pause();
                stack.push(start(next));
            } else {
                System.out.println("(outside the app: " + next + ")");
                // Several outside intents in a row pause the screen only once.
                if (!outside) {
                    stack.peek().pause();
                    outside = true;
                }
            }
        }
        // Pops finished screens from the top, and resumes the new top unless an outside page
        // covers it or it is finishing too, in which case the next round pops it.
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop();
            if (!outside && !stack.peek().get().isFinishing()) {
                stack.peek().resume();
            }
        }
    }

    void perform(String[] step) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (step[0].equals("back")) {
            // Closes the outside page; otherwise the activity handles back, and any finish is
            // picked up by follow during the next settle.
            if (outside) {
                outside = false;
                stack.peek().resume();
            } else {
                stack.peek().get().onBackPressed();
            }
            return;
        }
        if (step[0].equals("wait")) {
            // Advances the looper without real sleeping, in chunks of at most 100 ms: "wait 0.25"
            // gives 250 ms, so 100, 100 and 50; zero or a negative number does nothing.
            for (long ms = (long) (Double.parseDouble(step[1]) * 1000); ms > 0; ms -= 100) {
                follow(app, Duration.ofMillis(Math.min(ms, 100)));
            }
            return;
        }
        if (step[0].equals("install")) {
            PackageInfo info = new PackageInfo();
            info.packageName = step[1];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = step[1];
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(step[1], step[1] + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
            return;
        }
        String name = step[0].equals("type") ? step[1].substring(0, step[1].indexOf('=')) : step[1];
        View view = null;
        // The first showing dialog with a match wins, since a dialog is drawn over the activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), name);
            }
        }
        if (view == null) {
            view = find(stack.peek().get().getWindow().getDecorView(), name);
        }
        if (view == null) {
            throw new AssertionError("no visible view " + name);
        }
        if (step[0].equals("type")) {
            // Everything after the first '=' is kept, so the text may itself contain '='.
            String text = step[1].substring(name.length() + 1);
            ((TextView) view).setText(text.equals("?") ? ask(name) : text);
        } else if (view.isClickable()) {
            view.performClick();
        } else {
            // Asks the scrolling parents to bring the view on screen at once, then taps its centre
            // from the root, so a clickable ancestor receives the tap.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // Lets the scroll and layout run before the position is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
                view.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
        }
    }

    View find(View view, String name) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        // Matches the id entry name, the text or the hint; the search is depth-first, parent
        // before children, and returns the first hit.
        if (name.equals(idName(view)) || view instanceof TextView && (name.equals(String.valueOf(((TextView) view).getText()))
                || name.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String idName(View view) {
        // Ids not backed by a resource make getResourceEntryName throw, which yields null, as
        // NO_ID does.
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    void collect(View view, StringBuilder texts) {
        // Skips views that are hidden or clipped entirely off screen.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // EditText is checked first because it is also a TextView; it is shown in brackets, with
        // its hint when empty.
        if (view instanceof EditText) {
            texts.append("[").append(((EditText) view).getText().length() > 0 ? ((EditText) view).getText() : ((EditText) view).getHint()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    String ask(String name) throws Exception {
        // Prompts and reads on the controlling terminal instead of System.in.
        try (FileWriter tty = new FileWriter("/dev/tty"); BufferedReader in = new BufferedReader(new FileReader("/dev/tty"))) {
            tty.write(name + "? ");
            tty.flush();
            return in.readLine().trim();
        }
    }

    void savePng(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        // At least 1×1, because createBitmap rejects a zero width or height before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && view.getWidth() > 0) {
                canvas.save();
                // Centres each dialog over the activity: a 1000×2000 root and an 800×400 dialog
                // give an offset of (100, 800).
                canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Copies only the top-level files, replacing existing ones; a missing source does nothing, and
     * files present only in the target are kept.
     */
    static void copy(File from, File to) throws Exception {
        File[] files = from.listFiles();
        if (files != null) {
            to.mkdirs();
            for (File file : files) {
                Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
