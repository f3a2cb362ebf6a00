/*
 * Runnable that calls the fragment's loadProducts when posted to its swipe layout, giving the
 * first load.
 */
package parth.app.dpandstatus;

class LatestInitialLoadTask implements Runnable {
    final LatestFragment owner;

    LatestInitialLoadTask(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadProducts();
    }
}
