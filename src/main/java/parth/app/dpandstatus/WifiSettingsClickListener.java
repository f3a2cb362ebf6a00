/*
 * The pressed button index is not checked, so this handler opens the settings screen whichever
 * button of the dialog it is attached to is pressed.
 */
package parth.app.dpandstatus;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialog button handler that passes a Wi-Fi settings intent to activity.startActivity.
 */
class WifiSettingsClickListener
        implements DialogInterface.OnClickListener
{
    final GalleryActivity activity;

    WifiSettingsClickListener( GalleryActivity  galleryactivity )
    {
        activity          = galleryactivity;

    }


    @Override
    public void onClick( DialogInterface            dialogInterface, int which )
    {
        // The settings screen opens on top of the activity, and Back returns to it.
        activity.startActivity(
                new Intent( Settings.ACTION_WIFI_SETTINGS ) );
    }
}
