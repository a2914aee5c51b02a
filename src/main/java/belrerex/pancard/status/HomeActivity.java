/*
 * Full-screen splash screen: onCreate sets up Firebase Analytics and OneSignal, starts an
 * interstitial ad request and schedules WelcomeActivity to open five seconds later, after which
 * this activity finishes. The ad is shown from onAdLoaded as soon as it arrives. onDestroy cancels
 * the pending launch and releases the ad, so neither outlives the activity.
 */
package belrerex.pancard.status;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

public class HomeActivity extends AppCompatActivity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created along with the activity on the main thread, so the delayed runnable runs on the UI
     * thread and can start activities.
     */
    private final Handler handler = new Handler();
    /**
     * Splash duration in milliseconds: 5000 ms is five seconds.
     */
    private static final long SPLASH_TIME_OUT = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Notifications that arrive while the app is in front are shown as system notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // The ad load starts with the splash; onAdLoaded shows it when loading completes.
        loadInterstitialAd();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent homeIntent = new Intent(HomeActivity.this, WelcomeActivity.class);
                startActivity(homeIntent);

                // Removing the splash from the back stack means Back from WelcomeActivity does not
                // return here.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }



    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {


    }

    @Override
    public void onError(Ad ad, AdError adError) {


    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    protected void onDestroy() {
        // Removes the pending launch runnable, so leaving during the splash does not open
        // WelcomeActivity afterwards.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
