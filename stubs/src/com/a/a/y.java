// Stand-in for Volley's response listener (com.a.a.y).
package com.a.a;

public interface y<T> {
    void a(T response);
}
