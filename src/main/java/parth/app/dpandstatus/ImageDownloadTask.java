/*
 * Downloads a picture URL into a folder on external storage, then either reports the download to
 * the server or opens a share chooser for the file, as the activity's downloadMode says.
 * onPreExecute opens a progress dialog that is kept on the activity. doInBackground runs
 * checkAndDownload, which calls download and then writeStream, and their progress reaches the
 * dialog through updateProgress. onPostExecute passes the result to showResult, which closes the
 * dialog and shows a retry snackbar on any error. The task writes mediaPath and fileName into the
 * activity and showResult reads fileName back, so both belong to the same run.
 */
package parth.app.dpandstatus;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

// This is the class to download from the url
class ImageDownloadTask extends AsyncTask {

    final SingleViewActivity activity;
    DefaultHttpClient httpClient;
    HttpGet request;
    HttpResponse response;
    long contentLength;
    Intent shareIntent;
    /**
     * Set true when the file is found complete or the whole stream has been written;
     * checkAndDownload reads it to tell success from failure.
     */
    boolean downloaded = false;
    /**
     * View the error snackbar attaches to; the retry listener passes it on to the new task.
     */
    View anchorView;

    public ImageDownloadTask(SingleViewActivity activity, View vw) {
        this.activity = activity;
        this.anchorView = vw;
    }

