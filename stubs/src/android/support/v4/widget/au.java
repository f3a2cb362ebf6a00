// Stand-in for the support library's SwipeRefreshLayout listener (android.support.v4.widget.au).
package android.support.v4.widget;

public interface au {
    void y_();
}
