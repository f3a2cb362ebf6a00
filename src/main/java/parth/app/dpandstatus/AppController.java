/*
 * Application singleton that loads a native library and builds its endpoint list from the strings
 * the native method returns. It also holds a lazily created Volley queue and one interstitial ad.
 * onCreate publishes the instance for getInstance(), empties the list unless the package name
 * matches, and starts the first ad load. getBaseUrl and getSecondaryUrl Base64-decode list entries
 * 0 and 1, so once the list is emptied they throw IndexOutOfBoundsException.
 */
package parth.app.dpandstatus;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppController extends Application {

    static {
        // The static block runs before the instance field at 281 calls stringFromJNI, so the
        // native method is bound by then.
        System.loadLibrary("native-lib");
    }

    public static final String TAG = AppController.class.getSimpleName();

    private RequestQueue requestQueue;
    private static AppController instance;
    /**
     * The native array is wrapped in a LinkedList because the list returned by Arrays.asList is
     * fixed-size, and clear() on it would throw UnsupportedOperationException.
     */
    public List<String> encodedUrls = new LinkedList<>(Arrays.asList(stringFromJNI()));
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this assignment runs, getInstance() returns null.
        instance = this;

        // Drop the endpoint list when the package name doesn't match the expected one
        String appPackageName = getPackageName();
        if (!StringUtils.removeSpaces(BrandName.brandPrefix + AppStrings.label +
                AppName.appName).equals(appPackageName)){
            encodedUrls.clear();
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAdd));
        // The listener starts a new load each time the ad is closed, so one loaded ad is kept
        // ready.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitialAd();

    }

    /**
     * The lock guards only this read. instance is written in onCreate without it.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on the application context on first use, and the same queue is reused after
            // that.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;

    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so every request carries some tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);

    }

    public String getBaseUrl()
    {

        // The decoded bytes become a String in the platform default charset.
        return new String(Base64.decode(encodedUrls.get(0), Base64.DEFAULT));
    }

    public String getSecondaryUrl()
    {
        return new String(Base64.decode(encodedUrls.get(1), Base64.DEFAULT));
    }

    public void loadInterstitialAd() {
        // Each request adds the device id from the TestDevice string resource as a test device.
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());

    }
    public void showInterstitialAd()
    {
        // Calls show() only when isLoaded() reports true; otherwise this does nothing.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();

    }


    public native String[] stringFromJNI();
}
