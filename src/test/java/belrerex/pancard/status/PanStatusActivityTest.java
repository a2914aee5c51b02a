/*
 * Walks the five buttons of one PAN menu instance in a fixed order through MenuPages.assertOpens.
 * Each button must start WebActivity on its pancard-online page, and only the first three clicks
 * are expected to show the loaded ad.
 */
package belrerex.pancard.status;

import static belrerex.pancard.status.MenuPages.assertOpens;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanStatusActivityTest {
    @Test
    public void eachButtonOpensItsPageAndThreeShowTheLoadedAd() {
        PanStatusActivity menu = Robolectric.setupActivity(PanStatusActivity.class);
        assertEquals("PanCard Update", menu.getSupportActionBar().getTitle());
        // site is the base address, and each page is that base plus a path; e.g. site +
        // "track-pan" is the tracking page.
        String site = "https://www.pancard-online.org/";
        assertOpens(menu, R.id.btnpanind, site, "New PAN - Indian Citizen", true);
        assertOpens(menu, R.id.btnpanstatus, site + "track-pan", "Track your PAN", true);
        assertOpens(menu, R.id.btnserchpan, site + "search-pan-number",
                "Search PAN No. / Check PAN No. / Track PAN No", true);
        assertOpens(menu, R.id.btnpanoutctzn, site + "new-pan-foreigner", "New PAN - Foreigner", false);
        assertOpens(menu, R.id.btnretrive, site + "reissue-pan-indian",
                "Reissue / Reprint PAN - Indian Citizen", false);
    }
}
