/*
 * Gives ViewPager a page change listener tied to a statusActivity that is passed in at
 * construction.
 */
package parth.app.dpandstatus;

import android.support.v4.view.ViewPager;

/**
 * All page change callbacks are empty, so paging needs no handling here.
 */
class StatusPageChangeListener implements ViewPager.OnPageChangeListener {
    final statusActivity activity;

    StatusPageChangeListener(final statusActivity activity) {
        this.activity = activity;
    }

    /**
     * ViewPager reports the idle, dragging or settling state here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Called repeatedly during a swipe, with the fraction moved toward the next page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Receives the index of the newly selected page.
     */
    @Override
    public void onPageSelected(int position) {

    }
}
