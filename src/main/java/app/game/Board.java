/*
 * Runs one level of play on a grid of characters that is edited in place. startLevel finds the
 * hunters, and render is called once per frame: it applies at most one queued move, advances the
 * monsters and effect animations, and then draws. markedCells must always hold the cells of the
 * two 'C' characters, because moves read hunter positions from it rather than searching the map.
 * Outcomes are left as flags for the caller. paused stops all further updates, while nextRequested
 * and replayRequested mark a solved or a lost level.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The play field: the current level's 11 by 15 cells, the two hunters that move together, the
 * monsters that step toward them on their timers, and the effects, all drawn scaled to the screen.
 */
public final class Board {
    public Resources resources;
    public AudioPlayer player;
    public LevelManager levelManager;
    public SpriteAssets sprites;
    public EffectManager effects;
    public PlayBackground screens;
    public BitmapFactory.Options bitmapOptions;
    /**
     * Decoded once in the constructor; spriteOf returns it for 'C'.
     */
    public Bitmap hunter;

    /**
     * Index into levelManager.levels, 0 to 19; every method reaches the current level through it.
     */
    public int level;
    /**
     * Monsters killed with a crown over the whole session, counted beside each level's own
     * headCounter in fight; PlayActivity zeroes it when all data is reset.
     */
    public int headCounter;
    // Row and column of the two hunters.
    public int[][] markedCells = new int[2][2];
    // Direction codes: 1 up, 2 down, 3 left, 4 right, 5 none.
    public int direction = 5;
    public int previousDirection = 5;

    /**
     * Cleared at the start of every render and raised by a pickup, an opened lock, the last
     * diamond, or a fight that the hunter survives.
     */
    public boolean levelWon;
    public boolean nextRequested;
    public boolean replayRequested;
    /**
     * While true, render still draws but moves nothing and freezes the effect animations; a solved
     * or lost level sets it, and startLevel clears it.
     */
    public boolean paused;
    /**
     * Copy of the flag passed to the latest render, so play follows the setting from the next
     * frame on.
     */
    public boolean sound;
    /**
     * One Rect reused by cellRect and by the effect drawing, so each result must be drawn before
     * the next call overwrites it.
     */
    public Rect cell = new Rect();

    public Board(Resources resources, AudioPlayer player) {
        Intrinsics.checkNotNullParameter(resources, "res");
        this.resources = resources;
        this.player = player;
        this.levelManager = new LevelManager();
        this.sprites = new SpriteAssets(resources);
        this.effects = new EffectManager(resources);
        this.screens = new PlayBackground(resources);
        this.bitmapOptions = this.screens.bitmapOptions;
        this.hunter = BitmapFactory.decodeResource(resources, R.drawable.hunter);
    }

    /**
     * Finds the two hunters of the current level and clears what the last level left behind.
     */
    public final void startLevel() {
        LevelState state = levelManager.levels[level];
        // The scan is row-major, so hunter 0 is the upper 'C', or the left one when both share a
        // row; a third 'C' is not tracked.
        int found = 0;
        for (int row = 0; row < 11; row++) {
            for (int col = 0; col < 15; col++) {
                if (state.map[row][col] == 'C' && found < 2) {
                    markedCells[found][0] = row;
                    markedCells[found][1] = col;
                    found++;
                }
            }
        }
        levelWon = false;
        nextRequested = false;
        replayRequested = false;
        paused = false;
        direction = 5;
        // Restores the last applied direction kept in the level state, while any queued swipe is
        // dropped.
        previousDirection = state.previousDirection;
        effects.clearEffects();
        // Makes the next render rebuild the background for this map.
        screens.loaded = false;
    }

    public final void resize(int width, int height) {
        screens.screenPixelWidth = width;
        screens.screenPixelHeight = height;
        // A cell is the screen split into 15 columns and 11 rows, so 300 by 220 gives 20 by 20
        // pixels; the stale background is rebuilt at the new scale.
        screens.scaleX = width / 15f;
        screens.scaleY = height / 11f;
        screens.loaded = false;
    }

    /**
     * Draws the walls, which never change, onto the background.
     */
    public final void draw(Canvas canvas) {
        // Goes through cellRect, so it depends on the scale that resize has set.
        char[][] map = levelManager.levels[level].map;
        for (int row = 0; row < 11; row++) {
            for (int col = 0; col < 15; col++) {
                if (map[row][col] == 'W') {
                    canvas.drawBitmap(sprites.wall, null, cellRect(row, col), null);
                }
            }
        }
    }

