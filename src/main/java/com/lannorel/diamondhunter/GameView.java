/*
 * Runs the game on a SurfaceView: it owns the Board, StatusBar, AudioPlayer and GesturePair, saves
 * settings and per-level progress to SharedPreferences and loads them back, and drives a render
 * thread. The first surfaceChanged creates and starts a GameThread, later ones only rerun
 * initGame, and surfaceDestroyed stops and joins it. Each loop pass locks the canvas and the
 * surface holder's monitor, then either redraws a frozen board while doNothing is set or runs a
 * full frame. A full frame advances the board by the elapsed milliseconds, refreshes the status
 * bar after a win, starts the next or replay activity, and applies pending swipes.
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.game.AudioPlayer;
import app.game.Board;
import app.game.GesturePair;
import app.game.LevelState;
import app.game.MotionState;
import app.game.StatusBar;

public final class GameView extends SurfaceView implements SurfaceHolder.Callback {
    public StatusBar state;
    public Board board;
    /**
     * Wall-clock milliseconds of the last frame; drawFrame subtracts it to get the step, and
     * initGame and the frozen branch reset it so a pause or resize does not turn into one huge
     * step.
     */
    public long lastTime;
    /**
     * Becomes true once initGame has sized the board and laid out the status bar, so later surface
     * changes skip that layout.
     */
    public boolean isInit;
    public SurfaceHolder surfaceHolder;

    public boolean sound = true;
    public AudioPlayer musicSound;

    public final void setMSound(boolean sound) {
        this.sound = sound;
    }

    public final void setMMusicSound(AudioPlayer musicSound) {
        this.musicSound = musicSound;
    }

    public final AudioPlayer getMMusicSound() {
        return musicSound;
    }

    public final boolean getMSound() {
        return this.sound;
    }

    /**
     * Frees both the music player and the sound pool of the shared AudioPlayer.
     */
    public final void releaseSounds() {
        AudioPlayer player = this.musicSound;
        player.music.release();
        player.soundPool.release();
    }

    public final void setMMusic(boolean music) {
        this.music = music;
    }

    public boolean music = true;

    public final boolean getMMusic() {
        return this.music;
    }

    public final void setMDoNothing(boolean doNothing) {
        this.doNothing = doNothing;
    }

    /**
     * While true, the run loop renders the board with zero elapsed time and skips win checks,
     * activity launches and swipes; drawFrame sets it before starting the next or replay activity.
     */
    public boolean doNothing = false;

    public final boolean getMDoNothing() {
        return this.doNothing;
    }

    /**
     * Needs the board built by the constructor; global keys use defaults, and per-level keys are
     * prefixed with the level's name, e.g. a level named "L1" reads "L1_mLife".
     */
    public final void loadSettings(SharedPreferences settings) {
        this.music = settings.getBoolean("mMusic", true);
        this.sound = settings.getBoolean("mSound", true);
        this.doNothing = settings.getBoolean("mDoNothing", false);
        Board board = this.board;
        board.level = settings.getInt("mLevel", 0);
        board.headCounter = settings.getInt("mHeadCounter", 0);
        LevelState[] levels = board.levelManager.levels;
        for (int index = 0; index < 20; index++) {
            LevelState level = levels[index];
            level.unlocked = settings.getBoolean(level.name + "_mUnlocked", false);
            // Life, energy, weapon and head counter default to the level's in-memory values, so a
            // missing key leaves them unchanged, while unlocked defaults to false and previous
            // direction to 5.
            level.life = settings.getInt(level.name + "_mLife", level.life);
            level.energy = settings.getInt(level.name + "_mEnergy", level.energy);
            level.weapon = settings.getInt(level.name + "_mWeapon", level.weapon);
            level.headCounter = settings.getInt(level.name + "_mHeadCounter", level.headCounter);
            level.previousDirection = settings.getInt(level.name + "_mPreviousDirection", 5);
            // Without a saved map, the level keeps its current map, diamond count and monster
            // count.
            String map = settings.getString(level.name + "_mMap", null);
            if (map != null) {
                // The map is stored row by row, 11 rows of 15 cells; every 'R' cell is also recorded in
                // positions, and the diamonds still on the map are counted again
                int count = 0;
                level.diamondCount = 0;
                for (int row = 0; row < 11; row++) {
                    for (int col = 0; col < 15; col++) {
                        // Row-major index, e.g. row 2, col 3 reads character 2*15+3 = 33; the
                        // string must hold at least 165 characters.
                        level.map[row][col] = map.charAt(row * 15 + col);
                        if (level.map[row][col] == 'R') {
                            // The objects array must have a slot for every 'R' cell; the final
                            // count becomes the monster count.
                            MotionState[] positions = level.objects;
                            positions[count].row = row;
                            positions[count].col = col;
                            count++;
                        }
                        if (level.map[row][col] == 'S' || level.map[row][col] == 'A') {
                            level.diamondCount++;
                        }
                    }
                }
                level.monsterCount = count;
            }
        }
    }

    /**
     * Writes the same keys that loadSettings reads, but does not call apply; saveSettings does
     * that.
     */
    public final void saveState(SharedPreferences.Editor editor) {
        editor.putBoolean("mMusic", this.music);
        editor.putBoolean("mSound", this.sound);
        editor.putBoolean("mDoNothing", this.doNothing);
        Board board = this.board;
        editor.putInt("mLevel", board.level);
        editor.putInt("mHeadCounter", board.headCounter);
        int[][] cells = board.markedCells;
        LevelState[] levels = board.levelManager.levels;
        // The two marked cells are written into the current level's map as 'C'
        levels[board.level].map[cells[0][0]][cells[0][1]] = 'C';
        levels[board.level].map[cells[1][0]][cells[1][1]] = 'C';
        // The board's current direction is copied into the level so the loop below saves it with
        // the level.
        levels[board.level].previousDirection = board.previousDirection;
        // All 20 levels are written on every save, not just the current one.
        for (int index = 0; index < 20; index++) {
            LevelState level = levels[index];
            editor.putBoolean(level.name + "_mUnlocked", level.unlocked);
            editor.putInt(level.name + "_mLife", level.life);
            editor.putInt(level.name + "_mEnergy", level.energy);
            editor.putInt(level.name + "_mWeapon", level.weapon);
            editor.putInt(level.name + "_mHeadCounter", level.headCounter);
            editor.putInt(level.name + "_mPreviousDirection", level.previousDirection);
            // Concatenating rows 0 to 10 in order gives the row-major string loadSettings reads
            // back at row*15+col, 165 characters for 15-cell rows.
            String map = String.copyValueOf(level.map[0]) + String.copyValueOf(level.map[1]) + String.copyValueOf(level.map[2])
                    + String.copyValueOf(level.map[3]) + String.copyValueOf(level.map[4]) + String.copyValueOf(level.map[5])
                    + String.copyValueOf(level.map[6]) + String.copyValueOf(level.map[7]) + String.copyValueOf(level.map[8])
                    + String.copyValueOf(level.map[9]) + String.copyValueOf(level.map[10]);
            editor.putString(level.name + "_mMap", map);
        }
    }

    public final void saveSettings(SharedPreferences.Editor editor) {
        // The same monitor the render loop holds for each frame, so the state is not written in
        // the middle of a frame.
        synchronized (this.surfaceHolder) {
            this.saveState(editor);
            editor.apply();
        }
    }

    /**
     * Copies the current level's life, energy and weapon into the status bar's potions, keys and
     * crowns; the level shown is 1-based, so board level 0 displays as 1.
     */
    public final void updateState() {
        LevelState[] levels = this.board.levelManager.levels;
        int level = this.board.level;
        this.state.potions = levels[level].life;
        this.state.keys = levels[level].energy;
        this.state.crowns = levels[level].weapon;
        this.state.level = level + 1;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // initGame runs before start, so the board is sized before the thread draws its first
        // frame.
        if (this.gameThread == null) {
            this.surfaceHolder = holder;
            this.gameThread = new GameThread();
            this.gameThread.initGame(width, height);
            this.gameThread.running = true;
            this.gameThread.start();
        } else {
            // On a later change isInit is already true, so initGame only resets lastTime.
            this.surfaceHolder = holder;
            this.gameThread.initGame(width, height);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.gameThread != null) {
            // The flag is volatile, so the loop sees the change on its next check and ends.
            this.gameThread.running = false;
        }

        boolean retry = true;

        while (retry) {
            try {
                if (this.gameThread != null) {
                    this.gameThread.join();
                }

                retry = false;
            } catch (InterruptedException e) {
                continue;
            } finally {
                // Clearing the reference lets the next surfaceChanged create and start a new
                // thread.
                this.gameThread = null;
            }
        }

    }

    public final SurfaceHolder getMSurfaceHolder() {
        return this.surfaceHolder;
    }

    public final GameThread getMGameThread() {
        return this.gameThread;
    }

    public final boolean getMIsInit() {
        return this.isInit;
    }

    public final void setMIsInit(boolean isInit) {
        this.isInit = isInit;
    }

    /**
     * Registers this view for surface callbacks; the Board is given the same AudioPlayer the view
     * releases in releaseSounds.
     */
    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceHolder holder = this.getHolder();
        holder.addCallback(this);
        this.surfaceHolder = holder;
        this.musicSound = new AudioPlayer(context);
        this.gesture = new GesturePair();
        Resources res = context.getResources();
        AudioPlayer player = this.musicSound;
        this.board = new Board(res, player);
        this.state = new StatusBar(res);
    }

    public final Board getMBoard() {
        return this.board;
    }

    public final StatusBar getMState() {
        return this.state;
    }

    public final void setMGesture(GesturePair gesture) {
        this.gesture = gesture;
    }

    public Activity playActivity;
    public GameThread gameThread;
    public GesturePair gesture;

    public final Activity getMPlayActivity() {
        return this.playActivity;
    }

    public final GesturePair getMGesture() {
        return this.gesture;
    }

    public final void setMBoard(Board board) {
        this.board = board;
    }

    public final void setMState(StatusBar state) {
        this.state = state;
    }

    public final long getMLastTime() {
        return this.lastTime;
    }

    public final void setMLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public final void setMSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public final void setMGameThread(GameThread thread) {
        this.gameThread = thread;
    }

    public final void setMPlayActivity(Activity playActivity) {
        this.playActivity = playActivity;
    }

    public final class GameThread extends Thread {
        /**
         * Written from the UI thread's surface callbacks and read by this thread's loop.
         */
        public volatile boolean running;

        /**
         * Holds the holder lock so layout does not run during a frame; only the first call resizes
         * the board and lays out the status bar from the current level, and every call resets
         * lastTime.
         */
        public final void initGame(int width, int height) {
            SurfaceHolder holder = GameView.this.getMSurfaceHolder();
            GameView view = GameView.this;
            synchronized (holder) {
                if (!view.getMIsInit()) {
                    view.getMBoard().resize(width, height);
                    Board board = view.getMBoard();
                    LevelState current = board.levelManager.levels[board.level];
                    view.getMState().layout(width, height, current.life, current.energy, current.weapon, board.level + 1);
                    view.setMIsInit(true);
                }

                view.setMLastTime(System.currentTimeMillis());
            }
        }

        public final void drawFrame(Canvas canvas) {
            long now = System.currentTimeMillis();
            // Elapsed milliseconds as a float, e.g. a previous frame at 1000 and now 1016 gives
            // 16.
            float elapsed = now - GameView.this.getMLastTime();
            GameView.this.setMLastTime(now);
            GameView.this.getMBoard().render(canvas, elapsed, GameView.this.getMSound());
            if (GameView.this.getMBoard().levelWon) {
                GameView.this.updateState();
            }

            Intent intent;
            // doNothing is set and the flag cleared before the launch, so later frames freeze and
            // the activity starts only once; both launches use request code 3399492.
            if (GameView.this.getMBoard().nextRequested) {
                intent = new Intent(GameView.this.getMPlayActivity(), NextActivity.class);
                GameView.this.setMDoNothing(true);
                GameView.this.board.nextRequested = false;
                Activity activity = GameView.this.getMPlayActivity();
                activity.startActivityForResult(intent, 3399492);
            }

            if (GameView.this.getMBoard().replayRequested) {
                intent = new Intent(GameView.this.getMPlayActivity(), ReplayActivity.class);
                GameView.this.setMDoNothing(true);
                GameView.this.board.replayRequested = false;
                Activity activity = GameView.this.getMPlayActivity();
                activity.startActivityForResult(intent, 3399492);
            }

            // Swipes are applied only when not paused; the second is read after the first, so if
            // both are pending the second's direction wins, and reset clears each so it is used
            // once.
            if (!GameView.this.getMBoard().paused) {
                if (GameView.this.getMGesture().first.swipeCount > 0) {
                    GameView.this.getMBoard().direction = GameView.this.getMGesture().first.direction;
                    GameView.this.getMGesture().first.reset();
                }

                if (GameView.this.getMGesture().second.swipeCount > 0) {
                    GameView.this.getMBoard().direction = GameView.this.getMGesture().second.direction;
                    GameView.this.getMGesture().second.reset();
                }
            }

            // Drawn after the board so the status bar sits on top of it.
            GameView.this.getMState().draw(canvas);
        }

        @Override
        public void run() {
            while (this.running) {
                Canvas canvas = null;
                // A NullPointerException anywhere in the pass is caught and that frame is skipped;
                // the canvas is posted only if it was obtained.
                try {
                    canvas = GameView.this.getMSurfaceHolder().lockCanvas(null);
                    SurfaceHolder holder = GameView.this.getMSurfaceHolder();
                    GameView view = GameView.this;
                    synchronized (holder) {
                        // Frozen branch: lastTime keeps moving so the first real frame after it
                        // gets a small step, and the board is drawn with zero elapsed time.
                        if (view.getMDoNothing()) {
                            GameView.this.setMLastTime(System.currentTimeMillis());
                            GameView.this.getMBoard().render(canvas, 0.0F, GameView.this.getMSound());
                            GameView.this.getMState().draw(canvas);
                        } else {
                            this.drawFrame(canvas);
                        }
                    }
                } catch (NullPointerException ex) {
                    // The frame is skipped
                } finally {
                    if (canvas != null) {
                        GameView.this.getMSurfaceHolder().unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }
}
