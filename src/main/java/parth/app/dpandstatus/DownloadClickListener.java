/*
 * Download-button handler for SingleViewActivity. Without WRITE_EXTERNAL_STORAGE it only asks for
 * the permission, so the user has to tap again once it is granted. With the permission it re-reads
 * the current page and starts an ImageDownloadTask on that item's name, used as the URL.
 */
package parth.app.dpandstatus;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class DownloadClickListener
        implements View.OnClickListener
{
    final SingleViewActivity activity ;

    DownloadClickListener( SingleViewActivity  singleviewactivity )
    {
        activity          = singleviewactivity;

    }


    @Override
    public void onClick( View             view )
    {
        if (ContextCompat.checkSelfPermission(activity,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(activity,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
        }
        else
        {
            // Read from the pager, because SlideRunnable can leave currentPosition one past the
            // page on screen.
            activity.currentPosition = activity.viewPager.getCurrentItem();
            // An item with a null name is skipped without any message.
            if (activity.items.get(activity.currentPosition).getName() != null)
            {
                // Shared field: set to 0 here and to 1 by ShareClickListener just before the same
                // task type starts.
                activity.downloadMode = 0;
                ImageDownloadTask m_asychTask = new ImageDownloadTask(activity, view);
                String sourceUrl = activity.items.get(activity.currentPosition).getName();
                m_asychTask.execute(sourceUrl);
            }
        }

    }
}
