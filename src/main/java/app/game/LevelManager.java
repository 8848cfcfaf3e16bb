package app.game;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds twenty levels from LevelData, naming each one from LEVEL_NAMES by index.
 */
public final class LevelManager {
    public LevelState[] levels;
    public LevelData progress;

    static {
        LEVEL_NAMES = new String[]{
                "L1",
                "L2",
                "L3",
                "L4",
                "L5",
                "L6",
                "L7",
                "L8",
                "L9",
                "L10",
                "L11",
                "L12",
                "L13",
                "L14",
                "L15",
                "L16",
                "L17",
                "L18",
                "L19",
                "L20"
        };
    }

    public static final String[] LEVEL_NAMES;

    /**
     * LEVEL_NAMES, progress.levels and progress.timeLimits must each cover all twenty levels, or
     * indexing throws.
     */
    public LevelManager() {
        levels = new LevelState[20];
        for (int i4 = 0; i4 < 20; i4++) {
            levels[i4] = new LevelState();
        }
        progress = new LevelData();

        int i5 = 0;
        while (true) {
            int i = i5 + 1;
            LevelState levelState = levels[i5];
            String name = LEVEL_NAMES[i5];
            Objects.requireNonNull(levelState);
            Intrinsics.checkNotNullParameter(name, "<set-?>");

            levelState.name = name;

            // Load level
            loadLevel(i5);

            if (i >= 20) {
                return;
            }
            i5 = i;
        }
    }

    /**
     * Copies level i's map from progress and counts diamonds ('S' or 'A') and monsters ('R'). The
     * counters are only added to, so they must be zero beforehand, as resetLevel ensures.
     */
    public final void loadLevel(int i) {
        int i2 = 0;
        while (true) {
            int i3 = i2 + 1;
            // Inner loop over the 15 columns
            int i4 = 0;
            while (true) {
                int i5 = i4 + 1;

                // Set grid cell
                levels[i].map[i2][i4] = progress.levels[i][i2][i4];

                // Count diamonds
                if (levels[i].map[i2][i4] == 'S' || levels[i].map[i2][i4] == 'A') {
                    levels[i].diamondCount++;
                }

                // Count monsters (objects)
                if (levels[i].map[i2][i4] == 'R') {
                    // monsterCount is also the object index, so a level allows at most four 'R'
                    // cells. A fifth would index past objects[3].
                    int i6 = levels[i].monsterCount;

                    // Set object position (row=i2, col=i4)
                    levels[i].objects[i6].row = i2;
                    levels[i].objects[i6].col = i4;

                    // The level name is checked but not stored on the object
                    MotionState motionState = levels[i].objects[i6];
                    String name = levels[i].name;
                    Objects.requireNonNull(motionState);
                    Intrinsics.checkNotNullParameter(name, "<set-?>");

                    // Set the monster's step time
                    levels[i].objects[i6].stepTime = progress.timeLimits[i][i6];

                    // Increment monster count
                    levels[i].monsterCount++;
                }

                if (i5 >= 15) {
                    break; // End inner loop
                }
                i4 = i5;
            }

            if (i3 >= 11) {
                return; // Outer loop finishes after 11 iterations
            }
            i2 = i3;
        }
    }

    /**
     * Zeroes the counters before loadLevel, which would otherwise add to the old diamond and monster
     * counts.
     */
    public final void resetLevel(int i) {
        LevelState level = levels[i];

        // Reset state variables
        level.life = 0;
        level.weapon = 0;
        level.energy = 0;
        level.headCounter = 0;
        level.unlocked = false;
        level.diamondCount = 0;
        level.monsterCount = 0;
        level.failed = false;
        level.solved = false;
        level.previousDirection = 5;

        // Re-load level data
        loadLevel(i);
    }
}
