/*
 * Extends g with eight values: five strings, an image list, a single image and a double. Each
 * value sits in its own private field, is set by a final setter and is read back by a final
 * getter. Nothing is checked or defaulted, so each getter returns null, or 0.0 for the double,
 * until its setter has run.
 */
package com.google.android.gms.ads.mediation;

import java.util.List;

public class h extends g {
    /**
     * These private fields hide g's private a and f. a(String) and i() use this a, while g's
     * e(View) and f() still use g's own a.
     */
    private String a;
    private List<com.google.android.gms.ads.b.e> f;
    private String g;
    private com.google.android.gms.ads.b.e h;
    private String i_3;
    private double j;
    private String k;
    private String l;

    public final void a(double value) {
        j = value;
    }

    public final void a(com.google.android.gms.ads.b.e image) {
        h = image;
    }

    public final void a(String text) {
        a = text;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through j().
     */
    public final void a(List<com.google.android.gms.ads.b.e> images) {
        f = images;
    }

    public final void b(String text) {
        g = text;
    }

    public final void c(String text) {
        i_3 = text;
    }

    public final void d(String text) {
        k = text;
    }

    public final void e(String text) {
        l = text;
    }

    public final String i() {
        return a;
    }

    public final List<com.google.android.gms.ads.b.e> j() {
        return f;
    }

    public final String k() {
        return g;
    }

    public final com.google.android.gms.ads.b.e l() {
        return h;
    }

    public final String m() {
        return i_3;
    }

    public final double n() {
        return j;
    }

    public final String o() {
        return k;
    }

    public final String p() {
        return l;
    }
}
