/*
 * Extends g with six values held in private fields: four strings, an image list and one image.
 * Each has a final setter and a final getter. Compared with h there is no double, and n() returns
 * the fourth string. A getter returns null until its setter has run.
 */
package com.google.android.gms.ads.mediation;

import java.util.List;

public class i extends g {
    /**
     * Separate from g's private a and f; g's View getter f() is unaffected by a(String).
     */
    private String a;
    private List<com.google.android.gms.ads.b.e> f;
    private String g;
    private com.google.android.gms.ads.b.e h;
    private String i_3;
    private String j;

    public final void a(com.google.android.gms.ads.b.e image) {
        h = image;
    }

    public final void a(String text) {
        a = text;
    }

    /**
     * Stores the caller's list as is; it is not copied.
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
        j = text;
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

    public final String n() {
        return j;
    }
}
