/*
 * Clicks each main-menu button in turn and checks that the next started intent names the expected
 * menu activity.
 */
package belrerex.pancard.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void eachButtonOpensItsMenu() {
        WelcomeActivity menu = Robolectric.setupActivity(WelcomeActivity.class);
        menu.findViewById(R.id.btnpancard).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // voter button's intent.
        assertEquals(PanStatusActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btnvotercard).performClick();
        assertEquals(VoterCradStatusActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
