// Stand-in for the support library's activity helper (android.support.v4.a.a_2): asks the
// platform for permissions.
package android.support.v4.a;

import android.app.Activity;

public class a_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
