/*
 * Drives the real play screen under Robolectric, one frame at a time, without a running game
 * thread. Each test opens a real level or rewrites level 3 from a few rows of text. It then sets
 * board.direction directly or dispatches touch events, and calls drawFrame with a chosen elapsed
 * time. Finally it reads the map, the level state, the view's state and the next screen started.
 * The canvas and the game size are both 300 by 220, which makes each cell 20 by 20 pixels.
 */
package com.lannorel.diamondhunter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import app.game.Board;
import app.game.LevelState;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    ActivityController<PlayActivity> controller;
    PlayActivity activity;
    GameView view;
    Board board;
    GameView.GameThread thread;
    Canvas canvas = new Canvas(Bitmap.createBitmap(300, 220, Bitmap.Config.ARGB_8888));

    @Before
    public void knowTheMedia() {
        // Robolectric's media player needs info for each data source, so every source gets a 100
        // ms length and no preparation delay, which lets the music start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Opens the play screen and gives its view a surface, as the host does. */
    void open(Intent intent) {
        controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        activity = controller.get();
        view = activity.gameView;
        board = view.getMBoard();
        // The tests never start this thread; they only call its methods, so frames run on the test
        // thread.
        thread = view.new GameThread();
        thread.initGame(300, 220);
    }

    /** Plays level 3 with these rows inside its border, the rest floor, and this monster step time. */
    void openMap(float monsterTime, String... rows) {
        open(new Intent().putExtra("mLevel", 2));
        // Edits the stored template rather than the live level; resetLevel rebuilds the live state
        // from it, and startLevel then finds the hunters. Rows 1 to 9 and columns 1 to 13 keep the
        // border walls, and cells past the given text become floor.
        char[][] map = board.levelManager.progress.levels[2];
        for (int r = 1; r < 10; r++) {
            for (int c = 1; c < 14; c++) {
                map[r][c] = r <= rows.length && c <= rows[r - 1].length() ? rows[r - 1].charAt(c - 1) : '.';
            }
        }
        Arrays.fill(board.levelManager.progress.timeLimits[2], monsterTime);
        board.levelManager.resetLevel(2);
        board.startLevel();
    }

    void frame(long elapsed) {
        // Backdates the view's last frame time so drawFrame sees that much time passed.
        view.setMLastTime(System.currentTimeMillis() - elapsed);
        thread.drawFrame(canvas);
    }

    void swipe(int direction) {
        // Queues a direction as a swipe would, then runs one frame to apply it.
        board.direction = direction;
        frame(0);
    }

    LevelState level() {
        return board.levelManager.levels[board.level];
    }

    char cell(int row, int col) {
        return level().map[row][col];
    }

    String started() {
        // Removes the latest activity started for result, so each call checks a new launch.
        return shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName();
    }

    @Test
    public void dragMovesBothHuntersOnTheNextFrame() {
        openMap(0, "CC");
        // Moving 60 px down and 4 across must read as direction 2, down.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 104, 160, 0));
        assertEquals(2, view.getMGesture().first.direction);
        // One frame hands the swipe to the board, the next moves the hunters.
        frame(0);
        assertEquals(0, view.getMGesture().first.swipeCount);
        frame(0);
        assertEquals("..", new String(level().map[1], 1, 2));
        assertEquals("CC", new String(level().map[2], 1, 2));
        assertEquals(2, board.previousDirection);
        assertEquals(5, board.direction);

        // Left: the wall stops the first hunter, and he stops the second; the wall effect runs out.
        swipe(3);
        assertArrayEquals(new int[][] {{2, 1}, {2, 2}}, board.markedCells);
        assertTrue(board.effects.effects[0].active);
        assertEquals(0, board.effects.effects[0].type);
        // The wall effect spawned in a 0 ms frame: 250 ms reaches frame 2, and 250 more passes
        // frame 4 and ends it.
        frame(250);
        assertTrue(board.effects.effects[0].active);
        frame(250);
        assertFalse(board.effects.effects[0].active);
    }

    @Test
    public void enteringEachKindOfCell() {
        // Hunter 0 walks row 1 across floor, potion, key, crown, floor and both diamonds, while
        // hunter 1 waits at a lock with a wall behind it.
        openMap(0, "C.PKX.SA", "", "CLW");
        ShadowSoundPool sounds = shadowOf(view.getMMusicSound().soundPool);
        view.setMSound(false);
        // There is no key yet, so hunter 1 stays in front of the lock.
        swipe(4);
        assertEquals('C', cell(3, 1));
        assertEquals('L', cell(3, 2));
        swipe(4);
        // The potion raises life, which the view state mirrors as potions; its level shows 3 for
        // index 2.
        assertEquals(1, level().life);
        assertEquals(1, view.getMState().potions);
        assertEquals(3, view.getMState().level);
        assertFalse(sounds.wasResourcePlayed(R.raw.point));

        view.setMSound(true);
        swipe(4); // a key, at once opening the lock for the second hunter
        assertTrue(sounds.wasResourcePlayed(R.raw.point));
        assertTrue(sounds.wasResourcePlayed(R.raw.unlock));
        assertEquals(0, level().energy);
        assertTrue(level().unlocked);
        assertEquals('.', cell(3, 1));
        assertEquals('C', cell(3, 2));
        // Hunter 0 takes the crown, while hunter 1 is now blocked by the wall at (3,3).
        swipe(4);
        assertEquals(1, view.getMState().crowns);
        assertEquals('C', cell(3, 2));
        swipe(4);
        // One floor step, then the blue diamond, leaves only the purple one.
        swipe(4);
        assertEquals(1, level().diamondCount);
        assertTrue(sounds.wasResourcePlayed(R.raw.diamond));
        assertFalse(board.paused);
        swipe(4);
        assertTrue(level().solved);
        assertTrue(board.paused);
        assertTrue(sounds.wasResourcePlayed(R.raw.nextlevel));
        assertEquals(NextActivity.class.getName(), started());
        assertTrue(view.getMDoNothing());
    }

    @Test
    public void monsterStepsOnItsTimerAndCatchesAHunter() {
        // The monster at (3,5) is 6 from hunter 0 at (1,1) and 14 from hunter 1, so it chases
        // hunter 0.
        openMap(500, "C", "", "...WR", "", "", "", "", "", "............C");
        // No time has passed, so it keeps waiting.
        frame(0);
        assertEquals('R', cell(3, 5));
        // The columns are farther, but the wall sends it up.
        frame(600);
        assertEquals('.', cell(3, 5));
        assertEquals('R', cell(2, 5));
        assertEquals(2, level().objects[0].row);
        // Four more steps take it to (2,4), (2,3), (2,2), and then, with both gaps at one, up to
        // (1,2). The fifth step meets the hunter, who has no crown or potion, so the level is
        // lost.
        for (int i = 0; i < 5; i++) {
            frame(600);
        }
        assertEquals('R', cell(1, 2));
        assertTrue(level().failed);
        assertEquals(ReplayActivity.class.getName(), started());
    }

    @Test
    public void fightsWithACrownAPotionAndNeither() {
        // Hunter 0 meets a monster with the one crown, and then hunter 1 meets another with the
        // one potion.
        openMap(0, "CR", "", "CR");
        ShadowSoundPool sounds = shadowOf(view.getMMusicSound().soundPool);
        level().weapon = 1;
        level().life = 1;
        swipe(4);
        assertTrue(sounds.wasResourcePlayed(R.raw.monster));
        assertEquals('.', cell(1, 2));
        // The killed monster's cell is floor, but hunter 0 does not step into it on the same
        // swipe.
        assertEquals('C', cell(1, 1));
        assertEquals(1, level().headCounter);
        assertEquals(1, board.headCounter);
        assertEquals(0, level().life);
        assertEquals('R', cell(3, 2));
        assertFalse(board.paused);

        // Now hunter 0 walks in, and hunter 1 meets the spared monster with nothing left.
        swipe(4);
        assertEquals('C', cell(3, 1));
        assertTrue(level().failed);
        assertEquals(ReplayActivity.class.getName(), started());
    }

    @Test
    public void firstLevelIsWonBySwipesAlone() {
        open(new Intent().putExtra("mLevel", 0));
        // Letters map to direction codes 1 to 4. Eight steps right take hunter 0 from (3,3) to
        // (3,11) over the diamond at (3,8), and hunter 1 from (7,3) to (7,11) over the one at
        // (7,8). Two steps down then bring hunter 0 onto the last diamond at (5,11).
        for (char move : "RRRRRRRRDD".toCharArray()) {
            swipe("UDLR".indexOf(move) + 1);
        }
        assertTrue(level().solved);
        assertEquals(NextActivity.class.getName(), started());
    }

    @Test
    public void resultsFromNextReplayAndOptions() {
        open(new Intent().putExtra("mLevel", 19));
        assertEquals(19, board.level);
        c.b.b.a.a.x.a_2 firstAd = activity.interstitialAd;
        assertNotNull(firstAd);

        // Next shows the ad, loads another, and goes from the last level to the first.
        view.setMDoNothing(true);
        // Next from level index 19 wraps to 0.
        activity.onActivityResult(3399492, Activity.RESULT_OK, new Intent().putExtra("mNext", true));
        assertFalse(view.getMDoNothing());
        assertEquals(0, board.level);
        assertTrue(activity.adsDisabled);
        assertNotNull(activity.interstitialAd);
        assertNotSame(firstAd, activity.interstitialAd);

        level().life = 3;
        level().map[5][5] = 'X';
        // A result without mNext replays the level: the live level is rebuilt from its template,
        // which drops the edited life and cell.
        activity.onActivityResult(3399492, Activity.RESULT_OK, new Intent().putExtra("mReplay", true));
        assertEquals(0, level().life);
        assertArrayEquals(board.levelManager.progress.levels[0], level().map);
        assertEquals(0, view.getMState().potions);

        activity.onActivityResult(5072316, Activity.RESULT_OK, new Intent().putExtra("mMusic", false).putExtra("mSound", false));
        assertFalse(view.getMMusic());
        assertFalse(view.getMSound());

        board.level = 5;
        board.headCounter = 3;
        board.levelManager.levels[7].life = 2;
        // Reset data clears every level, the level index and the kill counter.
        activity.onActivityResult(5072316, Activity.RESULT_OK, new Intent().putExtra("mResetData", true));
        assertEquals(0, board.level);
        assertEquals(0, board.headCounter);
        assertEquals(0, board.levelManager.levels[7].life);

        // The result is applied first, and then the activity finishes.
        activity.onActivityResult(3399492, Activity.RESULT_OK, new Intent().putExtra("mMainMenu", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensOptionsWithTheSettings() {
        open(new Intent());
        view.setMSound(false);
        activity.onBackPressed();
        Intent options = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OptionsActivity.class.getName(), options.getComponent().getClassName());
        assertFalse(options.getBooleanExtra("mSound", true));
        assertTrue(options.getBooleanExtra("mMusic", false));
        assertTrue(view.getMDoNothing());
    }

    @Test
    public void pauseSavesAndANewPlayScreenLoadsIt() {
        // Two steps right put hunter 0 on the diamond at (1,3) and hunter 1 at (3,3), beside the
        // monster.
        openMap(0, "C.S.S", "", "C..R");
        swipe(4);
        swipe(4);
        level().map[3][4] = '.';
        // The monster is moved by hand, and after reopening its object must report the new cell.
        level().map[5][6] = 'R';
        level().life = 2;
        level().energy = 1;
        level().weapon = 3;
        level().unlocked = true;
        view.setMMusic(false);
        view.setMSound(false);
        char[][] saved = new char[11][];
        for (int r = 0; r < 11; r++) {
            saved[r] = level().map[r].clone();
        }
        // Pausing saves settings and progress, and the new activity, opened with no level extra,
        // loads them.
        controller.pause().stop().destroy();

        open(new Intent());
        assertEquals(2, board.level);
        assertArrayEquals(saved, level().map);
        assertEquals(5, level().objects[0].row);
        assertEquals(6, level().objects[0].col);
        assertEquals(2, level().life);
        assertEquals(1, level().energy);
        assertEquals(3, view.getMState().crowns);
        assertTrue(level().unlocked);
        assertFalse(view.getMMusic());
        assertFalse(view.getMSound());
        // The diamond left on the map is the last one.
        swipe(4);
        swipe(4);
        assertTrue(level().solved);
    }

    @Test
    public void musicFollowsTheSetting() {
        open(new Intent());
        // Music starts with the activity while the setting is on and pauses with it. Once Options
        // has turned it off, it stays off after resume.
        assertTrue(view.getMMusicSound().music.isPlaying());
        controller.pause();
        assertFalse(view.getMMusicSound().music.isPlaying());
        activity.onActivityResult(5072316, Activity.RESULT_OK, new Intent().putExtra("mMusic", false));
        controller.resume();
        assertFalse(view.getMMusicSound().music.isPlaying());
    }
}
