// Stand-in for Volley's string request (com.a.a.a.q): a served Volley StringRequest whose answers
// go to the app's listeners.
package com.a.a.a;

import com.android.volley.toolbox.StringRequest;

public class q extends com.a.a.r<String> {

    public q(int method, String url, com.a.a.y<String> listener, com.a.a.x errorListener) {
        super(new StringRequest(method, url, listener::a, error -> errorListener.a(new com.a.a.ad(error))));
    }
}
