package parth.app.dpandstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts screens as the app does and waits for what the backend stand-in sends.
 */
final class AppRunner {
    static final String BACKEND = System.getProperty("backend.url", "http://localhost:8089/");

    private AppRunner() {
    }

    /** The app's start, through its launcher intent, once the backend stand-in answers. */
    static MainActivity launch() throws Exception {
        waitForBackend();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the activity that the given one last started, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Points the app at a path where the backend answers 404. */
    static void breakBackend() {
        AppController.getInstance().encodedUrls.set(0, Base64.encodeToString((BACKEND + "missing/").getBytes(), Base64.NO_WRAP));
    }

    private static void waitForBackend() throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(BACKEND + "1getmoreapps_list.php").openConnection();
                if (connection.getResponseCode() == 200) {
                    return;
                }
            } catch (java.io.IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
            Thread.sleep(200);
        }
    }
}
