package parth.app.dpandstatus;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SingleViewActivity activity ;

    PageChangeListener(SingleViewActivity singleviewactivity) {
        activity = singleviewactivity;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) // allows us to tune in on when a page is actively being scrolled
    {
    }

    @Override
    public void onPageSelected(int position) // after a complete scroll, this callback will let you know what page you are on.
    {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        // Keeps fileName in step with the visible page, using the same last-segment split as
        // onCreate.
        String temp[] = activity.items.get(activity.currentPosition).getName().split("/");
        activity.fileName = temp[temp.length - 1];activity.slideCount = activity.slideCount + 1;
        // Show an interstitial ad after every few page changes
        if (activity.slideCount >= 8)
        {
            // Reset to 1, not 0. The first ad comes on the 8th page change (0 up to 8), later ones
            // every 7th (1 up to 8).
            activity.slideCount = 1;
            AppController.getInstance().showInterstitialAd();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) // triggered when the page scrolling state is changed.
    {

    }
}
