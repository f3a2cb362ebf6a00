// Stand-in for Volley's request queue (com.a.a.u): adds requests to the served Volley queue.
package com.a.a;

import com.android.volley.RequestQueue;

public class u {
    private final RequestQueue queue;

    public u(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> void a(r<T> request) {
        queue.add(request.request);
    }
}
