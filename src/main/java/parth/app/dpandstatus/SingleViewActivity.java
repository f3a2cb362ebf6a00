/*
 * Full-screen pager over one of three static product lists, chosen by the fromActivity extra and
 * opened at the page given by the sposition extra. onCreate checks the extras one step at a time.
 * On any failure it shows a toast and leaves the screen with no pager controls. On success it sets
 * up an ImagePagerAdapter, the prev, next, download, share and play buttons, and a page-change
 * listener. Those listener classes read and write this activity's package-private fields directly,
 * so the fields serve as shared state. The static helpers find a folder on external storage and a
 * file inside it.
 */
package parth.app.dpandstatus;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.List;
import java.util.Timer;

public class SingleViewActivity  extends AppCompatActivity
{

    /**
     * Uses AppController's simple name, not this class's.
     */
    public static final String TAG = AppController.class.getSimpleName();

    DownloadManager downloadManager;
    String url, fileName,categoryName,sourceActivity,mediaPath,requestTag = "dwupdate_req";
    List<Product> items;
    /**
     * itemCount comes from items.size(). PageChangeListener counts page changes in slideCount,
     * shows an interstitial once it reaches 8, and then resets it to 1. downloadMode is 0 for
     * download and 1 for share.
     */
    int startPosition, itemCount=0,currentPosition,slideCount,downloadMode;
    ImagePagerAdapter pagerAdapter;
    ViewPager viewPager;
    ProgressDialog progressDialog;
    ImageButton playButton,downloadButton;
    /**
     * PlayClickListener cancels and replaces this Timer on each tap, and onDestroy cancels it.
     */
    Timer playTimer;
    /**
     * Returns null when the app folder does not exist and cannot be created.
     */
    public static File getFileInAppDir(String fileName) {

        File appDir = getAppDir();

        if (appDir != null) {
            return new File(appDir, fileName);
        } else {
            return null;
        }

    }
    public static File getAppDir() {

        // Built by joining strings onto the external storage root.
        File appDir = new File(Environment.getExternalStorageDirectory() + "/galaxyapps/dpandstatus");
        // True only when nothing exists at the path, since a missing path is not a directory
        // either. An existing plain file at the path takes the else branch and is returned as it
        // is.
        if (!appDir.exists() && !appDir.isDirectory()) {
            // create empty directory
            if (appDir.mkdirs()) {
                Log.i("CreateDir", "App dir created");
            } else {
                Log.w("CreateDir", "Unable to create app dir!");
                appDir = null;
            }
        } else {
            Log.i("CreateDir", "App dir already exists");
        }

        return appDir;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.singleview_layout);

        // The hint toast appears on every open, even when the checks below fail.
        Toast.makeText(getApplicationContext(),getApplicationContext().getResources().getString(R.string.slide_msg),Toast.LENGTH_LONG).show();

        //Initialize Google AdMob banner
        AdView mAdView = (AdView) findViewById(R.id.adBanner);
        mAdView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());


        downloadMode=0;downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);


        downloadButton=(ImageButton)findViewById(R.id.imgbtndpwnload);

        Intent i = getIntent();
        // Every extra is checked before it is used. Each else branch shows the same network
        // message.
        if (i.hasExtra("fromActivity"))
        {
            if (i.hasExtra("sposition"))
            {
                if (i.hasExtra("catname"))
                {

                    // An extra can be present but hold null, so null and empty are each checked
                    // before parsing.
                    if (i.getStringExtra("sposition") == null)
                    {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
                    }
                    else if (i.getStringExtra("sposition").equals("") )
                    {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        // parseInt throws NumberFormatException on text that is not a number. For
                        // example, "3" becomes 3.
                        startPosition = Integer.parseInt(i.getStringExtra("sposition"));
                        categoryName = i.getStringExtra("catname");
                        sourceActivity = i.getStringExtra("fromActivity");
                        // Each key selects the static list kept by the screen that sent it; the
                        // three keys are matched exactly.
                        if (sourceActivity.equals("DPCATEGORYLIST"))
                        {
                            items=ListActivity.items;
                        }
                        else if (sourceActivity.equals("LATESTLIST"))
                        {
                            items=LatestFragment.latestProducts;
                        }
                        else if (sourceActivity.equals("TOPDOWNLOADEDLIST"))
                        {
                            items=LatestDpFragment.latestItems;
                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
                            // The only early return. Every other failure simply reaches the end of
                            // the nested branches.
                            return;
                        }
                        // A null list means the sending screen has not filled its static list, so
                        // nothing can be shown.
                        if (items == null)
                        {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            itemCount=items.size();

                            viewPager = (ViewPager) findViewById(R.id.myviewpager);
                            if (viewPager == null)
                            {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                playButton = (ImageButton) findViewById(R.id.imgbtnplay);

                                //Initialize Pager Adapter
                                pagerAdapter = new ImagePagerAdapter(this, this);
                                viewPager.setAdapter(pagerAdapter);
                                // ViewPager keeps the requested page within the adapter's range.
                                viewPager.setCurrentItem(startPosition);


                                if (viewPager.getCurrentItem() < 0)
                                {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    currentPosition = viewPager.getCurrentItem();
                                    // fileName is the text after the last '/'. For example,
                                    // "a/b/pic.jpg" gives "pic.jpg", and a name with no '/' is
                                    // used whole.
                                    String temp[] = (items.get(currentPosition)).getName().split("/");
                                    fileName = temp[temp.length - 1];


                                    downloadButton.setOnClickListener(new DownloadClickListener(this));

                                    ((ImageButton)findViewById(R.id.imgbtnprev)).setOnClickListener(new PreviousClickListener(this));

                                    ((ImageButton)findViewById(R.id.imgbtnnext)).setOnClickListener(new NextClickListener(this));

                                    ((ImageButton)findViewById(R.id.imgbtnShare)).setOnClickListener(new ShareClickListener(this));

                                    playButton.setOnClickListener(new PlayClickListener(this));

                                    // Added after setCurrentItem, so the opening page does not
                                    // count toward slideCount.
                                    viewPager.addOnPageChangeListener(new PageChangeListener(this));
                                }
                            }
                        }
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.networkmsg), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Cancelled before super.onDestroy so the Timer stops firing after the activity is gone.
        if (playTimer != null) playTimer.cancel();
        super.onDestroy();
    }

}
