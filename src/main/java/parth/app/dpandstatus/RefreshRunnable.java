/*
 * Runnable that starts a latest list load on the fragment when the view runs it.
 */
package parth.app.dpandstatus;

class RefreshRunnable implements Runnable {
    final LatestDpFragment fragment;

    RefreshRunnable(final LatestDpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadLatestList();
    }
}
