/*
 * Runs the app from its launcher entry as a user would. The launch intent from the package manager
 * names the first screen. The main looper is then advanced five seconds so that screen starts its
 * successor. The successor is built and run, and its class name, action-bar title and the text of
 * every button in its content tree are printed to standard output.
 */
package belrerex.pancard.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (mvn -q test -Dtest=StartApp): launches the manifest's launcher activity, lets
 * the 5-second splash run out and prints the screen that the user then sees.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The package manager returns the launcher intent that the manifest declares, so the run
        // follows whichever activity is marked as launcher rather than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // getNextStartedActivity only records the intent; open builds and runs that activity so
        // its layout exists for printing. The cast throws ClassCastException if the screen is not
        // an AppCompatActivity, which getSupportActionBar needs.
        AppCompatActivity screen = (AppCompatActivity) open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Title: " + screen.getSupportActionBar().getTitle());
        printButtons(screen.findViewById(android.R.id.content));
    }

    /**
     * Turns an intent into a running activity. The component's class name is loaded by reflection,
     * and asSubclass throws ClassCastException if it is not an Activity. It is then built with the
     * intent and taken through its lifecycle up to resumed by setup().
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first walk of the view tree: a Button's text is printed in layout order, any other
     * ViewGroup is descended into, and plain views print nothing.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
