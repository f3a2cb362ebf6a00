// Stand-in for the ads library's unified native ad mapper (com.google.android.gms.ads.mediation.m).
package com.google.android.gms.ads.mediation;

public class m {
}
