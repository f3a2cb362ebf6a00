/*
 * Screen that loads a fixed page under the base URL into a WebView with JavaScript turned on.
 * getBaseUrl() throws if AppController emptied its endpoint list.
 */
package parth.app.dpandstatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class PrivacyPolicyActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_activity);

        // Without the up arrow there is no home item to handle, so no onOptionsItemSelected
        // override is needed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        WebView webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setHorizontalScrollBarEnabled(false);

        // The path is appended directly, so the base URL must end with a slash.
        String url=AppController.getInstance().getBaseUrl() + "jdoe_privacypolicy.php";
        webview.loadUrl(url);
    }
}
