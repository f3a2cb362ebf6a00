/*
 * Mutable holder of two views, three boolean flags, a Bundle and an l controller, read and written
 * only through setters and getters that store or return a field. Several View methods have empty
 * bodies and are not final, so subclasses such as h and i can override them.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.cm;

import java.util.Map;

@cm
public class g {
    private View a;
    protected boolean b;
    protected boolean c;
    protected View e;
    private com.google.android.gms.ads.l f;
    private boolean g;
    /**
     * Starts as an empty Bundle, so c() returns a non-null value until a(Bundle) passes in null.
     */
    protected Bundle d = new Bundle();

    public final void a(Bundle bundle) {
        // Stores the caller's reference, so later changes the caller makes to that Bundle show up
        // through c().
        d = bundle;
    }

    @Deprecated
    public void a(View view) {}

    public void a(View view, Map<String, View> map, Map<String, View> otherMap) {}

    public final void a(com.google.android.gms.ads.l controller) {
        f = controller;
    }

    public final void a(boolean value) {
        b = value;
    }

    public final boolean a() {
        return b;
    }

    public void b(View view) {}

    public final void b(boolean value) {
        c = value;
    }

    public final boolean b() {
        return c;
    }

    public final Bundle c() {
        return d;
    }

    /**
     * Unlike the final setters, c(View) and its getter d() can be overridden, and they share the
     * protected field e.
     */
    public void c(View view) {
        e = view;
    }

    /**
     * This flag's setter and its getter h() are not final, unlike the a/b flag pairs.
     */
    public void c(boolean value) {
        g = value;
    }

    public View d() {
        return e;
    }

    public void d(View view) {}

    public void e() {}

    public void e(View view) {
        a = view;
    }

    public final View f() {
        return a;
    }

    public final com.google.android.gms.ads.l g() {
        return f;
    }

    public boolean h() {
        return g;
    }
}
