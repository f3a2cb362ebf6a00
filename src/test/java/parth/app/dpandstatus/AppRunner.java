/*
 * Drives the app under Robolectric the way a user would: it launches through the manifest's
 * launcher intent, follows started activities, picks menu items and toggles connectivity. Network
 * replies arrive on other threads, so waitUntil alternates between advancing the main looper and
 * sleeping until a condition holds. View-tree helpers let tests check by visible text and by
 * whether an image finished loading.
 */
package parth.app.dpandstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Starts screens as the app does and waits for what the backend stand-in sends.
 */
final class AppRunner {
    /**
     * Can be overridden with the backend.url system property; tests compare the app's base URL
     * with this value.
     */
    static final String BACKEND = System.getProperty("backend.url", "http://localhost:8089/");

    private AppRunner() {
    }

    /** The app's start, through its launcher intent, once the backend stand-in answers. */
    static MainActivity launch() throws Exception {
        // Waiting first keeps the first screen from sending requests before the server answers.
        waitForBackend();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is read from the manifest instead of being named, so the cast below
        // throws if the launcher is not a MainActivity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so the first screen is drawn when this
        // returns.
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the activity that the given one last started, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the shadow's queue, so a second call returns the activity started
        // after that one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        // Gives up after 30 seconds of real time with an AssertionError.
        long end = System.currentTimeMillis() + 30000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in time");
            }
            // Advancing the looper clock by 10 ms runs posted and delayed main-thread work, such
            // as response callbacks. The real sleep gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /** Lets the given real time pass, then runs what timers posted to the main thread. */
    static void idleAfter(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a screen from MainActivity's menu and gives the fragment it shows. */
    static Fragment show(MainActivity main, int menuItemId) {
        shadowOf(main).clickMenuItem(menuItemId);
        // Runs the transaction committed by the menu handler, so the lookup below finds the new
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app's isNetworkAvailable return false; online reports a
        // connected Wi-Fi network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Points the app at a path where the backend answers 404. */
    static void breakBackend() {
        // Replaces entry 0 of encodedUrls with the Base64 form of BACKEND plus missing/, without
        // line breaks.
        AppController.getInstance().encodedUrls.set(0, Base64.encodeToString((BACKEND + "missing/").getBytes(), Base64.NO_WRAP));
    }

    /** Whether the view, or a view inside it, shows the text. */
    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The view, or a view inside it, that shows the text; null when none does. */
    static View find(View view, String text) {
        // Matching is exact string equality on the displayed text, not a substring match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match, so when texts
            // repeat the earliest branch wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the image view shows a loaded picture rather than the loading placeholder. */
    static boolean showsPicture(View imageView) {
        Drawable drawable = ((ImageView) imageView).getDrawable();
        // A BitmapDrawable counts only if it was not created from R.drawable.loading.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.drawable.loading;
    }

    static String get(String url) throws IOException {
        // try-with-resources closes the stream. An HTTP error status or a refused connection
        // surfaces as an IOException.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void waitForBackend() throws Exception {
        // Polls every 200 ms for up to 60 seconds, and rethrows the last IOException once time
        // runs out.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                get(BACKEND + "1getmoreapps_list.php");
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
            Thread.sleep(200);
        }
    }
}
