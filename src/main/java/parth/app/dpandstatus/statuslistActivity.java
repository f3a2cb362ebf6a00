/*
 * Lists one category's statuses, fetched from a Hindi or English endpoint chosen by the "ltype"
 * extra, with swipe refresh, a scroll-to-top button and a banner ad. The first load is posted to
 * the swipe layout; loadStatuses sends a Volley request whose StatusListResponseListener fills the
 * public static statuses list and sets the adapter, and whose StatusListErrorListener handles
 * failures. A tapped row sends its position to statusActivity, which reads the same static list,
 * so both screens depend on it keeping its order between them.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class statuslistActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {
    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Static, so it holds the statuses of the category loaded last, and statusActivity reads it
     * directly.
     */
    public static ArrayList<String> statuses = new ArrayList<>();
    String requestUrl;
    String requestTag = "statuslist_req";
    Cursor cursor = null;
    ListView listView;
    String categoryId;
    String categoryName;
    String listType;
    TextView networkMessage;
    TextView loadingMessage;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statuslist_layout);
        AdView adView = (AdView) findViewById(R.id.adBanner);
        adView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        Intent intent = getIntent();
        this.categoryId = intent.getStringExtra("catid");
        this.categoryName = intent.getStringExtra("catname");
        this.listType = intent.getStringExtra("ltype");
        getSupportActionBar().setTitle(this.categoryName);
        this.listView = (ListView) findViewById(R.id.statuslistview);
        this.networkMessage = (TextView) findViewById(R.id.txtnetworkmsg);
        this.loadingMessage = (TextView) findViewById(R.id.txtloadingmsg);
        this.swipeRefresh.setOnRefreshListener(this);
        // post queues the first load to run on the UI thread after the layout is attached, instead
        // of inside onCreate.
        this.swipeRefresh.post(new StatusListLoadTask(this));
        this.listView.setOnItemClickListener(this);
        this.swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new StatusListScrollToTopClickListener(this));
    }

    @Override
    public void onRefresh() {
        loadStatuses();
    }

    final void loadStatuses() {
        this.swipeRefresh.setRefreshing(true);
        this.networkMessage.setVisibility(View.GONE);
        // Shown on every attempt and hidden only by the response or error listener, so when
        // offline it stays visible beside the network message.
        this.loadingMessage.setText("Loading...");
        this.loadingMessage.setVisibility(View.VISIBLE);
        if (isNetworkAvailable()) {
            // equals is called on listType, so a missing "ltype" extra throws here. Example:
            // "HINDI" with catid "3" requests the base URL followed by
            // "1getallhindistatus_list.php?catid=3".
            if (this.listType.equals("HINDI")) {
                this.requestUrl = AppController.getInstance().getBaseUrl() + "1getallhindistatus_list.php?catid=" + this.categoryId;
            } else {
                this.requestUrl = AppController.getInstance().getBaseUrl() + "1getallenglishstatus_list.php?catid=" + this.categoryId;
            }
            StringRequest request = new StringRequest(Request.Method.GET, this.requestUrl, new StatusListResponseListener(this), new StatusListErrorListener(this));
            AppController.getInstance().addToRequestQueue(request, this.requestTag);
            // The spinner stops as soon as the request is queued, not when the response arrives;
            // loadingMessage shows the wait instead.
            this.swipeRefresh.setRefreshing(false);
            return;
        }
        // Offline: the list keeps whatever rows it had and the network message appears.
        this.networkMessage.setVisibility(View.VISIBLE);
        this.swipeRefresh.setRefreshing(false);
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the shuffled static list that statusActivity reads.
        String pos = String.valueOf(position);
        // The application context only names the package for this explicit intent; the activity is
        // started through this activity.
        Intent intent = new Intent(getApplicationContext(), statusActivity.class);
        intent.putExtra("sposition", pos);
        intent.putExtra("catid", this.categoryId);
        intent.putExtra("catname", this.categoryName);
        intent.putExtra("ltype", this.listType);
        startActivityForResult(intent, 0);
    }
}
