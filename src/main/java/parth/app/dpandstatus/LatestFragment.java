/*
 * Shows a shuffled grid of the latest images, with a banner ad, swipe refresh, a retry button and
 * a scroll-to-top button. loadProducts is the single load path: it runs once after layout, on each
 * swipe and on each retry tap. With nothing cached it sends a Volley request, and
 * LatestResponseListener fills the static product list and creates the adapter; once both exist it
 * only reshuffles the cached list. Tapping an image opens SingleViewActivity with that position.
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

public class LatestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * The tag is AppController's simple class name, so log lines here share that tag.
     */
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Static and public, so the fetched list outlives this fragment instance;
     * LatestResponseListener replaces it on each response.
     */
    public static List<Product> latestProducts;

    /**
     * Set in onActivityCreated and used by LatestResponseListener as the adapter's context; null
     * before that.
     */
    Activity activity;

    String requestUrl;
    /**
     * Tag the request is queued under through AppController.addToRequestQueue.
     */
    String requestTag = "latestdplist_req";

    TextView loadingText;
    Button refreshButton;
    GridView gridView;
    /**
     * Created only in LatestResponseListener; while it is null, loadProducts goes to the network.
     */
    ProductGridAdapter adapter;
    SwipeRefreshLayout swipeRefresh;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false); // Inflate the layout for this fragment
        AdView adView = (AdView) rootView.findViewById(R.id.adBanner);
        // Unlike the status screens, this ad request adds no test device.
        adView.loadAd(new AdRequest.Builder().build());
        this.swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        this.gridView = (GridView) rootView.findViewById(R.id.gridview);
        this.loadingText = (TextView) rootView.findViewById(R.id.txtloadingmsg);
        this.refreshButton = (Button) rootView.findViewById(R.id.btnrefresh);
        this.refreshButton.setOnClickListener(new LatestRefreshClickListener(this));
        swipeRefresh.setOnRefreshListener(this);
        // post queues the first load to run on the UI thread after this view is attached, instead
        // of during onCreateView.
        swipeRefresh.post(new LatestInitialLoadTask(this));
        gridView.setOnItemClickListener(this);
        this.swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        ((FloatingActionButton) rootView.findViewById(R.id.fab)).setOnClickListener(new LatestScrollToTopClickListener(this));
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is in the grid's current shuffled order, which is the order of
        // latestProducts until the next shuffle.
        String pos = String.valueOf(position);
        Intent intent = new Intent(getContext(), SingleViewActivity.class);
        intent.putExtra("sposition", pos);
        intent.putExtra("catname", "Latest");
        intent.putExtra("fromActivity", "LATESTLIST");
        startActivityForResult(intent, 0);
    }

    @Override
    public void onRefresh() {
        loadProducts();
    }

    final void loadProducts() {
        // The spinner is turned on for every path; each branch below turns it off, or the response
        // listener does after a fetch.
        this.swipeRefresh.setRefreshing(true);
        this.loadingText.setVisibility(View.GONE);
        // The text is reset before the check so an earlier network message does not linger; it is
        // shown again only on the fetch path.
        this.loadingText.setText(getContext().getResources().getString(R.string.loadingimages));
        if (isNetworkAvailable()) {
            this.refreshButton.setVisibility(View.GONE);
            // Fetch only when something is missing, the list or the adapter. Once both exist a
            // refresh sends no request and just reorders the cached items.
            if (latestProducts == null || this.adapter == null) {
                loadingText.setVisibility(View.VISIBLE);
                // The catid in this query is fixed, not taken from any input.
                requestUrl = AppController.getInstance().getBaseUrl() + "demo_1getalldp_list.php?catid=101";
                // Both listeners hold this fragment and update its views when Volley calls back.
                StringRequest request = new StringRequest(Request.Method.GET, requestUrl, new LatestResponseListener(this), new LatestFragmentErrorListener(this));
                AppController.getInstance().addToRequestQueue(request, this.requestTag);
                // Returns with the spinner still on; a listener turns it off.
                return;
            }
            // The shuffle changes the shared list in place, and the adapter holds that same list,
            // so notifyDataSetChanged redraws the grid in the new order.
            Collections.shuffle(latestProducts);
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            this.loadingText.setVisibility(View.GONE);
            this.refreshButton.setVisibility(View.GONE);
            this.swipeRefresh.setRefreshing(false);
            return;
        }
        // Offline path: the network message and retry button appear and the spinner stops, while
        // items already in the grid stay on screen.
        this.loadingText.setText(getContext().getResources().getString(R.string.networkmsg));
        this.loadingText.setVisibility(View.VISIBLE);
        this.refreshButton.setVisibility(View.VISIBLE);
        this.swipeRefresh.setRefreshing(false);
    }

    private boolean isNetworkAvailable() {
        // False when there is no active network; a connected network does not mean the server will
        // answer.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
