/*
 * Dialog button handler that cancels the dialog it belongs to and ignores which button index was
 * pressed.
 */
package parth.app.dpandstatus;

import android.content.DialogInterface;

class CancelClickListener
        implements DialogInterface.OnClickListener
{
    final GalleryActivity activity;

    CancelClickListener( GalleryActivity  galleryactivity  )
    {
        activity          = galleryactivity;

    }
    @Override
    public void onClick( DialogInterface            dialogInterface, int which )
    {
        dialogInterface.cancel();
    }
}
