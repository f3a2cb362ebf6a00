/*
 * Callback contract of eleven methods, each taking the MediationNativeAdapter that raised the
 * event. The six overloads of a add, in turn, nothing, an int code, a b.n object, a b.n object
 * with a String, a g object, or an m object.
 */
package com.google.android.gms.ads.mediation;

public interface f {
    void a(MediationNativeAdapter adapter);

    void a(MediationNativeAdapter adapter, int code);

    void a(MediationNativeAdapter adapter, com.google.android.gms.ads.b.n ad);

    void a(MediationNativeAdapter adapter, com.google.android.gms.ads.b.n ad, String text);

    void a(MediationNativeAdapter adapter, g mapper);

    void a(MediationNativeAdapter adapter, m customAd);

    void b(MediationNativeAdapter adapter);

    void c(MediationNativeAdapter adapter);

    void d(MediationNativeAdapter adapter);

    void e(MediationNativeAdapter adapter);

    void f(MediationNativeAdapter adapter);
}
