/*
 * Loads the list of other apps into a grid once the fragment's activity exists. onCreateView
 * inflates the layout, starts the banner ad and wires item clicks. onActivityCreated then does one
 * of two things. When a network is connected, it sends a GET for the app list and shows a progress
 * dialog. Otherwise it offers Wi-Fi settings in a dialog. The success and failure listeners both
 * receive this fragment and that same progress dialog.
 */
package parth.app.dpandstatus;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Grid of more apps from the server. urls holds each app's store link, parallel to the grid.
 */
public class GalleryActivity extends Fragment {
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Null until MoreAppsResponseListener assigns it; index i holds the store link for grid cell
     * i.
     */
    String[] urls;
    GridView grid;
    String requestTag = "moreapps_req";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category, container, false);
        AdView adView = (AdView) v.findViewById(R.id.adBanner);
        // The ad request adds the device id from R.string.TestDevice as a test device.
        adView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());
        grid = (GridView) v.findViewById(R.id.gridView);
        // The listener is handed the fragment rather than urls, because urls is only assigned
        // after the list arrives.
        grid.setOnItemClickListener(new ImageItemClickListener(this));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check runs before any dialog is shown, so each call shows exactly one of the two
        // dialogs.
        if (isNetworkAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The list address is the app's base URL with the script name appended.
            StringRequest request = new StringRequest(Request.Method.GET, AppController.getInstance().getBaseUrl() + "1getmoreapps_list.php",
                    new MoreAppsResponseListener(this, progressDialog), new ProgressErrorListener(this, progressDialog));
            AppController.getInstance().addToRequestQueue(request, requestTag);
        } else {
            // No request is sent in this branch, so the grid gets no adapter until the screen is
            // opened again with a connection.
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.networkmsg))
                    .setPositiveButton("Wi-Fi Settings", new WifiSettingsClickListener(this))
                    .setNegativeButton("Cancel", new CancelClickListener(this))
                    .show();
        }
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, and the null check turns that
        // into false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
