// Stand-in for the ads library's native ad (com.google.android.gms.ads.b.n).
package com.google.android.gms.ads.b;

public class n {
}
