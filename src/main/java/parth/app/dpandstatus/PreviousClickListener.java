/*
 * Previous-button handler for SingleViewActivity that reads the pager's current page and moves one
 * page back.
 */
package parth.app.dpandstatus;

import android.view.View;

class PreviousClickListener
        implements View.OnClickListener
{
    final SingleViewActivity activity ;

    PreviousClickListener( SingleViewActivity  singleviewactivity )
    {
        activity          = singleviewactivity;

    }


    // Go to the previous page, wrapping to the last one from the first
    @Override
    public void onClick( View             v )
    {
        // Re-read from the pager, so a stale value left by the slideshow is not used.
        activity.currentPosition = activity.viewPager.getCurrentItem();
        if (activity.currentPosition == 0)
        {
            // From page 0 it jumps to the last index. For example, with 5 items it goes to 4.
            activity.viewPager.setCurrentItem(activity.itemCount-1);
        }

        else
        {
            activity.viewPager.setCurrentItem(activity.currentPosition-1);
        }
    }
}
