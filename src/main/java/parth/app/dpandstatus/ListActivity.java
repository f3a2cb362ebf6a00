/*
 * Fetches a category's products through Volley and keeps them in the static items list, which
 * SingleViewActivity reads as well. refreshList() runs through a ListRefreshTask posted at start
 * and again on every swipe through onRefresh. When both items and adapter are set it only
 * reshuffles the list locally; otherwise it asks the base URL for the list of catId. Tapping a
 * cell sends its position, as a string, to SingleViewActivity, which indexes the same static list.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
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

/**
 * Grid for one category, taken from the catid and catname extras. The swipe callback onRefresh()
 * reruns refreshList().
 */
public class ListActivity extends AppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener  {
    SwipeRefreshLayout swipeLayout;
    TextView statusText;
    GridView gridView;
    ProductGridAdapter adapter;
    String url;
    /**
     * Uses AppController's simple name, not this class's.
     */
    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Passed to addToRequestQueue, so this screen's requests carry this tag rather than the
     * default.
     */
    String requestTag = "dplist_req";
    Button retryButton;
    String catId,catName;
    /**
     * Static, so it outlives this activity and is shared with SingleViewActivity. adapter is an
     * instance field, so a freshly created activity has a null adapter and fetches again even when
     * items already holds a list.
     */
    public static List<Product> items;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_main);

        //Initialize Google AdMob banner
        AdView mAdView = (AdView) findViewById(R.id.adBanner);
        // The banner loads on its own, whether or not the list fetch succeeds.
        mAdView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());

        Intent intent=getIntent();
        // Missing extras give null. A null catId becomes the text "null" in the request URL.
        catId=intent.getStringExtra("catid");
        catName=intent.getStringExtra("catname");

        getSupportActionBar().setTitle(catName);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        statusText = (TextView) findViewById(R.id.txtloadingmsg);
        gridView=(GridView)findViewById(R.id.gridview);


        retryButton=(Button)findViewById(R.id.btnrefresh);
        retryButton.setOnClickListener(new ListRetryClickListener(this));

        swipeLayout.setOnRefreshListener(this);
        // The posted task runs on the UI thread after onCreate returns, once swipeLayout handles
        // its message queue.
        swipeLayout.post(new ListRefreshTask(this));

        gridView.setOnItemClickListener(this);

        swipeLayout.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light);


        FloatingActionButton myFab = (FloatingActionButton) findViewById(R.id.fab);
        myFab.setOnClickListener(new FabClickListener(this));
    }

    final void refreshList()
    {
        // Each branch that finishes here turns the spinner off. The network branch leaves it
        // running for the response or error listener.
        swipeLayout.setRefreshing(true);
        statusText.setVisibility(View.GONE);
        statusText.setText(getResources().getString(R.string.loadingimages));

        if (!isNetworkConnected())
        {
            statusText.setText(getResources().getString(R.string.networkmsg));
            statusText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            swipeLayout.setRefreshing(false);
        }
        else//Network Connected
        {

            retryButton.setVisibility(View.GONE);

            //Populate Data From Static List
            if (items!=null && adapter!=null)
            {
                // Shuffles the shared list in place, so positions sent to SingleViewActivity
                // follow the new order.
                Collections.shuffle(items);
                gridView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                statusText.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
            }
            else
            {
                statusText.setVisibility(View.VISIBLE);
                // catId is joined without URL encoding. For example, catId "5" gives the base URL,
                // then the fixed path, then "?catid=5".
                url= AppController.getInstance().getBaseUrl() + "jdoe_1getalldp_list.php?catid="+catId;
                // making fresh volley request and getting json
                StringRequest req = new StringRequest(Request.Method.GET, url,
                        new ListResponseListener(this), new ListErrorListener(this));

                // adding request to request queue
                AppController.getInstance().addToRequestQueue(req, requestTag);
            }

        }
    }
    /**
     * getActiveNetworkInfo returns null when no network is active, and that counts as offline.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position,
                            long id) {
        // Sent as a string. SingleViewActivity turns it back into an int with Integer.parseInt.
        String sPosition = String.valueOf(position);

        Intent in = new Intent(getApplicationContext(),
                SingleViewActivity.class);
        in.putExtra("sposition", sPosition);
        // "DPCATEGORYLIST" tells SingleViewActivity to read ListActivity.items.
        in.putExtra("catid", catId);in.putExtra("catname", catName);in.putExtra("fromActivity","DPCATEGORYLIST");
        startActivityForResult(in, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The toolbar's home/up item closes this screen.
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh goes down the same path as the first load.
        refreshList();
    }
}
