// Stand-in for the ads library's native ad image (com.google.android.gms.ads.b.e).
package com.google.android.gms.ads.b;

public class e {
}
