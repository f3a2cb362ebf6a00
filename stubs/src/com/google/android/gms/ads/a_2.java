// Stand-in for the ads library's ad listener (com.google.android.gms.ads.a_2): c() is told that an
// ad was closed.
package com.google.android.gms.ads;

public class a_2 {

    public void c() {
    }
}
