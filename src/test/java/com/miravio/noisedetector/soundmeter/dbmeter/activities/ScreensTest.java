/*
 * Drives MainActivity, the splash and the help and exit screens under Robolectric, without a
 * microphone shadow. Navigation is checked through the intents each activity starts, which
 * Robolectric queues instead of launching. A test pops them with nextStarted() and, where the next
 * screen matters, builds that activity itself from the intent. Delayed work, such as the splash
 * timer and drawer animations, runs only when the main looper's clock is advanced.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.miravio.noisedetector.soundmeter.dbmeter.InfoDialog;
import com.miravio.noisedetector.soundmeter.dbmeter.LevelOfNoiseDialog;
import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.ActivityBenefitsBinding;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.ActivityCloseAppBinding;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.ActivityFaqBinding;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.ActivityHowToUseBinding;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.ActivityMainNewBinding;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.ActivitySplashScreenBinding;
import com.miravio.noisedetector.soundmeter.dbmeter.databinding.AppBarMainBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The jobs around the meter: launch, dialogs, drawer and help screens, outside links, quit and
 * the view bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void tearDown() {
        if (controller != null) {
            // Only tests that started the meter set controller; the other activities are left to
            // Robolectric.
            controller.pause().stop().destroy();
        }
    }

    private void startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Removes the intent from the queue, so each started activity can be read only once. Returns
     * null when nothing was started.
     */
    private Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensMainAfterThreeSecondsAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(splash.findViewById(R.id.icon).isShown());
        // At 2.9 s nothing has been started yet. The further 100 ms reaches the 3 s delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Closed within the three seconds: nothing opens afterwards.
        ActivityController<SplashScreen> closed = Robolectric.buildActivity(SplashScreen.class).setup();
        // Destroying the splash before the delay runs out must cancel the pending start.
        closed.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(nextStarted(closed.get()));
    }

    /**
     * Opens a dialog with the given view and checks its class, title and button label. It then
     * presses the button and checks that the dialog closed, and returns the dialog for further
     * checks.
     */
    private Dialog assertDialog(int opener, Class<?> type, int title, int button) {
        click(main, opener);
        // getLatestDialog() gives the last dialog shown, so this relies on the click showing one
        // at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        assertEquals(main.getString(title), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        TextView closer = dialog.findViewById(R.id.dialog_button);
        assertEquals(main.getString(button), closer.getText().toString());
        closer.performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void infoDialogClosesByItsButton() {
        startMain();
        assertDialog(R.id.infoButton, InfoDialog.class, R.string.activity_infotitle, R.string.activity_infobutton);
    }

    @Test
    public void levelsDialogListsTheBandsAndClosesByItsButton() {
        startMain();
        Dialog dialog = assertDialog(R.id.levelOfNoise, LevelOfNoiseDialog.class, R.string.levels_of_noise,
                R.string.activity_infobutton);
        String bands = ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString();
        assertTrue(bands.contains(main.getString(R.string.leaves_rustling)));
        assertTrue(bands.contains(main.getString(R.string.jet_plane_taking_off)));
    }

    /**
     * DrawerLayout slides by a drag helper that advances on computeScroll(). So this calls it a
     * hundred times, moving the looper clock 16 ms each time, 1.6 s in all.
     */
    private void settle(DrawerLayout drawer) {
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void drawerOpensByToggleAndItsItemsOpenTheHelpScreens() throws ClassNotFoundException {
        startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar draws the drawer toggle as an ImageButton child, so every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Each pair is a drawer item and the title its help screen must show.
        int[][] items = {{R.id.nav_benefits, R.string.nav_benefits}, {R.id.nav_how_to_use, R.string.nav_how_to_use},
                {R.id.nav_faq, R.string.nav_faq}};
        for (int[] item : items) {
            click(main, item[0]);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent intent = nextStarted(main);
            // The intent is only queued, so the help activity is built from its class name in
            // order to check its action bar title.
            AppCompatActivity help = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(AppCompatActivity.class), intent).setup().get();
            assertEquals(main.getString(item[1]), help.getSupportActionBar().getTitle().toString());
            // Reopened for the next item, whose click closes it again.
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Test
    public void outsideLinksStartTheirIntents() {
        startMain();
        click(main, R.id.nav_rateUs);
        // The store link must end with this package's id.
        assertTrue(nextStarted(main).getDataString().endsWith("id=" + main.getPackageName()));
        click(main, R.id.nav_moreApps);
        assertTrue(nextStarted(main).getDataString().contains("ExampleDev+Apps"));
        click(main, R.id.nav_privacyPolicy);
        assertEquals(Intent.ACTION_VIEW, nextStarted(main).getAction());
        click(main, R.id.nav_share);
        // The share intent is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent shared = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.app_name)));

        // The exit screen offers share and rate as well. It is built directly, with no intent.
        CloseAppActivity exit = Robolectric.buildActivity(CloseAppActivity.class).setup().get();
        click(exit, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(exit).getAction());
        click(exit, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, nextStarted(exit).getAction());
    }

    /** Opens the exit screen from the started intent, presses a button, and hands the result back. */
    private void answerExit(int button) {
        // Pops the activity that main started for a result, together with its request code.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CloseAppActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(CloseAppActivity.CODE_EXIT, request.requestCode);
        CloseAppActivity exit = Robolectric.buildActivity(CloseAppActivity.class, request.intent).setup().get();
        click(exit, button);
        assertTrue(exit.isFinishing());
        // Delivers the exit screen's result code and data to main as if the system had returned
        // them.
        shadowOf(main).receiveResult(request.intent, shadowOf(exit).getResultCode(), shadowOf(exit).getResultIntent());
    }

    @Test
    public void backAsksToQuitAndCancelKeepsTheMeterWhileQuitFinishesIt() {
        startMain();
        // Down and up are dispatched as a pair, as a real key press sends them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        answerExit(R.id.cancel);
        // Cancel must leave the meter running. The quit item then opens the same exit screen.
        assertFalse(main.isFinishing());

        click(main, R.id.nav_quit);
        answerExit(R.id.close);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View[] roots = {
                ActivityMainNewBinding.inflate(inflater).navView,
                AppBarMainBinding.inflate(inflater).toolbar,
                ActivitySplashScreenBinding.inflate(inflater).splash,
                ActivityBenefitsBinding.inflate(inflater).toolbar,
                ActivityHowToUseBinding.inflate(inflater).toolbar,
                ActivityFaqBinding.inflate(inflater).toolbar,
                ActivityCloseAppBinding.inflate(inflater).btnContainer};
        // Each binding field is bound by id when the layout is inflated, so a non-null view shows
        // that the layout has that view.
        for (View view : roots) {
            assertNotNull(view);
        }
    }
}
