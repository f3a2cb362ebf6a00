// Stand-in for the support library's pager adapter (android.support.v4.view.ac): b() is the page
// count, a(ViewGroup,int) builds a page, a(ViewGroup,int,Object) removes it.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class ac {

    public abstract int b();

    public abstract boolean a(View view, Object object);

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);
}
