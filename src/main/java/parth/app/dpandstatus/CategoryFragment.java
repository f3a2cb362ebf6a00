/*
 * Shows a banner ad and a grid of picture categories built from three parallel arrays of names,
 * icons and ids, and hands taps to a category item listener.
 */
package parth.app.dpandstatus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class CategoryFragment extends Fragment {


    GridView grid;
    CategoryGridAdapter adapter;

    /**
     * Index i in names, icons and ids describes one category, so the three arrays must keep the
     * same length and order.
     */
    String[] categoryNames = {"Romantic", "Love", "Funny", "Sad", "Boy Attitude", "Girl Attitude", "Rain",
            "Cute", "Family", "Friends", "Good Morning", "Good Night", "Single", "Sorry", "Sketch", "Girly Picture"};

    int[] categoryIcons = {R.drawable.cat_rom, R.drawable.cat_love, R.drawable.cat_funny, R.drawable.cat_sad, R.drawable.cat_boy, R.drawable.cat_girl, R.drawable.cat_rain,
            R.drawable.cat_cute, R.drawable.cat_family, R.drawable.cat_frd, R.drawable.cat_gm, R.drawable.cat_gn, R.drawable.cat_single, R.drawable.cat_sorry, R.drawable.cat_sketch, R.drawable.cat_girly};
    /**
     * Ids do not follow index order: index 6, Rain, has id 9, and index 14, Sketch, has id 72.
     */
    String[] categoryIds = {"1", "2", "3", "4", "5", "6", "9", "10", "7", "8", "11", "12", "13", "14", "72", "73"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(
                R.layout.fragment_category, container, false);
        final AdView mAdView = (AdView) v.findViewById(R.id.adBanner);
        // The test device id comes from a string resource, so requests from that device are served
        // test ads.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.TestDevice))// Testing on Simulator.
                .build();
        mAdView.loadAd(adRequest);
        grid = (GridView) v.findViewById(R.id.gridView);
        // The adapter gets only names and icons, and the ids stay in this fragment's field.
        adapter = new CategoryGridAdapter(getContext(), categoryNames, categoryIcons);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new CategoryItemClickListener(this));
        return v;
    }
}
