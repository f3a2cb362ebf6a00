// Stand-in for Volley's request (com.a.a.r): holds a request of the served Volley library.
package com.a.a;

import com.android.volley.Request;

public class r<T> {
    final Request<T> request;

    protected r(Request<T> request) {
        this.request = request;
    }

    public void a(Object tag) {
        request.setTag(tag);
    }
}
