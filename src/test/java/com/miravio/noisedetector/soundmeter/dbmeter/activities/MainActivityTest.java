/*
 * Starts MainActivity under Robolectric with Mic shadowing every MediaRecorder. Tests steer
 * readings in one of two ways: by setting Mic.amplitude and waiting for the activity's polling
 * thread, or by writing World and dispatching a message to the activity's handler directly.
 * Because readings arrive from another thread, tests wait with await() or settle() and then run
 * the main looper. All static state, in World and in Mic, is reset before each test.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineDataSet;
import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.miravio.noisedetector.soundmeter.dbmeter.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The meter jobs: live readings, pause/resume, reset and the recorder errors, with the
 * microphone given by Mic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.Mic.class)
public class MainActivityTest {

    /** The microphone: gives the amplitude a test sets, and fails to prepare or start on request. */
    @Implements(MediaRecorder.class)
    public static class Mic extends ShadowMediaRecorder {
        /**
         * Volatile because the activity's polling thread reads it while the test thread changes
         * it.
         */
        static volatile int amplitude;
        /**
         * Static because Robolectric makes the shadow instance for each recorder itself, so a test
         * can reach it only through class fields. setUp() clears them.
         */
        static boolean failPrepare;
        static boolean failStart;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        @Implementation
        protected void prepare() {
            if (failPrepare) {
                throw new IllegalStateException("cannot prepare");
            }
            super.prepare();
        }

        @Implementation
        protected void start() {
            if (failStart) {
                throw new IllegalStateException("microphone in use");
            }
            super.start();
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // World's fields are static and would otherwise carry readings from an earlier test into
        // this one.
        World.minDB = 100;
        World.maxDB = 0;
        World.dbCount = 0;
        World.lastDbCount = 0;
        Mic.amplitude = 0;
        Mic.failPrepare = false;
        Mic.failStart = false;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the activity through pause, stop and destroy after each test that started one.
            controller.pause().stop().destroy();
        }
    }

    private void start(int amplitude) {
        Mic.amplitude = amplitude;
        // setup() runs create, start and resume and makes the window visible. The amplitude is set
        // first so the first poll already sees it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; the recorder is polled every 300 ms. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 5 s, idling the main looper each time so that messages
        // posted by the polling thread are handled before the check.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("no reading in 5 s");
    }

    /** Lets a poll that may be under way end, then handles what it posted. */
    private void settle() throws InterruptedException {
        // 700 ms covers more than two 300 ms poll periods.
        Thread.sleep(700);
        shadowOf(getMainLooper()).idle();
    }

    private int icon() {
        // getCreatedFromResId() tells which drawable resource the pause button's image came from.
        return shadowOf(((ImageView) activity.findViewById(R.id.pause)).getDrawable()).getCreatedFromResId();
    }

    private LineDataSet chartSet() {
        return activity.mChart.getData().getDataSetByIndex(0);
    }

    @Test
    public void readingsShowOnLabelsChartAndLevel() throws InterruptedException {
        start(100);
        // The expected values follow 20·log10 of the amplitude: 100 gives 40.0 dB and 10000 gives
        // 80.0 dB.
        await(() -> text(R.id.mmVal).equals("40.0"));
        assertEquals("40.0", text(R.id.minVal));
        assertEquals("40.0", text(R.id.maxVal));
        assertEquals(activity.getString(R.string.quiet_library), text(R.id.levelOfNoise_text));

        Mic.amplitude = 10000;
        await(() -> text(R.id.maxVal).equals("80.0"));
        assertEquals("40.0", text(R.id.minVal));
        // 60.0 lies halfway between the previous 40 and the new 80.
        assertEquals("60.0", text(R.id.mmVal));
        assertEquals(activity.getString(R.string.alarm_clocks), text(R.id.levelOfNoise_text));
        assertEquals(80f, chartSet().getValues().get(chartSet().getEntryCount() - 1).getY(), 0.01f);
    }

    @Test
    public void pauseStopsReadingUntilPressedAgainAndOutlastsLeavingTheScreen() throws InterruptedException {
        start(100);
        await(() -> text(R.id.maxVal).equals("40.0"));
        activity.findViewById(R.id.pause).performClick();
        assertEquals(R.drawable.ic_play, icon());
        Mic.amplitude = 10000;
        // Lets a poll begun before the click land, so it cannot be mistaken for a reading taken
        // while paused.
        settle();
        controller.pause().resume();
        settle();
        assertEquals(40f, World.dbCount, 0.01f);
        assertEquals("40.0", text(R.id.maxVal));
        assertEquals(R.drawable.ic_play, icon());

        activity.findViewById(R.id.pause).performClick();
        assertEquals(R.drawable.ic_pause, icon());
        await(() -> text(R.id.maxVal).equals("80.0"));
    }

    @Test
    public void resetStartsMinMaxAndChartOver() throws InterruptedException {
        start(10000);
        await(() -> text(R.id.maxVal).equals("80.0"));
        Mic.amplitude = 0;
        // With the amplitude at 0 and pending polls handled, the checks after the click see only
        // the values the reset wrote.
        settle();
        activity.findViewById(R.id.refreshButton).performClick();
        assertEquals(100f, World.minDB, 0);
        assertEquals(0f, World.maxDB, 0);
        assertEquals(0f, World.dbCount, 0);
        assertEquals(1, activity.mChart.getData().getDataSetCount());
        assertEquals(1, chartSet().getEntryCount());

        Mic.amplitude = 100;
        await(() -> text(R.id.maxVal).equals("40.0") && text(R.id.minVal).equals("40.0"));
    }

    /**
     * Skips the recorder and its thread. It stores the value in World and hands the handler the
     * what=1 message synchronously, so the screen is updated before the next line runs.
     */
    private void reading(float db) {
        World.setDbCount(db);
        Message message = new Message();
        message.what = 1;
        activity.handler.dispatchMessage(message);
    }

    @Test
    public void chartKeepsTenPointsAndBandsHaveInclusiveLowerBounds() {
        start(0);
        // Fifteen readings are sent in all. The chart keeps the last ten, and the newest, at index
        // 9, is 50 + 13 = 63.
        reading(50);
        for (int i = 0; i < 14; i++) {
            reading(50 + i);
        }
        assertEquals(10, chartSet().getEntryCount());
        assertEquals(63f, chartSet().getValues().get(9).getY(), 0);

        // Each band's lower bound is inclusive: 29.9 is still in the band below 30, and 120 is
        // already in the top band.
        reading(29.9f);
        assertEquals(activity.getString(R.string.leaves_rustling), text(R.id.levelOfNoise_text));
        reading(30);
        assertEquals(activity.getString(R.string.whisper), text(R.id.levelOfNoise_text));
        reading(119.9f);
        assertEquals(activity.getString(R.string.concerts_car_horns), text(R.id.levelOfNoise_text));
        reading(120);
        assertEquals(activity.getString(R.string.jet_plane_taking_off), text(R.id.levelOfNoise_text));
    }

    @Test
    public void worldKeepsRangeAndPreviousReading() {
        World.setDbCount(50);
        World.setDbCount(30);
        World.setDbCount(70);
        assertEquals(30f, World.minDB, 0);
        assertEquals(70f, World.maxDB, 0);
        assertEquals(30f, World.lastDbCount, 0);
        assertEquals(70f, World.dbCount, 0);
    }

    @Test
    public void recorderErrorsShowTheirMessageAndKeepTheScreen() {
        Mic.failPrepare = true;
        start(100);
        assertEquals(activity.getString(R.string.activity_recStartErr), ShadowToast.getTextOfLatestToast());

        Mic.failPrepare = false;
        Mic.failStart = true;
        // The pause/resume cycle makes the activity start recording again, now with start()
        // failing.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.activity_recBusyErr), ShadowToast.getTextOfLatestToast());

        Mic.failStart = false;
        String tmp = System.getProperty("java.io.tmpdir");
        // A folder that does not exist makes createNewFile() throw, so FileUtil.createFile()
        // returns null.
        System.setProperty("java.io.tmpdir", tmp + "/missing/folder");
        try {
            controller.pause().resume();
        } finally {
            // Restored in finally because the property is JVM-wide and would otherwise reach later
            // tests.
            System.setProperty("java.io.tmpdir", tmp);
        }
        assertEquals(activity.getString(R.string.activity_recFileErr), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
