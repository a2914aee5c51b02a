/*
 * Full-screen menu of five buttons, each of which opens WebActivity with a "site" address and a
 * "title" extra under request code 20. The individual, status and search buttons also show the
 * interstitial after launching the page, if it has finished loading. The foreigner and reissue
 * buttons only open the page. A single interstitial is loaded in onCreate, loaded again whenever
 * one is dismissed, and released in onDestroy.
 */
package belrerex.pancard.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

public class PanStatusActivity extends AppCompatActivity implements InterstitialAdListener {
    Button btnpanind;
    Button btnpanstatus;
    Button btnpanoutctzn;
    Button btnpanretrive;
    Button btnpanserch;
    private static long back_pressed;
    private static final int TIME_DELAY = 2000;
    AdView adView;
    /**
     * One interstitial, created in onCreate and reloaded after each dismissal; the three
     * ad-showing buttons check whether it has loaded.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancardsttatus);

        // The action bar gets the bg drawable and an Up arrow; its title names this menu.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PanCard Update");


        btnpanind = findViewById(R.id.btnpanind);
        btnpanstatus = findViewById(R.id.btnpanstatus);
        btnpanoutctzn = findViewById(R.id.btnpanoutctzn);
        btnpanretrive = findViewById(R.id.btnretrive);
        btnpanserch = findViewById(R.id.btnserchpan);

        loadInterstitialAd();

        btnpanind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PanStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "https://www.pancard-online.org/");
                intent.putExtra("title", "New PAN - Indian Citizen");
                // Every button here uses request code 20 and the same two extras, which
                // WebActivity reads as its page address and its action bar title.
                startActivityForResult(intent, 20);

                // Runs after the page is launched. The ad shows only if isAdLoaded reports a
                // finished load, and any exception from the ad calls is caught so the click
                // handler still completes.
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex) {

                }

            }
        });
        btnpanstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PanStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "https://www.pancard-online.org/track-pan");
                intent.putExtra("title", "Track your PAN");
                startActivityForResult(intent, 20);

                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex) {

                }
            }
        });
        btnpanoutctzn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PanStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "https://www.pancard-online.org/new-pan-foreigner");
                intent.putExtra("title", "New PAN - Foreigner");
                // This button opens its page without touching the ad.
                startActivityForResult(intent, 20);
            }
        });
        btnpanretrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PanStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "https://www.pancard-online.org/reissue-pan-indian");
                intent.putExtra("title", "Reissue / Reprint PAN - Indian Citizen");
                startActivityForResult(intent, 20);
            }
        });
        btnpanserch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PanStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "https://www.pancard-online.org/search-pan-number");
                intent.putExtra("title", "Search PAN No. / Check PAN No. / Track PAN No");
                startActivityForResult(intent, 20);


                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex) {

                }
            }
        });

    }

    @Override
    public void onBackPressed() {


        // Back uses the default behaviour and finishes the screen.
        super.onBackPressed();


    }


    /**
     * Registers this activity as the listener before loadAd, so load, error and dismissal
     * callbacks arrive here; it is called once, from onCreate.
     */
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

        // Loads the same ad object again so that a later button press can find it loaded.
        interstitialAd.loadAd();

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * A finished load shows nothing; the ad waits for the next ad-showing button press.
     */
    @Override
    public void onAdLoaded(Ad ad) {


    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    protected void onDestroy() {
        // Releases the ad when the screen is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
