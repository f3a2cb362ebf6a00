/*
 * Hosts one fragment at a time in the window's content area. The first launch shows the
 * categories, and each menu choice swaps in a new fragment. The privacy policy is the exception:
 * it opens its own activity.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The start: shows the picture categories, and its action bar menu switches to the other screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager brings back the current screen. A new
        // CategoryFragment here would replace whichever screen was restored.
        if (savedInstanceState == null) {
            showFragment(new CategoryFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case builds a fresh fragment, so picking the screen already shown reloads it
        // instead of reusing the old instance.
        switch (item.getItemId()) {
            case R.id.menu_categories:
                showFragment(new CategoryFragment());
                return true;
            case R.id.menu_latest:
                showFragment(new LatestFragment());
                return true;
            case R.id.menu_most_downloaded:
                showFragment(new LatestDpFragment());
                return true;
            case R.id.menu_english_status:
                showFragment(new StatusListFragment());
                return true;
            case R.id.menu_hindi_status:
                showFragment(new HindiStatusFragment());
                return true;
            case R.id.menu_more_apps:
                showFragment(new GalleryActivity());
                return true;
            case R.id.menu_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                return true;
        }
        // Ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment holds the content area. commit is asynchronous, so the
        // new fragment attaches when the main thread next runs pending transactions.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
