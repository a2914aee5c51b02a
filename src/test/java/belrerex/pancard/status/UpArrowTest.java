/*
 * Checks the Up arrow on the three screens below the main menu: selecting android.R.id.home must
 * be consumed, and the parent intent each screen hands to Up must name WelcomeActivity.
 */
package belrerex.pancard.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class UpArrowTest {
    /** Robolectric does not carry out navigateUpTo, so the test checks what Up is handed. */
    @Test
    public void upOnEachScreenLeadsToTheMainMenu() {
        // A raw Class array is used because Java cannot create an array of a generic class type;
        // the typed loop variable restores the AppCompatActivity bound.
        for (Class<? extends AppCompatActivity> screen : new Class[]{PanStatusActivity.class,
                VoterCradStatusActivity.class, WebActivity.class}) {
            AppCompatActivity activity = Robolectric.setupActivity(screen);
            // Sending the home item through the options-panel feature is the path a tap on the
            // action bar's Up arrow takes; true means the activity consumed it.
            assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                    new RoboMenuItem(android.R.id.home)));
            assertEquals(WelcomeActivity.class.getName(),
                    activity.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
