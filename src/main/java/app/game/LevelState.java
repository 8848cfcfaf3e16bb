package app.game;

/**
 * One level: an 11-row by 15-column grid, up to four moving objects, and its counters.
 */
public final class LevelState {
    public String name = "";
    public char[][] grid;
    public MotionState[] objects;
    public int stepCount;
    public int timer;
    public int score;
    public int moves;
    public int diamondCount;
    public int rockCount;
    public boolean failed;
    public boolean solved;

    public LevelState() {
        char[][] cArr = new char[11][]; // 11 rows
        for (int i = 0; i < 11; i++) {
            cArr[i] = new char[15]; // 15 columns
        }
        grid = cArr;

        MotionState[] motionStateArr = new MotionState[4]; // 4 objects (max)
        for (int i2 = 0; i2 < 4; i2++) {
            motionStateArr[i2] = new MotionState();
        }
        objects = motionStateArr;

        // Matches the value resetLevel restores.
        moves = 5; // Default moves
    }
}
