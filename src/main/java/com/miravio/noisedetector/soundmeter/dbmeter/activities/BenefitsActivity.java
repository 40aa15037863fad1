/*
 * Shows the benefits screen from its layout and installs the layout's toolbar as the action bar;
 * start is how other screens open it.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.miravio.noisedetector.soundmeter.dbmeter.R;

public class BenefitsActivity extends AppCompatActivity {

    Activity activity;
    Context context;

    /**
     * Works from any Context because it only builds an explicit intent and launches it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BenefitsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits);

        activity = this;
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
