// Stand-in for Volley's factory (com.a.a.a.r): makes a served Volley request queue.
package com.a.a.a;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public class r {

    public static com.a.a.u a(Context context) {
        return new com.a.a.u(Volley.newRequestQueue(context));
    }
}
