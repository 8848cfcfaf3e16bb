/*
 * Per-level play state: an 11 by 15 character map, up to four moving objects, and the counters
 * that LevelManager resets and fills.
 */
package app.game;

public final class LevelState {
    public String name = "";
    public char[][] map;
    public MotionState[] objects;
    public int life;
    public int energy;
    public int weapon;
    public int previousDirection;
    public int headCounter;
    public boolean unlocked;
    public int diamondCount;
    public int monsterCount;
    public boolean failed;
    public boolean solved;

    public LevelState() {
        map = new char[11][]; // 11 rows
        for (int i = 0; i < 11; i++) {
            map[i] = new char[15]; // 15 columns
        }

        // LevelManager.loadLevel uses monsterCount as the index here, so a map may hold at most
        // four 'R' cells.
        objects = new MotionState[4]; // 4 objects (max)
        for (int i2 = 0; i2 < 4; i2++) {
            objects[i2] = new MotionState();
        }

        previousDirection = 5; // No direction
    }
}
