// Stand-in for the ads library's internal marker annotation (com.google.android.gms.internal.ads.cm).
package com.google.android.gms.internal.ads;

public @interface cm {
}
