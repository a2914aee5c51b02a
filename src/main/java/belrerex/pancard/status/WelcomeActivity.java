/*
 * Shows the main menu full screen and turns each of its two buttons into the start of another
 * screen: btnpancard starts PanStatusActivity and btnvotercard starts VoterCradStatusActivity.
 * Neither listener finishes this activity, so it stays beneath the screen it opened.
 */
package belrerex.pancard.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Main menu, opened by the splash: one button opens the PAN menu, the other the voter menu.
 */
public class WelcomeActivity extends AppCompatActivity {
    Button btnpancard;
    Button btnvotercard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before the layout is inflated, so the screen is laid out full
        // screen from its first drawing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // findViewById needs the layout from setContentView above; called before it, both lookups
        // would return null and the setOnClickListener calls below would throw.
        btnpancard = findViewById(R.id.btnpancard);
        btnvotercard = findViewById(R.id.btnvotercard);

        btnpancard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WelcomeActivity.this, PanStatusActivity.class));
            }
        });
        btnvotercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WelcomeActivity.this, VoterCradStatusActivity.class));
            }
        });
    }
}
