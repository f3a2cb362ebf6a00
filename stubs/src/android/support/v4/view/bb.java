// Stand-in for the support library's page change listener (android.support.v4.view.bb): b(int)
// is told the selected page.
package android.support.v4.view;

public interface bb {
    void a(int position, float positionOffset, int positionOffsetPixels);

    void b(int position);

    void a(int state);
}
