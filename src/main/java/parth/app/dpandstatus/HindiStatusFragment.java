/*
 * Shows a fixed list of eleven Hindi status categories under a banner ad and opens a tapped
 * category through HindiStatusItemClickListener. Each entry is written as "id]label";
 * StatusListAdapter splits it into a hidden ID view and the visible text, and the click listener
 * reads both back from the row.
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

public class HindiStatusFragment extends Fragment {
    final ArrayList<String> statusItems = new ArrayList<String>();
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_status, container, false);
        AdView adView = (AdView) rootView.findViewById(R.id.adBanner);
        // The request registers the device named by the TestDevice string resource as a test
        // device.
        adView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.TestDevice)).build());
        // The list is a field, and onCreateView can run again on the same fragment instance when
        // its view is rebuilt; clearing first keeps the entries from piling up.
        statusItems.clear();
        // Example: "1]प्यार (Love)" gives hidden ID "1" and text "प्यार (Love)"; the number before
        // "]" is what is later sent as catid.
        statusItems.add("1]प्यार (Love)");
        statusItems.add("2]मजेदार (Funny)");
        statusItems.add("3]उदास (Sad)");
        statusItems.add("4]बॉय ऐटिटूड (Boy Attitude)");
        statusItems.add("5]गर्ल ऐटिटूड  (Girl Attitude)");
        statusItems.add("6]बारिस (Rain)");
        statusItems.add("7]क्यूट (Cute)");
        statusItems.add("8]परिवार (Family)");
        statusItems.add("9]दोस्ती (Friendship)");
        statusItems.add("10]गुड मॉर्निंग (Good Morning)");
        statusItems.add("11]गुड नाईट (Good Night)");

        listView = (ListView) rootView.findViewById(R.id.statuslist);
        StatusListAdapter statusAdapter = new StatusListAdapter(getContext(), R.layout.custom_list, statusItems);
        listView.setAdapter(statusAdapter);
        listView.setOnItemClickListener(new HindiStatusItemClickListener(this));
        return rootView;
    }
}
