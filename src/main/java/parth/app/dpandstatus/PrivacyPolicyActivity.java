package parth.app.dpandstatus;

import android.os.Bundle;
import android.webkit.WebView;

public class PrivacyPolicyActivity extends android.support.v7.app.t
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_activity);

        g().a(false);

        WebView webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setHorizontalScrollBarEnabled(false);

        // Uses the same base URL as the lists. getBaseUrl() throws if AppController cleared its
        // URL list.
        String url=AppController.getInstance().getBaseUrl() + "jdoe_privacypolicy.php";
        webview.loadUrl(url);
    }
}
