/*
 * Shows a grid of the latest pictures, loaded from the server into a static list, with
 * swipe-to-refresh, a retry button and a scroll-to-top button. onCreateView posts RefreshRunnable
 * so the first load runs after layout, and swipe, retry and that runnable all call loadLatestList.
 * That method either reshuffles the list it already holds or sends a request whose answer goes to
 * LatestListListener or LatestErrorListener. Those listeners write grid, adapter, loadingText,
 * retryButton and refreshLayout on this fragment and read its activity field.
 */
package parth.app.dpandstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.Collections;
import java.util.List;

public class LatestDpFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * Holds AppController's simple class name, so this fragment's logs appear under that name.
     */
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Static, so the list outlives any one fragment instance.
     */
    public static List<Product> latestItems;

    GridView grid;

    ProductGridAdapter adapter;
    TextView loadingText;
    Button retryButton;
    SwipeRefreshLayout refreshLayout;

    String requestTag = "latestdplist_req";
    String requestUrl;

    /**
     * Set in onActivityCreated, and the list and error listeners read it, so they need that step
     * to have run.
     */
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(
                R.layout.fragment_main, container, false);
        final AdView mAdView = (AdView) v.findViewById(R.id.adBanner);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.TestDevice))// Testing on Simulator.
                .build();
        mAdView.loadAd(adRequest);
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        grid = (GridView) v.findViewById(R.id.gridview);
        loadingText = (TextView) v.findViewById(R.id.txtloadingmsg);
        retryButton = (Button) v.findViewById(R.id.btnrefresh);
        retryButton.setOnClickListener(new ReloadClickListener(this));
        refreshLayout.setOnRefreshListener(this);
        // Posting runs the first load after the view is laid out rather than inside onCreateView.
        refreshLayout.post(new RefreshRunnable(this));
        grid.setOnItemClickListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        final FloatingActionButton fab = (FloatingActionButton) v.findViewById(R.id.fab);
        fab.setOnClickListener(new ScrollToTopListener(this));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onRefresh() {
        loadLatestList();
    }

    // This will set the grid view item Onclick to start full screen image...
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {
        // OnItem click of Grid View...
        String pos = String.valueOf(position);
        // now send position to full image class...
        Intent i = new Intent(getContext(), SingleViewActivity.class);

        // The position indexes the grid in its current shuffled order and is sent as a string
        // extra.
        i.putExtra("sposition", pos);
        i.putExtra("catname", "Latest");
        i.putExtra("fromActivity", "TOPDOWNLOADEDLIST");
        startActivityForResult(i, 0);

    }

    final void loadLatestList() {
        // The spinner starts on every call, and each branch below, or the listener it hands off
        // to, turns it off again.
        refreshLayout.setRefreshing(true);
        loadingText.setVisibility(View.GONE);
        loadingText.setText(
                getContext().getResources().getString(R.string.loadingimages)
        );
        if (isNetworkAvailable()) {
            retryButton.setVisibility(View.GONE);
            // Both must exist to skip the network: a held list with no adapter, as in a new
            // fragment instance, falls through to a fresh request.
            if (latestItems != null && adapter != null) {
                // Shuffles in place, so each refresh shows the held pictures in a new order
                // without a request.
                Collections.shuffle(latestItems);
                grid.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                loadingText.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            } else {
                loadingText.setVisibility(View.VISIBLE);
                // The reply is parsed by LatestListListener, which replaces latestItems.
                requestUrl = AppController.getInstance().getBaseUrl() + "parth_1getalldp_list.php?catid=102";
                StringRequest strReq = new StringRequest(
                        Request.Method.GET, requestUrl, new LatestListListener(this), new LatestErrorListener(this));
                AppController.getInstance().addToRequestQueue(strReq, requestTag);
            }
        } else {
            loadingText.setText(
                    getContext().getResources().getString(R.string.networkmsg));
            loadingText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        }
    }

    private boolean isNetworkAvailable() {
        Context context = getContext();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