    /**
     * Advances the game by elapsed milliseconds and draws the result. The swipe, the monsters and
     * the effect timers are skipped while paused, but the background, the cell sprites and the
     * effects are drawn in every case.
     */
    public final void render(Canvas canvas, float elapsed, boolean sound) {
        levelWon = false;
        this.sound = sound;
        LevelState state = levelManager.levels[level];

        if (!paused) {
            // Codes outside 1 to 4, such as the idle 5, move nothing.
            if (direction >= 1 && direction <= 4) {
                int dRow = direction == 1 ? -1 : (direction == 2 ? 1 : 0);
                int dCol = direction == 3 ? -1 : (direction == 4 ? 1 : 0);
                // Hunters move in index order, and the loop stops once a move pauses the level. A
                // hunter blocked by the other stays put even if the other then moves away.
                for (int i = 0; i < 2 && !paused; i++) {
                    moveHunter(state, i, dRow, dCol);
                }
                previousDirection = direction;
                // The direction is consumed, so one swipe gives exactly one step however many
                // frames follow.
                direction = 5;
            }

            for (int i = 0; i < state.monsterCount && !paused; i++) {
                stepMonster(state, state.objects[i], elapsed);
            }

            for (EffectSlot slot : effects.effects) {
                if (slot.active) {
                    slot.elapsed += elapsed;
                    // Each 100 ms of stored time shows one more frame, and the effect ends on
                    // reaching frame 4. Example: 250 ms leaves frame 2 with 50 ms over. Another
                    // 250 ms makes 300, which passes frames 3 and 4, so the effect ends.
                    while (slot.active && slot.elapsed >= 100f) {
                        slot.elapsed -= 100f;
                        slot.frameIndex++;
                        slot.active = slot.frameIndex < 4;
                    }
                }
            }
        }

        // Rebuilt whenever loaded is false, as startLevel and resize leave it.
        if (!screens.loaded) {
            new BackgroundDrawer(this).run();
            screens.loaded = true;
        }
        canvas.drawBitmap(screens.getNewImage(), 0, 0, null);

        for (int row = 0; row < 11; row++) {
            for (int col = 0; col < 15; col++) {
                // 'W' and '.' have no sprite, so walls show only through the background bitmap
                // drawn just above.
                Bitmap sprite = spriteOf(state.map[row][col]);
                if (sprite != null) {
                    canvas.drawBitmap(sprite, null, cellRect(row, col), null);
                }
            }
        }

        for (EffectSlot slot : effects.effects) {
            if (slot.active) {
                // Type 0 is spawned on a wall bump, 1 on a diamond and 2 at a fight; any other
                // type falls through to the monster frames.
                FrameSet frames = slot.type == 0 ? effects.wallFrames : (slot.type == 1 ? effects.splashFrames : effects.monsterFrames);
                cell.set(slot.x, slot.y, slot.x + (int) screens.scaleX, slot.y + (int) screens.scaleY);
                canvas.drawBitmap(frames.frames[slot.frameIndex], null, cell, null);
            }
        }
    }

    /**
     * Moves hunter i one cell, taking what it enters. A wall, the other hunter, a lock without a key
     * or a monster keeps it where it is.
     */
    public final void moveHunter(LevelState state, int i, int dRow, int dCol) {
        // There is no bounds check: the wall border around a map keeps row+dRow and col+dCol
        // inside the 11 by 15 grid.
        int row = markedCells[i][0];
        int col = markedCells[i][1];
        int toRow = row + dRow;
        int toCol = col + dCol;

        switch (state.map[toRow][toCol]) {
            case 'W':
                spawn(toRow, toCol, 0);
                return;
            case 'C':
                return;
            case 'R':
                // The fight uses the monster's cell, and the hunter stays where it is whatever the
                // outcome, even when a crown clears that cell.
                fight(state, toRow, toCol);
                return;
            case 'L':
                // With no key the lock blocks like a wall, but without an effect.
                if (state.energy <= 0) {
                    return;
                }
                state.energy--;
                state.unlocked = true;
                levelWon = true;
                play(4);
                break;
            case 'P':
                state.life++;
                levelWon = true;
                play(0);
                break;
            case 'K':
                state.energy++;
                levelWon = true;
                play(0);
                break;
            case 'X':
                state.weapon++;
                levelWon = true;
                play(0);
                break;
            case 'S':
            case 'A':
                // Both diamond kinds count the same. The last one solves and pauses the level,
                // which also cancels the other hunter's step in this frame, although this hunter
                // still moves onto the cell.
                state.diamondCount--;
                play(1);
                spawn(toRow, toCol, 1);
                if (state.diamondCount == 0) {
                    state.solved = true;
                    nextRequested = true;
                    paused = true;
                    levelWon = true;
                    play(3);
                }
                break;
            default:
                break;
        }

        // The cell left becomes floor and the one entered becomes 'C', which keeps markedCells in
        // step with the map.
        state.map[row][col] = '.';
        state.map[toRow][toCol] = 'C';
        markedCells[i][0] = toRow;
        markedCells[i][1] = toCol;
    }

