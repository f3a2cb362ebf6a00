package parth.app.dpandstatus;

class DownloadErrorListener implements com.a.a.x {
    final ImageDownloadTask task;

    DownloadErrorListener(final ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void a(com.a.a.ad error) {
        // A failed count report is only logged. The image file is already written.
        com.a.a.ae.b(SingleViewActivity.TAG, "Error: " + error.getMessage());

    }
}
