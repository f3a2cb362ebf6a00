// Stand-in for Volley's error (com.a.a.ad): carries the served Volley error, or another cause, and its message.
package com.a.a;

import com.android.volley.VolleyError;

public class ad extends Exception {

    public ad(VolleyError error) {
        super(error.getMessage(), error);
    }

    public ad(Throwable cause) {
        super(cause);
    }
}
