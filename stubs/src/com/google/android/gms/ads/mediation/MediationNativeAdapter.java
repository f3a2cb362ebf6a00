// Stand-in for the ads library's native mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
