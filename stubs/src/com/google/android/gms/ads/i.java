// Stand-in for the ads library's interstitial (com.google.android.gms.ads.i): takes its unit,
// listener and requests, and never loads an ad, so a() stays false and b() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
    }

    public void a(e_2 request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
