/*
 * Grid item handler that opens activity.urls[position] with ACTION_VIEW, so the system chooses
 * which app shows that URI.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener
        implements AdapterView.OnItemClickListener
{
    final GalleryActivity activity ;

    ImageItemClickListener( GalleryActivity  galleryactivity )
    {
        activity          = galleryactivity;

    }


    @Override
    public void onItemClick( AdapterView<?>         adapterView, View             view, int                position,
                             long               id )
    {
        // position indexes urls directly, so urls must follow the adapter's order. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        activity.startActivity(
                new Intent( Intent.ACTION_VIEW,
                        Uri.parse( activity.urls[position] ) ) );
    }
}
