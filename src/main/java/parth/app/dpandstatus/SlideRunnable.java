package parth.app.dpandstatus;

class SlideRunnable implements Runnable {
    final PlayClickListener outer ;

    SlideRunnable( PlayClickListener       playclicklistener  )
    {
        outer         = playclicklistener;

    }

    @Override
    public void run() {
        // Wraps to 0 once past the last index. The post-increment passes the current position,
        // then advances.
        if (outer. activity.currentPosition == outer. activity.itemCount) {
            outer. activity.currentPosition = 0;
        }
        outer. activity.viewPager.setCurrentItem(outer. activity.currentPosition++, true);
    }
}
