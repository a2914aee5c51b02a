/*
 * Shared helper for the menu tests. assertOpens requires the menu's ad to be loaded, clicks the
 * given button, then checks that WebActivity was started with the expected site and title extras
 * and whether the click used up the ad.
 */
package belrerex.pancard.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;

import org.robolectric.util.ReflectionHelpers;

/** Checks a menu button: the page that it opens and whether it shows the loaded ad. */
final class MenuPages {
    static void assertOpens(Activity menu, int button, String site, String title, boolean showsAd) {
        InterstitialAd ad = ReflectionHelpers.getField(menu, "interstitialAd");
        assertTrue("an ad is loaded before " + title, ad.isAdLoaded());
        menu.findViewById(button).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(site, page.getStringExtra("site"));
        assertEquals(title, page.getStringExtra("title"));
        // showsAd is compared with !isAdLoaded because a click that shows the ad leaves it
        // unloaded, while one that does not show it leaves it loaded.
        assertEquals("ad shown by " + title, showsAd, !ad.isAdLoaded());
        // Running the queued main-looper work lets pending work such as an ad load finish, since
        // the next call's first check needs an ad loaded again.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
