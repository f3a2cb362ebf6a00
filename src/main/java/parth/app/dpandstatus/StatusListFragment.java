/*
 * Shows a banner ad and a fixed list of status categories, each stored as "id]name", and opens the
 * tapped category through CategoryClickListener.
 */
package parth.app.dpandstatus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class StatusListFragment extends Fragment {
    /**
     * Lives as long as the fragment, not the view, so onCreateView must clear it before filling it
     * again.
     */
    final ArrayList<String> statusNames = new ArrayList<>();
    ListView statusList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.fragment_status, container, false);
        final AdView mAdView = (AdView) v.findViewById(R.id.adBanner);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.TestDevice))// Testing on Simulator.
                .build();
        mAdView.loadAd(adRequest);
        // Without this clear, each new view would add a second copy of all ten entries.
        statusNames.clear();
        // The number before ']' is the category id and the text after it is the name;
        // CategoryClickListener reads both back from the row's views.
        statusNames.add("1]Love");
        statusNames.add("2]Funny");
        statusNames.add("3]Sad");
        statusNames.add("4]Attitude");
        statusNames.add("5]Rain");
        statusNames.add("6]Cute");
        statusNames.add("7]Friendship");
        statusNames.add("8]Good Morning");
        statusNames.add("9]Good Night");
        statusNames.add("10]Being Single");
        statusList=(ListView)v.findViewById(R.id.statuslist);
        StatusListAdapter adapter=new StatusListAdapter(getContext(),R.layout.custom_list,statusNames);
        statusList.setAdapter(adapter);
        statusList.setOnItemClickListener(new CategoryClickListener(this));
        return v;
    }
}
