// Stand-in for the ads library's video controller (com.google.android.gms.ads.l).
package com.google.android.gms.ads;

public class l {
}
