/*
 * One slideshow step, run on the UI thread: it shows page currentPosition, then advances the
 * counter, wrapping to 0 at itemCount.
 */
package parth.app.dpandstatus;

class SlideRunnable implements Runnable {
    final PlayClickListener listener;

    SlideRunnable( PlayClickListener       playclicklistener  )
    {
        listener         = playclicklistener;

    }

    @Override
    public void run() {
        // Trace with itemCount 3 and a start at page 1: the pager shows 1 and the counter becomes
        // 2, then it shows 2 and the counter becomes 3, then the counter resets and page 0 is
        // shown. The first tick shows the page already on screen.
        if (listener.activity.currentPosition == listener.activity.itemCount) {
            listener.activity.currentPosition = 0;
        }
        // The post-increment passes the old value to setCurrentItem, so afterwards currentPosition
        // is one past the page on screen.
        listener.activity.viewPager.setCurrentItem(listener.activity.currentPosition++, true);
    }
}
