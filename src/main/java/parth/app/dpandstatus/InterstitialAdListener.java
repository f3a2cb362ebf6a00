package parth.app.dpandstatus;

/**
 * Ad listener whose c() starts a new load before delegating to the base class.
 */
class InterstitialAdListener
        extends com.google.android.gms.ads.a_2
{
    final AppController appController;

    InterstitialAdListener( AppController       appcontroller )
    {
        super();
        appController         = appcontroller;
    }

    // Reload a fresh interstitial once the current one is closed
    @Override
    public void c()
    {
        appController.loadInterstitialAd();
        super.c();
    }
}
