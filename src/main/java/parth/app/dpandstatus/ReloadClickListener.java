/*
 * Click handler for the retry button that reloads the latest list, reusing the held list when
 * there is one.
 */
package parth.app.dpandstatus;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final LatestDpFragment fragment;

    ReloadClickListener(final LatestDpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadLatestList();
    }
}
