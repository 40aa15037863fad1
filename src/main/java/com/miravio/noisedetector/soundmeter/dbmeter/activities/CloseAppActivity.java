/*
 * Asks the user to confirm leaving the app. The caller opens it through startForResult, and only
 * the close button reports RESULT_OK, which the caller reads as its cue to finish. Cancel returns
 * without setting a result. Share and rate act in place and leave this screen open.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.lw.internalmarkiting.ui.Common;

public class CloseAppActivity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult; the caller must compare onActivityResult's
     * requestCode against this same value.
     */
    public static final int CODE_EXIT = 121;
    Button close, cancel, share, rate;
    private Context context;

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CloseAppActivity.class), CODE_EXIT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_app);
        context = this;
        close = findViewById(R.id.close);
        cancel = findViewById(R.id.cancel);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);

        close.setOnClickListener(view -> {
            // The result must be set before finish, or the caller would not receive it.
            setResult(RESULT_OK);
            finish();
        });
        cancel.setOnClickListener(view -> finish());
        share.setOnClickListener(view -> Common.share(context, getResources().getString(R.string.app_name)));
        rate.setOnClickListener(view -> Common.rateUs(context));
    }
}
