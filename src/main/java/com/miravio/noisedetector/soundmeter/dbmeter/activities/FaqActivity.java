/*
 * Shows the FAQ screen from its layout and installs the layout's toolbar as the action bar; start
 * is how other screens open it.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.miravio.noisedetector.soundmeter.dbmeter.R;

public class FaqActivity extends AppCompatActivity {

    Activity activity;
    Context context;

    /**
     * Needs only a Context, because it builds an explicit intent and launches it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FaqActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        activity = this;
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
