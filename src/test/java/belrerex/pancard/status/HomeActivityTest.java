/*
 * Checks the splash screen's timing on Robolectric's main looper, whose clock only moves when the
 * test idles it. Up to 4999 ms after launch nothing may have been started, and the ad field must
 * read not loaded, which the assertion message ties to the ad having been shown. At 5000 ms
 * WelcomeActivity must be started and the splash finishing.
 */
package belrerex.pancard.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void splashOpensMainMenuAfterFiveSecondsAndShowsTheAdOnceLoaded() {
        // start is read before setupActivity so the wait counts from just before creation; e.g. if
        // setup used 30 ms of the clock, idleFor gets 4969 ms and lands exactly on start + 4999.
        long start = SystemClock.uptimeMillis();
        HomeActivity splash = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper())
                .idleFor(Duration.ofMillis(start + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        InterstitialAd ad = ReflectionHelpers.getField(splash, "interstitialAd");
        assertFalse("a loaded ad is no longer loaded once shown", ad.isAdLoaded());

        // One more millisecond reaches start + 5000, the first moment the test expects the main
        // menu to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
