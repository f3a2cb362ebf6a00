// Stand-in for Volley's log (com.a.a.ae): b() is the served Volley log's debug line.
package com.a.a;

import com.android.volley.VolleyLog;

public class ae {

    public static void b(String format, Object... args) {
        VolleyLog.d(format, args);
    }
}
