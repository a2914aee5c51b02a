/*
 * Full-screen menu of ten buttons, each of which opens WebActivity with "site" and "title" extras
 * under request code 20. Ad handling differs per button. Home, correction and status show the
 * current interstitial if it has loaded. Overseas and booth replace it with a fresh request, and
 * new voter shows it and then replaces it. The other buttons make no ad call. Dismissals and
 * errors reload the current ad. Back first closes an open navigation drawer; otherwise it applies
 * a double-press check before leaving.
 */
package belrerex.pancard.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

public class VoterCradStatusActivity extends AppCompatActivity implements InterstitialAdListener {

    Button btnserch;
    Button btnnewvoter;
    Button btnvoterlist;
    Button btnvotercorrection;
    Button btnknowbooth;
    Button btnvoterlinkstate;
    Button btnsuggestion;
    Button btnhome;
    Button btnvoterstatus;
    Button btnoverseasreg;
    /**
     * Time in milliseconds of the last Back press that reached the exit check. Because it is
     * static it outlives a single instance, and its initial 0 makes the first press only show the
     * toast.
     */
    private static long back_pressed;
    AdView adView;
    /**
     * Holds at most one live ad, because loadInterstitialAd destroys the previous one before
     * assigning a new one.
     */
    private InterstitialAd interstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_votercardstatus);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("VoterCard Update");

        btnhome = findViewById(R.id.homeBtn);
        btnnewvoter = findViewById(R.id.newVoterBtn);
        btnserch = findViewById(R.id.serachBtn);
        btnvoterlist = findViewById(R.id.voterBtn);
        btnvotercorrection = findViewById(R.id.rollBtn);
        btnvoterstatus = findViewById(R.id.statusBtn);
        btnoverseasreg = findViewById(R.id.overseaseBtn);
        btnvoterlinkstate = findViewById(R.id.LinkvoterstateBtn);
        btnknowbooth = findViewById(R.id.knowboothBtn);
        btnsuggestion = findViewById(R.id.feedbackBtn);

        // The first ad request starts with the screen, so the ad-showing buttons can find it
        // loaded.
        loadInterstitialAd();

        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://www.nvsp.in/index.html");
                intent.putExtra("title", "Home");
                startActivityForResult(intent, 20);

                // Shows the current ad only if it has finished loading; any exception from the ad
                // calls is caught so the click handler still completes.
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex){

                }

            }
        });


        btnnewvoter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://www.nvsp.in/Forms/Forms/form6");
                intent.putExtra("title", "Registration For New Voter");
                startActivityForResult(intent, 20);

                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex){

                }

                // Shows the ad loaded earlier, if any, then starts a fresh ad request.
                loadInterstitialAd();

            }
        });


        btnserch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://electoralsearch.in/");
                intent.putExtra("title", "Name Search Voter");
                // This button, like voter list, link-to-state and suggestions, opens its page
                // without any ad call.
                startActivityForResult(intent, 20);
            }
        });


        btnvoterlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://eci.nic.in/eci_main1/linkto_erollpdf.aspx");
                intent.putExtra("title", "Voter List");
                startActivityForResult(intent, 20);
            }
        });


        btnvotercorrection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://www.nvsp.in/Forms/Forms/form8");
                intent.putExtra("title", "Correction of Entries in Electoral Roll");
                startActivityForResult(intent, 20);

                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex){

                }
            }
        });


        btnvoterstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://www.nvsp.in/Forms/Forms/trackstatus");
                intent.putExtra("title", "Online Application Status");
                startActivityForResult(intent, 20);

                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ex){

                }
            }
        });


        btnoverseasreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://www.nvsp.in/Forms/Forms/form6A");
                intent.putExtra("title", "Apply for Registration Of Overseas Voter");
                startActivityForResult(intent, 20);

                // Replaces the ad without showing it, so the next ad-showing button needs the new
                // request to finish first.
                loadInterstitialAd();

            }
        });


        btnvoterlinkstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://eci.nic.in/eci_main1/Links.aspx");
                intent.putExtra("title", "Link Tostate/ut Ceo's");
                startActivityForResult(intent, 20);
            }
        });



        btnknowbooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new request is made before the page opens, so any ad already loaded is
                // destroyed without being shown.
                loadInterstitialAd();

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://electoralsearch.in/");
                intent.putExtra("title", "Know Your Booth,AC and PC");
                startActivityForResult(intent, 20);
            }
        });


        btnsuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VoterCradStatusActivity.this, WebActivity.class);
                intent.putExtra("site", "http://eci-citizenservices.nic.in/");
                intent.putExtra("title", "Comlaint and Suggestions");
                startActivityForResult(intent, 20);
            }
        });

    }

    @Override
    public void onBackPressed() {

        // An open navigation drawer takes the press and closes. back_pressed is not updated in
        // that branch, so the exit timer is unaffected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {


            // a second press within two seconds leaves the screen
            if (back_pressed + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();

            } else {

                Toast.makeText(getBaseContext(), "Press once again to exit!",
                        Toast.LENGTH_SHORT).show();
            }
            // Worked example: a press at 10,000 ms shows the toast and records 10,000. A press at
            // 11,500 passes because 12,000 > 11,500, and the screen closes. Had that press come at
            // 13,000, it would show the toast again and restart the window.
            back_pressed = System.currentTimeMillis();
        }

    }
    private void loadInterstitialAd() {

        // The ad being replaced is released first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The new ad registers this activity for its callbacks. Until it finishes loading,
        // isAdLoaded is false and the showing buttons skip it.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // After the user closes an ad, the same object is loaded again for a later button press.
        interstitialAd.loadAd();


    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Any error reported for the current ad starts another load of the same object at once.
        interstitialAd.loadAd();

    }

    /**
     * Loading alone shows nothing; display waits for one of the ad-showing buttons.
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
        if (interstitialAd != null) {
            // Releases whichever ad is current when the screen goes away.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