    /**
     * Saves the URL's body to a file named from the current time, in the form yyyyMMdd_HHmmss.jpg.
     * Any exception, an error status among them, is shown as a toast, and 0 is returned.
     */
    private long download(String getURL) {

        long total = 0;
        try {
            httpClient = new DefaultHttpClient();
            request = new HttpGet(getURL);
            response = httpClient.execute(request);

            contentLength = response.getEntity().getContentLength();
            // Create app folder on external storage...
            File path = new File(Environment.getExternalStorageDirectory()
                    + "/galaxyapps/dpandstatus");
            if (!path.exists())
                path.mkdirs();

            // get current date time with Date()
            activity.mediaPath = new SimpleDateFormat("yyyyMMdd_HHmmss")
                    .format(new Date());
            // The name changes only once a second, so an existing file is found only when an
            // earlier run in the same second wrote it.
            activity.fileName = activity.mediaPath + ".jpg";
            File file = SingleViewActivity.getFileInAppDir(activity.fileName);
            // Equal lengths mean the earlier copy is complete, so nothing is fetched again, and
            // downloaded is set so the run counts as a success.
            if (file.exists() && contentLength == file.length()) {
                // Check if file is downloaded before or not...
                Toast.makeText(activity, "File already downloaded",
                        Toast.LENGTH_LONG).show();
                downloaded = true;
                return total;

            } else if (file.exists()) {
                // File exists but is incomplete, so request only the missing bytes...
                httpClient = new DefaultHttpClient();
                request = new HttpGet(getURL);
                // Asks for the bytes from the current file length onward, so a 5000-byte partial
                // file sends "bytes=5000-".
                request.addHeader("Range", "bytes=" + (file.length()) + "-");
                response = httpClient.execute(request);

            }
            // An error status has no picture to save.
            if (response.getStatusLine().getStatusCode() >= 400) {
                // The exception is caught below and its status line is shown as a toast, with 0
                // returned.
                throw new IOException(response.getStatusLine().toString());
            }

            // Mode "rw" keeps an existing partial file rather than emptying it.
            RandomAccessFile outputStream = new RandomAccessFile(file, "rw");
            // updateProgress uses only the first value, 0, and ignores the length in the second
            // slot.
            publishProgress(new Integer[]{0, (int) contentLength});

            total = writeStream(response.getEntity().getContent(), outputStream);
        } catch (Exception e) {

            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return total;

    }

    /**
     * Appends the stream to the end of the file in 8 KB chunks and publishes a percentage before
     * each chunk, then closes both streams; callers learn of success from downloaded, not from the
     * returned count.
     */
    public int writeStream(InputStream stream, RandomAccessFile outputStream)
            throws IOException {
        int count = -1;
        if (stream != null && outputStream != null) {
            final int BUFFER_SIZE = 8192;
            BufferedInputStream in = new BufferedInputStream(stream,
                    BUFFER_SIZE);
            long total = 0;
            try {
                int bytesRead;
                byte[] buffer = new byte[BUFFER_SIZE];

                while ((bytesRead = in.read(buffer)) != -1) {
                    // Seeking to the current end before each write puts new bytes after any bytes
                    // that a partial download left.
                    outputStream.seek(outputStream.length());
                    // The percentage counts only bytes written before this chunk: with 16384
                    // expected and 4096 written it publishes 25.
                    publishProgress(new Integer[]{(int) ((total * 100) / contentLength)});
                    total += bytesRead;
                    outputStream.write(buffer, 0, bytesRead);
                }
                downloaded = true;
            } finally {
                httpClient = null;
                outputStream.close();
                in.close();

                stream.close();
            }

        }
        return count;
    }

    /**
     * Returns "no Connection" when offline, and "Download Error" when external storage is not
     * mounted or the download did not complete. Returns null once the file is saved.
     */
    protected String checkAndDownload(String... params) {

        // A looper is needed for the toasts shown on this worker thread
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        String result = null;
        Boolean sdCard = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        ConnectivityManager connMgr = (ConnectivityManager) activity
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null ? networkInfo.isConnected() : false;

        if (sdCard) {

            if (!isConnected) {
                // check if have internet access...
                result = "no Connection";
            } else {
                // All conditions fulfilled lets download now..
                download(params[0]);
            }

        }
        // This covers both unmounted storage and a failed download: with storage unmounted, result
        // is still null and downloaded still false, so "Download Error" is returned.
        if (result == null && !downloaded) {
            result = "Download Error";
        }

        return result;

    }

    protected void showResult(String error) {

        activity.progressDialog.dismiss();
        // Every non-null result, "no Connection" included, shows the same "Download Error."
        // snackbar with a RETRY action.
        if (error != null) {
            final Snackbar snackbar=Snackbar.make(anchorView,"Download Error.",Snackbar.LENGTH_LONG).setAction("RETRY",new SnackbarRetryListener(this));
            snackbar.setActionTextColor(Color.RED);
            snackbar.show();

        } else {
            if (activity.downloadMode == 0) {
                activity.url = AppController.getInstance().getBaseUrl()
                        + "parth_1updatedp_downloads.php?statusid=" + activity.items.get(activity.currentPosition).getId();
                // The request is grouped under the activity's request tag in the shared queue, and
                // DownloadCountListener updates the count when the server answers "1".
                StringRequest strReq = new StringRequest(
                        Request.Method.GET, activity.url , new DownloadCountListener(this), new DownloadErrorListener(this));
                // Adding request to request queue
                AppController.getInstance().addToRequestQueue(strReq, activity.requestTag);
                Toast.makeText(activity.getApplicationContext(), "Image saved" + "//galaxyapps/dpandstatus", Toast.LENGTH_SHORT).show();

            } else {
                File imageFile = SingleViewActivity.getFileInAppDir(activity.fileName);
                // The authority string must match the file provider declared for the app, or
                // getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(activity, "parth.app.dpandstatus.provider", imageFile);
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // Lets the app picked in the chooser read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "Choose one..."));
            }

        }
    }

    protected void updateProgress(Integer... progress) {
        activity.progressDialog.setProgress(progress[0]);

    }

    @Override
    protected Object doInBackground(Object[] params) {
        // execute(url) on this raw task hands in an Object[], so the URL is taken out of it.
        return checkAndDownload((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Downloading...");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setMax(100);
        activity.progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        // Every publishProgress call passes an Integer[], which arrives here as the varargs array
        // itself, so the cast holds.
        updateProgress((Integer[]) values);
    }

}
