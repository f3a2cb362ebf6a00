// Stand-in for Volley's error listener (com.a.a.x).
package com.a.a;

public interface x {
    void a(ad error);
}