    /**
     * Once its timer runs out, a live monster steps toward the nearer hunter, along the longer
     * distance first.
     */
    public final void stepMonster(LevelState state, MotionState monster, float elapsed) {
        // Skips a monster that has no step time, and also one whose map cell no longer shows 'R'.
        if (monster.stepTime <= 0 || state.map[monster.row][monster.col] != 'R') {
            return;
        }
        monster.waited += elapsed;
        if (monster.waited < monster.stepTime) {
            return;
        }
        // waited is set to zero rather than reduced, so time past the step is lost: with 500 ms
        // steps, a 600 ms frame moves once and the next wait starts from zero.
        monster.waited = 0;

        // Picks the nearer hunter by row plus column distance; a tie goes to hunter 0.
        int h = distance(monster, 0) <= distance(monster, 1) ? 0 : 1;
        int dRow = Integer.signum(markedCells[h][0] - monster.row);
        int dCol = Integer.signum(markedCells[h][1] - monster.col);
        // Rows go first when their gap is at least the column gap, and the other axis is tried if
        // that step fails or has no gap. Example: from (3,5) toward (1,1) the gaps are 2 and 4, so
        // it tries (3,4) first and moves up to (2,5) if that cell is a wall.
        boolean rowsFirst = Math.abs(markedCells[h][0] - monster.row) >= Math.abs(markedCells[h][1] - monster.col);
        if (!stepMonsterTo(state, monster, rowsFirst ? dRow : 0, rowsFirst ? 0 : dCol)) {
            stepMonsterTo(state, monster, rowsFirst ? 0 : dRow, rowsFirst ? dCol : 0);
        }
    }

    /**
     * Returns true when the monster moved or met a hunter, and false for a zero step or a target
     * other than floor. So monsters never enter walls, pickups, locks or each other.
     */
    public final boolean stepMonsterTo(LevelState state, MotionState monster, int dRow, int dCol) {
        int toRow = monster.row + dRow;
        int toCol = monster.col + dCol;
        if (dRow == 0 && dCol == 0) {
            return false;
        }
        if (state.map[toRow][toCol] == 'C') {
            // The monster stays on its own cell for the fight; a crown turns that cell to floor.
            fight(state, monster.row, monster.col);
            return true;
        }
        if (state.map[toRow][toCol] != '.') {
            return false;
        }
        state.map[monster.row][monster.col] = '.';
        state.map[toRow][toCol] = 'R';
        monster.row = toRow;
        monster.col = toCol;
        return true;
    }

    public final int distance(MotionState monster, int i) {
        return Math.abs(markedCells[i][0] - monster.row) + Math.abs(markedCells[i][1] - monster.col);
    }

    /**
     * A hunter meets the monster at (row, col): a crown kills it, else a potion is spent, else the
     * level is lost.
     */
    public final void fight(LevelState state, int row, int col) {
        play(2);
        spawn(row, col, 2);
        if (state.weapon > 0) {
            state.weapon--;
            state.map[row][col] = '.';
            // The dead monster points at the corner wall, so it is never taken for a live one.
            for (MotionState monster : state.objects) {
                if (monster.row == row && monster.col == col) {
                    monster.row = 0;
                    monster.col = 0;
                }
            }
            state.headCounter++;
            headCounter++;
            levelWon = true;
        } else if (state.life > 0) {
            state.life--;
            levelWon = true;
        } else {
            state.failed = true;
            replayRequested = true;
            paused = true;
        }
    }

    public final Bitmap spriteOf(char c) {
        switch (c) {
            case 'S': return sprites.diamondBlue;
            case 'A': return sprites.diamondPurple;
            case 'P': return sprites.potion;
            case 'K': return sprites.key;
            case 'X': return sprites.crown;
            case 'L': return sprites.lock;
            case 'R': return sprites.monster;
            case 'C': return hunter;
            default: return null;
        }
    }

    public final Rect cellRect(int row, int col) {
        // Example with 20 px cells: (2,3) gives left 60, top 40, right 80 and bottom 60. The
        // returned object is the shared cell field.
        cell.set((int) (col * screens.scaleX), (int) (row * screens.scaleY),
                (int) ((col + 1) * screens.scaleX), (int) ((row + 1) * screens.scaleY));
        return cell;
    }

    public final void spawn(int row, int col, int type) {
        // Effects store the pixel top-left corner of the cell, taken at the current scale.
        effects.spawnEffect((int) (col * screens.scaleX), (int) (row * screens.scaleY), type);
    }

    /**
     * Index into player.soundIds: 0 for potion, key and crown, 1 for a diamond, 2 for a fight, 3
     * for a solved level, 4 for an opened lock.
     */
    public final void play(int sound) {
        if (this.sound) {
            player.soundPool.play(player.soundIds[sound], 1, 1, 1, 0, 1);
        }
    }
}
