package parth.app.dpandstatus;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose onAdClosed() starts a new load before delegating to the base class.
 */
class InterstitialAdListener
        extends AdListener
{
    final AppController appController;

    InterstitialAdListener( AppController       appcontroller )
    {
        super();
        appController         = appcontroller;
    }

    // Reload a fresh interstitial once the current one is closed
    @Override
    public void onAdClosed()
    {
        appController.loadInterstitialAd();
        super.onAdClosed();
    }
}
