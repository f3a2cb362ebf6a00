/*
 * Moves the status pager on by one page each time it runs during auto play, and wraps back to the
 * first page after the last.
 */
package parth.app.dpandstatus;

class AutoPlayRunnable implements Runnable {
    final AutoPlayClickListener listener;

    AutoPlayRunnable(final AutoPlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.currentPosition == listener.activity.totalCount) {
            listener.activity.currentPosition = 0;
        }
        // With totalCount 3, a counter at 3 is reset to 0, page 0 is shown, and the counter
        // becomes 1.
        listener.activity.viewPager.setCurrentItem(listener.activity.currentPosition++, true);
    }
}
