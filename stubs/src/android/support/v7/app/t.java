// Stand-in for the support library's activity base (android.support.v7.app.t): a platform
// Activity whose g() hands out its action bar.
package android.support.v7.app;

import android.app.Activity;

public class t extends Activity {

    public a g() {
        return new a(getActionBar());
    }
}
