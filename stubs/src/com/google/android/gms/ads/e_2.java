// Stand-in for the ads library's request builder (com.google.android.gms.ads.e_2): b() names a
// test device, a() builds the request.
package com.google.android.gms.ads;

public class e_2 {

    public e_2 b(String testDevice) {
        return this;
    }

    public e_2 a() {
        return this;
    }
}
