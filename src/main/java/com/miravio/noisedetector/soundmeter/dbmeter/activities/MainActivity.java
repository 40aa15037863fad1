/*
 * Runs the live sound meter. A background SoundThread reads the recorder's amplitude, passes the
 * decibel value to World.setDbCount and messages handler. On the UI thread, handler then refreshes
 * the speedometer, the min/mid/max labels, the scrolling chart and a comparison text. Recording
 * follows the lifecycle and the pause button: resumeReading creates a temp file and starts the
 * recorder and the thread, and pauseReading stops both. The drawer opens info screens and shared
 * actions, while back and quit show an interstitial before CloseAppActivity decides whether to
 * finish.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.miravio.noisedetector.soundmeter.dbmeter.FileUtil;
import com.miravio.noisedetector.soundmeter.dbmeter.InfoDialog;
import com.miravio.noisedetector.soundmeter.dbmeter.LevelOfNoiseDialog;
import com.miravio.noisedetector.soundmeter.dbmeter.MyMediaRecorder;
import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.miravio.noisedetector.soundmeter.dbmeter.Speedometer;
import com.miravio.noisedetector.soundmeter.dbmeter.World;
import com.lw.internalmarkiting.OnAdCloseListener;
import com.lw.internalmarkiting.ads.InterstitialHelper;
import com.lw.internalmarkiting.ui.Common;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private Context context;
    /**
     * Digital font loaded in onCreate. It is static, so every instance shares it, and it styles
     * the readouts and the chart values.
     */
    public static Typeface tf;
    TextView minVal, maxVal, mmVal;
    ImageView pause;
    ImageView infoButton;
    DrawerLayout drawer;
    ImageView refreshButton;
    Speedometer speedometer;
    TextView levelOfNoiseText;
    LineChart mChart;
    long currentTime = 0;
    /**
     * False after startup and after every pause; while it is false, a handler tick only calls
     * initChart and skips the update.
     */
    boolean isChart = false;
    /**
     * The user's pause toggle. resumeReading does nothing while it is false, so coming back to the
     * screen after pausing stays paused.
     */
    boolean isMeasuring = true;
    /**
     * Chart x value. It advances once per handled tick (about every 300 ms) rather than in time
     * units, and refresh resets it to 0.
     */
    long savedTime = 0;
    double volume = 10000;
    int refresh = 0;

    final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // "####.0" always prints one decimal and forces no leading zero: 45.678 becomes 45.7,
            // and 0.5 becomes .5.
            DecimalFormat df = new DecimalFormat("####.0");
            // SoundThread sends only what 1; any other message falls through and is ignored.
            if (msg.what == 1) {
                // The first tick after startup or a pause builds or re-arms the chart and returns,
                // so that reading is not displayed.
                if (!isChart) {
                    initChart();
                    return true;
                } else {
                    speedometer.refresh();
                }
                minVal.setText(df.format(World.minDB));
                // Midpoint of the extremes, not a running mean: a min of 40 and a max of 80 show
                // 60.0.
                mmVal.setText(df.format((World.minDB + World.maxDB) / 2));
                maxVal.setText(df.format(World.maxDB));
                ++savedTime;
                updateData(World.dbCount, savedTime);
                if (refresh == 1) {
                    refresh = 0;
                } else {
                    ++refresh;
                }
                // Bands of 10 dB map the current reading to a comparison string. For example, 65
                // falls in 60–70 and shows normal conversation. Below 30 uses the same text, and
                // 120 or more uses the loudest one.
                if (World.dbCount < 20) {
                    levelOfNoiseText.setText(R.string.leaves_rustling);
                } else if (World.dbCount >= 20 && World.dbCount < 30) {
                    levelOfNoiseText.setText(R.string.leaves_rustling);
                } else if (World.dbCount >= 30 && World.dbCount < 40) {
                    levelOfNoiseText.setText(R.string.whisper);
                } else if (World.dbCount >= 40 && World.dbCount < 50) {
                    levelOfNoiseText.setText(R.string.quiet_library);
                } else if (World.dbCount >= 50 && World.dbCount < 60) {
                    levelOfNoiseText.setText(R.string.moderate_rainfall);
                } else if (World.dbCount >= 60 && World.dbCount < 70) {
                    levelOfNoiseText.setText(R.string.normal_conversation);
                } else if (World.dbCount >= 70 && World.dbCount < 80) {
                    levelOfNoiseText.setText(R.string.traffic);
                } else if (World.dbCount >= 80 && World.dbCount < 90) {
                    levelOfNoiseText.setText(R.string.alarm_clocks);
                } else if (World.dbCount >= 90 && World.dbCount < 100) {
                    levelOfNoiseText.setText(R.string.power_tools);
                } else if (World.dbCount >= 100 && World.dbCount < 110) {
                    levelOfNoiseText.setText(R.string.snowmobiles);
                } else if (World.dbCount >= 110 && World.dbCount < 120) {
                    levelOfNoiseText.setText(R.string.concerts_car_horns);
                } else if (World.dbCount >= 120) {
                    levelOfNoiseText.setText(R.string.jet_plane_taking_off);
                }
            }
            return true;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        activity = this;
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's hamburger icon to the drawer; syncState sets the icon to
        // match the drawer's current open state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // An EXIT extra set to true closes every activity in this task; the rest of onCreate still
        // runs.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finishAffinity();
        }
        tf = Typeface.createFromAsset(getAssets(), "fonts/Let_s go Digital Regular.ttf");
        minVal = findViewById(R.id.minVal);
        minVal.setTypeface(tf);
        mmVal = findViewById(R.id.mmVal);
        mmVal.setTypeface(tf);
        maxVal = findViewById(R.id.maxVal);
        maxVal.setTypeface(tf);
        infoButton = findViewById(R.id.infoButton);
        pause = findViewById(R.id.pause);
        levelOfNoiseText = findViewById(R.id.levelOfNoise_text);
        refreshButton = findViewById(R.id.refreshButton);
        setOnClickListener();
        // isMeasuring is flipped before pauseReading or resumeReading is called, because
        // resumeReading checks it. The icon then shows the action the next tap will take.
        pause.setOnClickListener(view -> {
            if (isMeasuring) {
                isMeasuring = false;
                pauseReading();
                pause.setImageResource(R.drawable.ic_play);
            } else {
                isMeasuring = true;
                resumeReading();
                pause.setImageResource(R.drawable.ic_pause);
            }
        });
        infoButton.setOnClickListener(view -> showInfoDialog());
        // Resets the shared readings in World and drops the chart reference, so initChart takes
        // its full-setup branch and a fresh series starts at x = 0.
        refreshButton.setOnClickListener(view -> {
            World.minDB = 100;
            World.dbCount = 0;
            World.lastDbCount = 0;
            World.maxDB = 0;
            mChart = null;
            savedTime = 0;
            initChart();
        });
        String[] perms = {"android.permission.RECORD_AUDIO"};
        // Requests RECORD_AUDIO at runtime with request code 1.
        ActivityCompat.requestPermissions(activity, perms, 1);
        speedometer = findViewById(R.id.speed);
        // The recorder must exist before onResume, which runs after onCreate and uses it through
        // resumeReading.
        mRecorder = new MyMediaRecorder();
    }

    /**
     * Routes every drawer item and the noise-level view to this activity's onClick.
     */
    private void setOnClickListener() {
        findViewById(R.id.levelOfNoise).setOnClickListener(this);
        findViewById(R.id.nav_benefits).setOnClickListener(this);
        findViewById(R.id.nav_how_to_use).setOnClickListener(this);
        findViewById(R.id.nav_faq).setOnClickListener(this);
        findViewById(R.id.nav_privacyPolicy).setOnClickListener(this);
        findViewById(R.id.nav_rateUs).setOnClickListener(this);
        findViewById(R.id.nav_moreApps).setOnClickListener(this);
        findViewById(R.id.nav_share).setOnClickListener(this);
        findViewById(R.id.nav_benefits).setOnClickListener(this);
        findViewById(R.id.nav_quit).setOnClickListener(this);
    }


    private void showInfoDialog() {
        InfoDialog.Builder builder = new InfoDialog.Builder(this);
        builder.setTitle(getString(R.string.activity_infotitle));
        // Dismissing the dialog waits for the interstitial to close, because dismiss is passed in
        // as the ad's close callback.
        builder.setNegativeButton(R.string.activity_infobutton, (dialog, which) -> showInterstitialAd(dialog::dismiss));
        builder.create().show();
    }

    private void showInterstitialAd(OnAdCloseListener onAfterClose) {
        InterstitialHelper.showAd(onAfterClose);
    }

    /**
     * Appends one point to the chart's first data set and redraws.
     */
    private void updateData(float dbValue, long time) {
        // Does nothing until initChart has assigned mChart.
        if (mChart == null) {
            return;
        }
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(yValues);
            set.addEntry(new Entry(time, dbValue));
            // Keeps a sliding window of 10 points: adding the 11th drops the oldest, so the chart
            // covers roughly the last 3 s of ticks.
            if (set.getEntryCount() > 10) {
                set.removeFirst();
                set.setDrawFilled(false);
            }
            // Both notify calls recompute the data bounds and axis range before invalidate redraws
            // the view.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        }

    }

    ArrayList<Entry> yValues;

    /**
     * Has two roles. If a chart with data already exists, it only re-arms updates through isChart
     * and advances savedTime, leaving the existing points in place. If there is no chart, it looks
     * up the view, styles it and fills it with a new data set.
     */
    private void initChart() {
        if (mChart != null) {
            if (mChart.getData() != null &&
                    mChart.getData().getDataSetCount() > 0) {
                ++savedTime;
                isChart = true;
            }
        } else {
            currentTime = new Date().getTime();
            mChart = findViewById(R.id.chart1);
            mChart.setViewPortOffsets(50, 20, 50, 50);
            mChart.setDescription("");
            mChart.setTouchEnabled(true);
            mChart.setDragEnabled(false);
            mChart.setScaleEnabled(true);
            mChart.setPinchZoom(false);
            mChart.setDrawGridBackground(false);
            XAxis xAxis = mChart.getXAxis();
            xAxis.setLabelCount(8, false);
            xAxis.setEnabled(true);
            xAxis.setTextColor(Color.GREEN);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setAxisLineColor(Color.YELLOW);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setLabelCount(6, false);
            leftAxis.setTextColor(Color.GREEN);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setDrawGridLines(true);
            leftAxis.setAxisLineColor(Color.YELLOW);
            // The y axis is fixed to 0–120 dB, the same range as the loudest text band.
            leftAxis.setAxisMinValue(0);
            leftAxis.setAxisMaxValue(120);
            mChart.getAxisRight().setEnabled(false);
            yValues = new ArrayList<>();
            // Seed point (0, 0) so the data set is never empty. The next tick then appends from x
            // = 1, because savedTime is 0 at this moment.
            yValues.add(new Entry(0, 0));
            LineDataSet set1 = new LineDataSet(yValues, "DataSet 1");
            set1.setValueTypeface(tf);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.02f);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(Color.RED);
            set1.setDrawHorizontalHighlightIndicator(false);
            // Sets the fill baseline to -10, below the axis minimum of 0.
            set1.setFillFormatter((dataSet, dataProvider) -> -10.f);
            LineData data;
            // Reuses the view's LineData if it already holds a data set and swaps set1 into it;
            // otherwise set1 is wrapped in new data.
            if (mChart.getData() != null &&
                    mChart.getData().getDataSetCount() > 0) {
                data = mChart.getLineData();
                data.clearValues();
                data.removeDataSet(0);
                data.addDataSet(set1);
            } else {
                data = new LineData(set1);
            }
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            mChart.setData(data);
            mChart.getLegend().setEnabled(false);
            // Plays a 2 s entry animation on both axes.
            mChart.animateXY(2000, 2000);
            mChart.invalidate();
            isChart = true;
        }
    }

    private MyMediaRecorder mRecorder;

    /**
     * Starts at most one SoundThread. pauseReading nulls thread, so a resume after a pause creates
     * a new one.
     */
    private void startListenAudio() {
        if (thread == null) {
            thread = new SoundThread();
            thread.start();
        }
    }

    /**
     * Points the recorder at the file and starts it; the polling thread starts only if
     * startRecorder returns true. A false return and a thrown exception show different toasts, and
     * neither starts polling.
     */
    public void startRecord(File myRecAudioFile) {
        try {
            mRecorder.setMyRecAudioFile(myRecAudioFile);
            if (mRecorder.startRecorder()) {
                startListenAudio();
            } else {
                Toast.makeText(this, getString(R.string.activity_recStartErr), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.activity_recBusyErr), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onPause, this ties recording to whether the screen is visible;
        // resumeReading still respects the user's pause.
        resumeReading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseReading();
    }

    /**
     * Stops polling in three ways: bListener blocks reads, interrupt breaks the thread out of its
     * sleep, and nulling thread lets startListenAudio create a new one. Clearing isChart makes the
     * next tick re-arm the chart instead of drawing.
     */
    private void pauseReading() {
        bListener = false;
        mRecorder.delete();
        if (thread != null)
            thread.interrupt();
        thread = null;
        isChart = false;
    }

    private void resumeReading() {
        if (isMeasuring) {
            File mRecAudioFile = FileUtil.createFile("temp.amr");
            // If the file is null, no recording starts, but bListener is still set to true below.
            if (null != mRecAudioFile) {
                startRecord(mRecAudioFile);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.activity_recFileErr), Toast.LENGTH_LONG).show();
            }
            bListener = true;
        }
    }


    private Thread thread;
    private boolean bListener = true;

    // Polls the recorder amplitude every 300 ms and posts the dB value to the UI handler
    class SoundThread extends Thread{
        @Override
        public void run() {
            // isThreadRun is cleared only in onDestroy; pauses end the loop through interruption
            // instead.
            while (isThreadRun) {
                try {
                    if (bListener) {
                        volume = mRecorder.getMaxAmplitude();
                        // Zero is skipped because log10(0) is negative infinity, and the upper
                        // bound keeps results below 120 dB.
                        if (volume > 0 && volume < 1000000) {
                            // dB = 20·log10(amplitude). For example, 1000 gives 60 and 100000
                            // gives 100.
                            World.setDbCount((float) Math.log10(volume) * 20.0F);
                            Message msg = new Message();
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }
                    }
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Only the current thread clears the flag; a resume may already have set it
                    // for a new thread.
                    if (thread == this)
                        bListener = false;
                    break;
                }
            }
        }
    }

    /**
     * Shared by every SoundThread and cleared only once, in onDestroy.
     */
    private boolean isThreadRun = true;

    @Override
    protected void onDestroy() {
        // Lets the running loop exit at its next check, within one 300 ms sleep; the thread is not
        // interrupted here.
        if (thread != null) {
            isThreadRun = false;
            thread = null;
        }
        mRecorder.delete();
        super.onDestroy();
    }

    private void openCloseActivity() {
        // The close screen opens only after the interstitial closes, and its result comes back
        // through onActivityResult.
        showInterstitialAd(() -> {
            CloseAppActivity.startForResult(activity);
        });
    }

    private void showLevelDialog() {
        LevelOfNoiseDialog.Builder builder = new LevelOfNoiseDialog.Builder(this);
        builder.setTitle(getString(R.string.levels_of_noise));
        builder.setNegativeButton(getString(R.string.activity_infobutton), (dialog, which) -> showInterstitialAd(dialog::dismiss));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; it always goes through the close confirmation.
        openCloseActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when CloseAppActivity's close button set RESULT_OK. Cancel or system back
        // leaves the result at RESULT_CANCELED, so the meter stays open.
        if (requestCode == CloseAppActivity.CODE_EXIT && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.levelOfNoise) {
            showLevelDialog();
        } else if (id == R.id.nav_rateUs) {
            Common.rateUs(context);
        } else if (id == R.id.nav_share) {
            Common.share(context, getResources().getString(R.string.app_name));
        } else if (id == R.id.nav_benefits) {
            BenefitsActivity.start(context);
        } else if (id == R.id.nav_how_to_use) {
            HowToUseActivity.start(context);
        } else if (id == R.id.nav_moreApps) {
            Common.moreApps(context, "ExampleDev+Apps");
        } else if (id == R.id.nav_faq) {
            FaqActivity.start(context);
        } else if (id == R.id.nav_quit) {
            openCloseActivity();
        } else if (id == R.id.nav_privacyPolicy) {
            Common.showPolicy(context);
        }
        // Every click closes the drawer afterwards, including ids that match no branch.
        drawer.closeDrawer(GravityCompat.START);
    }

}
