/*
 * Runnable that calls the activity's loadStatuses when posted to its swipe layout.
 */
package parth.app.dpandstatus;

class StatusListLoadTask implements Runnable {
    final statuslistActivity owner;

    StatusListLoadTask(statuslistActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.loadStatuses();
    }

}
