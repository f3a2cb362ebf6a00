/*
 * Next-button handler for SingleViewActivity that reads the pager's current page and moves one
 * page forward.
 */
package parth.app.dpandstatus;

import android.view.View;

class NextClickListener
        implements View.OnClickListener
{
    final SingleViewActivity activity ;

    NextClickListener( SingleViewActivity  singleviewactivity )
    {
        activity          = singleviewactivity;

    }


    // Go to the next page, wrapping to the first one from the last
    @Override
    public void onClick( View             v )
    {
        // Re-read from the pager, because SlideRunnable leaves currentPosition one past the page
        // on screen.
        activity.currentPosition = activity.viewPager.getCurrentItem();
        if (activity.currentPosition == activity.itemCount-1)
        {
            // On the last page, itemCount - currentPosition - 1 is always 0. For example, with
            // itemCount 5 and position 4: 5 - 4 - 1 = 0.
            activity.viewPager.setCurrentItem(activity.itemCount-activity.currentPosition-1);
        }

        else
        {
            activity.viewPager.setCurrentItem(activity.currentPosition+1);
        }

    }
}
