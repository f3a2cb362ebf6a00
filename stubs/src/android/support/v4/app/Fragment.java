// Stand-in for the support library's Fragment: the platform Fragment, which has the same view,
// activity-created, context and start calls.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
