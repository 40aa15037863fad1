/*
 * Shows the launch screen for 3 s, then asks InterstitialHelper to show an ad. MainActivity opens
 * only in the ad's close callback, and this screen finishes then, so back from the meter does not
 * return here. handler holds the pending step until it runs or onDestroy clears it.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.lw.internalmarkiting.ads.InterstitialHelper;

public class SplashScreen extends AppCompatActivity {
    ImageView welcome;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        welcome = findViewById(R.id.icon);
        handler.postDelayed(() -> InterstitialHelper.showAd(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }), 3000);
    }

    @Override
    protected void onDestroy() {
        // A splash closed within the 3 s opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
