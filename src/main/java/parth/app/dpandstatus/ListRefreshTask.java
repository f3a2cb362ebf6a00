/*
 * Runnable that turns on ListActivity's swipe spinner and then calls its refreshList.
 */
package parth.app.dpandstatus;

class ListRefreshTask implements Runnable {
    final ListActivity owner;

    ListRefreshTask(ListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.swipeLayout.setRefreshing(true);
        owner.refreshList();
    }
}
