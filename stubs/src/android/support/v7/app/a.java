// Stand-in for the support library's action bar (android.support.v7.app.a): passes its calls on
// to the platform action bar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
