/*
 * Tests the voter menu in two ways. The ten buttons are clicked in order through
 * MenuPages.assertOpens, each checked for its WebActivity page and for whether it shows the loaded
 * ad. The back key is driven through its cases: an open drawer is closed first, then a press only
 * warns with a toast, and a second press within two seconds leaves. The static back_pressed time
 * is set by reflection so that an earlier press looks more than two seconds old without waiting.
 */
package belrerex.pancard.status;

import static belrerex.pancard.status.MenuPages.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoterCradStatusActivityTest {
    @Test
    public void eachButtonOpensItsPageWithTheAdsItsCodeShows() {
        VoterCradStatusActivity menu = Robolectric.setupActivity(VoterCradStatusActivity.class);
        assertEquals("VoterCard Update", menu.getSupportActionBar().getTitle());
        // Form pages share this prefix; e.g. forms + "form6" is the new-voter registration page.
        String forms = "http://www.nvsp.in/Forms/Forms/";
        assertOpens(menu, R.id.homeBtn, "http://www.nvsp.in/index.html", "Home", true);
        assertOpens(menu, R.id.newVoterBtn, forms + "form6", "Registration For New Voter", true);
        // The search and booth buttons open the same address under different titles, so only the
        // title extra tells those two pages apart.
        assertOpens(menu, R.id.serachBtn, "http://electoralsearch.in/", "Name Search Voter", false);
        assertOpens(menu, R.id.voterBtn, "http://eci.nic.in/eci_main1/linkto_erollpdf.aspx",
                "Voter List", false);
        assertOpens(menu, R.id.rollBtn, forms + "form8", "Correction of Entries in Electoral Roll", true);
        assertOpens(menu, R.id.statusBtn, forms + "trackstatus", "Online Application Status", true);
        assertOpens(menu, R.id.overseaseBtn, forms + "form6A",
                "Apply for Registration Of Overseas Voter", false);
        assertOpens(menu, R.id.LinkvoterstateBtn, "http://eci.nic.in/eci_main1/Links.aspx",
                "Link Tostate/ut Ceo's", false);
        assertOpens(menu, R.id.knowboothBtn, "http://electoralsearch.in/", "Know Your Booth,AC and PC",
                false);
        assertOpens(menu, R.id.feedbackBtn, "http://eci-citizenservices.nic.in/",
                "Comlaint and Suggestions", false);
    }

    @Test
    public void backClosesAnOpenDrawerElseLeavesOnASecondPressWithinTwoSeconds() {
        VoterCradStatusActivity menu = Robolectric.setupActivity(VoterCradStatusActivity.class);
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        // The layout holds no drawer panel of its own, so the test adds one to open.
        drawer.addView(new View(menu), new DrawerLayout.LayoutParams(100, 100, Gravity.START));
        // Opening without animation puts the drawer open at once; idle then runs the layout queued
        // after the added view.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // With the drawer open, this press is expected to close it and show no toast, as checked
        // below.
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // Robolectric draws no frame that would end the closing slide
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No toast shows that the drawer used this press, so it did not count as the first press
        // toward leaving.
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the drawer now closed, a first press only warns.
        menu.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        // back_pressed holds a System.currentTimeMillis time; moving it 2001 ms into the past puts
        // the last press just outside the two-second window, so the next press counts as a new
        // first press.
        ReflectionHelpers.setStaticField(VoterCradStatusActivity.class, "back_pressed",
                System.currentTimeMillis() - 2001);
        menu.onBackPressed();
        // Two toasts in total show that the press above warned again instead of leaving.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(menu.isFinishing());

        // This press comes well within two seconds of the one before, so the activity must finish.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
