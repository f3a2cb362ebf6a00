/*
 * Pages through one category's statuses, starting at the row tapped in statuslistActivity, with a
 * banner ad and buttons to copy, share, go back, go forward and auto-play. The statuses are not
 * sent in the intent: the screen reads statuslistActivity's static list, so that list must still
 * hold the same order when this screen opens. The page-change and button listeners each receive
 * this activity, and the play timer is cancelled in onDestroy.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Timer;

public class statusActivity extends AppCompatActivity {
    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Size of the shared list at creation; it is not updated if that list changes later.
     */
    int totalCount = 0;
    /**
     * Replaced in onCreate by statuslistActivity's static list, so this initial empty list is
     * discarded.
     */
    ArrayList<String> statuses = new ArrayList<>();
    String requestTag = "statusupdate_req";
    LayoutInflater inflater;
    ViewPager viewPager;
    StatusPagerAdapter pagerAdapter;
    String currentStatus;
    String pendingStatus;
    int startPosition;
    int currentPosition;
    String statusId;
    String categoryId;
    String categoryName;
    String listType;
    ImageButton playButton;
    Typeface typeface;
    /**
     * May stay null; onDestroy cancels it only when set.
     */
    Timer playTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_layout);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/segoepr.ttf");
        AdView adView = (AdView) findViewById(R.id.adBanner);
        adView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());
        Intent intent = getIntent();
        // sposition arrives as a decimal string; parseInt throws NumberFormatException if it is
        // missing or not a number.
        this.startPosition = Integer.parseInt(intent.getStringExtra("sposition"));
        this.categoryName = intent.getStringExtra("catname");
        this.categoryId = intent.getStringExtra("catid");
        this.listType = intent.getStringExtra("ltype");
        getSupportActionBar().setTitle(this.categoryName);
        // The same list object as statuslistActivity.statuses, not a copy, so a reload there
        // changes what this screen pages through.
        this.statuses = statuslistActivity.statuses;
        this.totalCount = this.statuses.size();
        this.viewPager = (ViewPager) findViewById(R.id.myviewpager);
        this.playButton = (ImageButton) findViewById(R.id.imgbtnplay);
        this.pagerAdapter = new StatusPagerAdapter(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(this.startPosition);
        // The position is read back from the pager, so the status taken below is the one the pager
        // actually shows.
        this.currentPosition = this.viewPager.getCurrentItem();
        this.currentStatus = this.statuses.get(this.viewPager.getCurrentItem());
        // The ID is the part before the first "]"; "5]Hi" gives "5".
        this.statusId = this.currentStatus.split("]")[0];
        this.viewPager.addOnPageChangeListener(new StatusPageChangeListener(this));
        ((ImageButton) findViewById(R.id.imageButtonCopy)).setOnClickListener(new CopyStatusListener(this));
        ((ImageButton) findViewById(R.id.imgbtnprev)).setOnClickListener(new StatusPreviousClickListener(this));
        ((ImageButton) findViewById(R.id.imgbtnnext)).setOnClickListener(new StatusNextClickListener(this));
        ((ImageButton) findViewById(R.id.imageButtonShare)).setOnClickListener(new ShareStatusListener(this));
        this.playButton.setOnClickListener(new AutoPlayClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelling ends the timer's thread so auto-play stops once the screen is destroyed.
        if (this.playTimer != null) this.playTimer.cancel();
        super.onDestroy();
    }
}
