/*
 * Share-button handler for SingleViewActivity. It follows the same permission check and task start
 * as the download button, but sets downloadMode to 1. Without WRITE_EXTERNAL_STORAGE it only asks
 * for the permission, and the user has to tap again.
 */
package parth.app.dpandstatus;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class ShareClickListener
        implements View.OnClickListener
{
    final SingleViewActivity activity ;

    ShareClickListener( SingleViewActivity  singleviewactivity )
    {
        activity          = singleviewactivity;

    }


    @Override
    public void onClick( View             view )
    {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(activity,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
        }
        else
        {
            // Re-read from the pager, because SlideRunnable can leave currentPosition one past the
            // page on screen.
            activity.currentPosition = activity.viewPager.getCurrentItem();
            // An item with a null name is skipped without any message.
            if (activity.items.get(activity.currentPosition).getName() != null) {
                // Shared field: 1 here, 0 in DownloadClickListener. Set before the same
                // ImageDownloadTask type starts.
                activity.downloadMode = 1;
                ImageDownloadTask m_asychTask = new ImageDownloadTask(activity, view);
                String sourceUrl = activity.items.get(activity.currentPosition).getName();
                m_asychTask.execute(sourceUrl);
            }
        }

    }
}
