// Stand-in for the support library's context helper (android.support.v4.content.a_2): checks a
// permission with the platform.
package android.support.v4.content;

import android.content.Context;

public class a_2 {

    public static int b(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
