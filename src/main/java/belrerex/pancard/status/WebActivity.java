/*
 * Shows one web page in a full-screen WebView. The launching intent's "site" extra gives the
 * address and its "title" extra gives the initial action bar title. While a page loads, the Chrome
 * client moves the progress bar and updates the title, and load errors raise a toast. Back walks
 * the WebView's history before leaving the screen, and the options menu item reloads the starting
 * page.
 */
package belrerex.pancard.status;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

public class WebActivity extends AppCompatActivity {
    WebView wv;
    ProgressBar progressBar;
    AdView adView;
    private InterstitialAd interstitialAd;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        wv = findViewById(R.id.webView);

        // JavaScript is enabled before the first load is requested.
        wv.getSettings().setJavaScriptEnabled(true);
        // The address comes from the "site" extra that both menu screens put on their intents.
        wv.loadUrl(getIntent().getStringExtra("site"));
        // A scale of 1 together with the wide viewport below opens pages zoomed out; the built-in
        // zoom controls let the user zoom in.
        wv.setInitialScale(1);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setAllowFileAccess(true);
        wv.getSettings().setAllowFileAccessFromFileURLs(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progressBar);



        // The title starts as the "title" extra and is replaced by the page's own title once
        // loading reaches 100.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        progressBar.setMax(100);




        wv.setWebViewClient(new WebViewClient());
        wv.setWebViewClient(new HelpClient());

        wv.setWebChromeClient(new WebChromeClient() {
            // Runs on every progress update. For example, at 45 the bar shows 45 of 100 and the
            // title reads "Loading..."; at 100 the bar hides and the title becomes the page title.
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                setTitle("Loading...");


                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                }
                super.onProgressChanged(view, progress);
            }
        });

        // Each load error shows a short toast, then falls through to the default handling.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                Toast.makeText(getApplicationContext(), "Net Connection is very slow", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, req, rerr);
            }
        });


        // Gives the bar a starting value until the first progress callback overwrites it.
        progressBar.setProgress(60);

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Keeps followed links inside this WebView. It loads the URL itself, shows the progress bar
     * and returns true so the WebView does not handle the link again.
     */
    private class HelpClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            progressBar.setVisibility(View.VISIBLE);
            return true;
        }
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history one page per press before the screen can close.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The settings item reloads the starting address from the intent, dropping whatever page
        // the user navigated to.
        if (id == R.id.action_settings) {

            wv.loadUrl(getIntent().getStringExtra("site"));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
