package parth.app.dpandstatus;

import android.app.ProgressDialog;

class ProgressErrorListener implements com.a.a.x {
    final GalleryActivity outer;
    final ProgressDialog progressDialog;

    ProgressErrorListener( GalleryActivity       galleryactivity , ProgressDialog       progressdialog )
    {
        outer         = galleryactivity;
        progressDialog         = progressdialog;
    }

    @Override
    public void a(com.a.a.ad error)
    {
        com.a.a.ae.b( GalleryActivity.TAG, "Error: " + error.getMessage() );
        // hide() keeps the dialog instance, unlike dismiss(). A null message is logged as the text
        // "null".
        progressDialog.hide();
    }
}
