/*
 * Tests WebActivity opened with the site and title extras that the menus send. It checks the page
 * load, the action-bar title and the WebView settings, and that progress callbacks drive the
 * progress bar and the window title. It also checks that back walks the WebView history before
 * leaving, that the menu item reloads the start address, and that a load error raises a toast.
 * Callbacks are called directly on the clients the activity registered, which Robolectric's
 * WebView shadow keeps.
 */
package belrerex.pancard.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Kept as one constant because several tests compare the last loaded URL with the address the
     * page was opened on.
     */
    private static final String SITE = "https://www.pancard-online.org/track-pan";
    private WebActivity page;
    private WebView webView;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("site", SITE).putExtra("title", "Track your PAN");
        // buildActivity is used instead of setupActivity because it accepts the intent carrying
        // the extras; setup() then creates the WebView and its clients before each test.
        page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = page.findViewById(R.id.webView);
    }

    @Test
    public void loadsTheSiteUnderItsTitleAndFollowsTheProgress() {
        assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Track your PAN", page.getSupportActionBar().getTitle());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        assertTrue(webView.getSettings().getUseWideViewPort());

        ProgressBar bar = page.findViewById(R.id.progressBar);
        // Progress 40 is short of completion, so the bar must show that value and the window title
        // read Loading...; 100 then must hide the bar and give the window the page's own title.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        assertEquals("Loading...", page.getTitle());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(webView.getTitle(), page.getTitle());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        // Two history entries give one step to go back; the test expects the first press to call
        // goBack once and the second, with no earlier entry left, to finish the page.
        shadowOf(webView).pushEntryToHistory(SITE);
        shadowOf(webView).pushEntryToHistory("https://www.pancard-online.org/");
        pressBack();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        pressBack();
        // Still one call: the second press did not go back again but finished the activity.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    /**
     * Both a down and an up event are sent, as a real key press does, so a handler acting on
     * either one is exercised.
     */
    private void pressBack() {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void menuItemLoadsTheStartPageAgain() {
        // The activity's own onCreateOptionsMenu fills a RoboMenu, so findItem returns the real
        // action_settings item.
        RoboMenu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        // Loading another address first gives the check meaning: afterwards the last URL equals
        // SITE only if the item loaded the start page again.
        webView.loadUrl("https://www.pancard-online.org/");
        assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadErrorShowsTheSlowConnectionToast() {
        // WebResourceRequest is an interface, so a dynamic proxy answers every call on it with
        // false; a call to any method that does not return boolean would throw.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{WebResourceRequest.class}, (p, m, a) -> false);
        // The error argument is null, so the test expects this toast without the handler reading
        // any error details.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, null);
        assertEquals("Net Connection is very slow", ShadowToast.getTextOfLatestToast());
    }
}
