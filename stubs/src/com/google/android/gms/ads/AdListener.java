// Stand-in for the ads library's ad listener: onAdClosed() is told that an ad was closed.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
