/*
 * Robolectric tests that click each menu screen's views, then read the activity's shadow for what
 * it launched or the result it finished with. Screens opened for a result are answered with
 * receiveResult, which feeds the caller's result handling as a real return would. Every test
 * shares the helpers start and click, and assertResult checks the usual finish: RESULT_OK with a
 * boolean extra set to true.
 */
package com.lannorel.diamondhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs create, start and resume, so the layout and click listeners exist by the time
     * this returns.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static void click(Activity activity, int id) {
        // An id absent from the current layout gives null here, so the test fails with a
        // NullPointerException rather than an assertion.
        activity.findViewById(id).performClick();
    }

    @Test
    public void menuButtons() {
        MenuActivity menu = start(MenuActivity.class);
        ShadowActivity shadow = shadowOf(menu);

        click(menu, R.id.b_levels);
        ShadowActivity.IntentForResult levels = shadow.getNextStartedActivityForResult();
        assertEquals(LevelsActivity.class.getName(), levels.intent.getComponent().getClassName());
        // receiveResult hands level 7 to the menu as if the level screen had returned it.
        shadow.receiveResult(levels.intent, Activity.RESULT_OK, new Intent().putExtra("mLevel", 7));

        // The chosen level goes with the next Play only.
        click(menu, R.id.b_play);
        Intent play = shadow.getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // 999 is a default far from 7, so a missing extra cannot match by chance.
        assertEquals(7, play.getIntExtra("mLevel", 999));
        click(menu, R.id.b_play);
        // getNextStartedActivity removes each intent it returns, so this reads the second Play's
        // intent, not the first one again.
        assertFalse(shadow.getNextStartedActivity().hasExtra("mLevel"));

        click(menu, R.id.b_website);
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void levelList() {
        LevelsActivity levels = start(LevelsActivity.class);
        // Button 20 answers 19: the level in the result is one below the button's number.
        click(levels, R.id.b_level_20);
        assertTrue(levels.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(levels).getResultCode());
        assertEquals(19, shadowOf(levels).getResultIntent().getIntExtra("mLevel", 999));

        levels = start(LevelsActivity.class);
        // RESULT_CANCELED is also the code a caller sees when no result was set.
        click(levels, R.id.b_back);
        assertTrue(levels.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(levels).getResultCode());
    }

    static void assertResult(Activity activity, String extra) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Defaulting to false makes a missing extra fail just like one set to false.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(extra, false));
    }

    @Test
    public void nextAndReplayScreens() {
        // ids[i] and extras[i] are paired by position, so the two arrays must keep the same order.
        int[] ids = {R.id.b_replay, R.id.b_next, R.id.b_mainmenu};
        String[] extras = {"mReplay", "mNext", "mMainMenu"};
        for (int i = 0; i < 3; i++) {
            NextActivity next = start(NextActivity.class);
            click(next, ids[i]);
            assertResult(next, extras[i]);
        }
        NextActivity next = start(NextActivity.class);
        next.onBackPressed();
        assertResult(next, "mReplay");

        ReplayActivity replay = start(ReplayActivity.class);
        // GONE, not INVISIBLE: this screen drops the Next button and the space it would take.
        assertEquals(View.GONE, replay.findViewById(R.id.b_next).getVisibility());
        replay.onBackPressed();
        assertResult(replay, "mReplay");
    }

    @Test
    public void optionsScreen() {
        Intent intent = new Intent().putExtra("mMusic", false).putExtra("mSound", true);
        // The controller is kept so this same activity can be stopped and restarted later in the
        // test.
        ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class, intent).setup();
        OptionsActivity options = controller.get();
        // The off state handed in shows and goes back unchanged.
        assertEquals(View.VISIBLE, options.findViewById(R.id.b_musicoff).getVisibility());
        assertEquals(View.INVISIBLE, options.findViewById(R.id.b_musicon).getVisibility());
        assertEquals(View.INVISIBLE, options.findViewById(R.id.b_soundoff).getVisibility());
        assertFalse(shadowOf(options).getResultIntent().getBooleanExtra("mMusic", true));

        // Clicking the shown on button turns sound off, and the result intent changes at once,
        // before the screen finishes.
        click(options, R.id.b_soundon);
        assertEquals(View.VISIBLE, options.findViewById(R.id.b_soundoff).getVisibility());
        assertFalse(shadowOf(options).getResultIntent().getBooleanExtra("mSound", true));
        click(options, R.id.b_musicoff);
        assertTrue(shadowOf(options).getResultIntent().getBooleanExtra("mMusic", false));

        // Reset data goes through the confirmation and comes back with the result.
        click(options, R.id.b_resetdata);
        ShadowActivity.IntentForResult reset = shadowOf(options).getNextStartedActivityForResult();
        assertEquals(ResetDataActivity.class.getName(), reset.intent.getComponent().getClassName());
        // The options screen copies the confirmation's mResetData into its own result.
        shadowOf(options).receiveResult(reset.intent, Activity.RESULT_OK, new Intent().putExtra("mResetData", true));
        assertTrue(shadowOf(options).getResultIntent().getBooleanExtra("mResetData", false));
        // Coming back keeps the music the player turned on.
        controller.stop().start();
        // The launching intent still says music off, so this checks that restarting does not
        // reapply it.
        assertEquals(View.INVISIBLE, options.findViewById(R.id.b_musicoff).getVisibility());
        assertTrue(shadowOf(options).getResultIntent().getBooleanExtra("mMusic", false));
        click(options, R.id.b_resume);
        assertTrue(options.isFinishing());

        options = start(OptionsActivity.class);
        click(options, R.id.b_mainmenu);
        assertResult(options, "mMainMenu");
    }

    @Test
    public void resetDataScreen() {
        ResetDataActivity reset = start(ResetDataActivity.class);
        click(reset, R.id.b_yes);
        assertResult(reset, "mResetData");

        reset = start(ResetDataActivity.class);
        click(reset, R.id.b_no);
        assertTrue(reset.isFinishing());
        // No answers RESULT_CANCELED rather than the mResetData result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reset).getResultCode());
    }
}
