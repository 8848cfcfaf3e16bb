/*
 * Level layouts are kept as text and cut into character grids, alongside the monster step times
 * used with them. Each map is a text block that map splits into one char array per line, so a
 * layout as written is exactly the grid its level starts from. Both tables are indexed by level
 * number minus one.
 */
package app.game;

/**
 * Twenty levels of 11 rows x 15 columns. Legend: . floor, W wall, S/A diamond, P potion, K key,
 * X crown, L lock, R monster, C hunter. timeLimits[i][k] is the step time in ms of the k-th R
 * (row-major order); 0 means that monster never moves.
 */
public final class LevelData {
    /**
     * Board expects each layout to be 11 lines of 15 characters inside a wall border, since it
     * moves pieces without bounds checks and parks dead monsters on the corner (0,0). The lines
     * are indented in the source, but the closing quotes sit on the last line. So the shared
     * indentation is stripped, each row starts at its first W, and no empty line follows.
     */
    public char[][][] levels = {
        // 1: First steps
        map("""
        WWWWWWWWWWWWWWW
        W.............W
        W.............W
        W..C....S.....W
        W.............W
        W..........S..W
        W.............W
        W..C....S.....W
        W.............W
        W.............W
        WWWWWWWWWWWWWWW"""),
        // 2: Key and lock
        map("""
        WWWWWWWWWWWWWWW
        W......W......W
        W..C...W..S...W
        W......W......W
        W......W......W
        W..K...L......W
        W......W......W
        W......W......W
        W..C...W..S...W
        W......W......W
        WWWWWWWWWWWWWWW"""),
        // 3: Nested vault
        map("""
        WWWWWWWWWWWWWWW
        W.C.........K.W
        W.............W
        W..WWWWLWWWW..W
        W..W.......W..W
        W..W.WWLWW.W..W
        W..W.W.A.W.W..W
        W..W.WWWWW.W..W
        W..WWWWWWWWW..W
        W.C.....A...K.W
        WWWWWWWWWWWWWWW"""),
        // 4: Potions
        map("""
        WWWWWWWWWWWWWWW
        W...S..WWWWWWWW
        W......WWWWWWWW
        W......WRRRRWWW
        W......W....WWW
        W......W...PWWW
        W......WP...WWW
        W......W....WWW
        W......W..P.WWW
        W..C...W.C..WWW
        WWWWWWWWWWWWWWW"""),
        // 5: Crown
        map("""
        WWWWWWWWWWWWWWW
        W.....W.......W
        W.C...W...S...W
        W.....W.......W
        W.X...W.......W
        W.....R.......W
        W.....W.......W
        W...S.W...S...W
        W.C...W.......W
        W.....W.......W
        WWWWWWWWWWWWWWW"""),
        // 6: Mines
        map("""
        WWWWWWWWWWWWWWW
        WS....SW......W
        W......W......W
        W..W...W..R...W
        W......W.....RW
        W..C...WR.C...W
        W...W..W......W
        W......W...R..W
        W......W......W
        WS....SW......W
        WWWWWWWWWWWWWWW"""),
        // 7: Crown and key
        map("""
        WWWWWWWWWWWWWWW
        W.....W.......W
        W.C.X.W.WWWWW.W
        W.....W.W.K.W.W
        WWW.WWW.W...W.W
        W.......WWRWW.W
        W.WWWWW.......W
        W.W...W.WWWLWWW
        W.W.S.L.W..A..W
        W.C...W.W.....W
        WWWWWWWWWWWWWWW"""),
        // 8: It moves
        map("""
        WWWWWWWWWWWWWWW
        W.............W
        W.C.......X...W
        W...WWWWWWWWW.W
        W...W.S...R...W
        W...WWWWWWWWW.W
        W.............W
        W.P.......S...W
        W.C...........W
        W.............W
        WWWWWWWWWWWWWWW"""),
        // 9: Maze
        map("""
        WWWWWWWWWWWWWWW
        W.C....W.....SW
        W.WWW..W.WWW..W
        W...W..W...W..W
        W.W.WW.W.W.W.WW
        W.W....L.W....W
        W.WWWW.W.WWWW.W
        W.K..R.W......W
        W.WWW.WW.WWW.WW
        W.C....W....S.W
        WWWWWWWWWWWWWWW"""),
        // 10: Two guards
        map("""
        WWWWWWWWWWWWWWW
        W.C...W......SW
        W.....W.......W
        W..X..R.......W
        W.....W.......W
        WWWWWWWWWW.WWWW
        W.............W
        W.P...W.......W
        W.C..R....S...W
        W.....W.......W
        WWWWWWWWWWWWWWW"""),
        // 11: Lockstep
        map("""
        WWWWWWWWWWWWWWW
        W.S.....WWWWWWW
        W...WW..WWWWWWW
        W.C......R...SW
        W.......WWWWWWW
        W..W....P....SW
        W.......WWWWWWW
        W.C..........XW
        W...WW..WWWWWWW
        W.....S.WWWWWWW
        WWWWWWWWWWWWWWW"""),
        // 12: Crown race
        map("""
        WWWWWWWWWWWWWWW
        W.C.........X.W
        W.WWWWW.WWWWW.W
        W.W...W.W...W.W
        W.W.S.L.L.S.W.W
        W.W...W.W...W.W
        W.WWWWWRWWWWW.W
        W.....K...K...W
        W.WWW.WWW.WWW.W
        W.C...R.......W
        WWWWWWWWWWWWWWW"""),
        // 13: The vault
        map("""
        WWWWWWWWWWWWWWW
        W.C....SW.....W
        W.......W..A..W
        W..K....W.....W
        W.......WWWLWWW
        WWWWWWWWW.....W
        W.....W.......W
        W..A..L.R.....W
        W.....W...P...W
        W.C...W....K..W
        WWWWWWWWWWWWWWW"""),
        // 14: Twin chasers
        map("""
        WWWWWWWWWWWWWWW
        W.C.W...R...S.W
        W.W.W.WWWWW.WWW
        W.W...W.X.W...W
        W.WWWWW.W.WWW.W
        W.......W.....W
        W.WWW.WWWWW.W.W
        W.W.....R.W.W.W
        W.W.WWW.W.W.W.W
        W.C.W.S.W...WSW
        WWWWWWWWWWWWWWW"""),
        // 15: Narrow halls
        map("""
        WWWWWWWWWWWWWWW
        W.C...W.....K.W
        W.WWW.W.WWWWW.W
        W.W.....W...W.W
        W.W.WWW.W.S.L.W
        W...W...W...W.W
        WWW.W.WWWWWWW.W
        W...W.....P...W
        W.WWWWWWW.WWW.W
        W.C......RW.S.W
        WWWWWWWWWWWWWWW"""),
        // 16: Crossing paths
        map("""
        WWWWWWWWWWWWWWW
        W.C.W.S..RW.S.W
        W.W.W.WWW.W.W.W
        W.W...W.....W.W
        W.WWWWW.WWWWW.W
        W...P...W.X...W
        WWW.WWW.W.WWWWW
        W.S.W...W...W.W
        W.W.W.WWWWW.W.W
        W.C...WRS.....W
        WWWWWWWWWWWWWWW"""),
        // 17: Three chasers
        map("""
        WWWWWWWWWWWWWWW
        W.C.....W...S.W
        W.WWWWW.W.WWW.W
        W.W.S.W...W...W
        W.WRW.WWWWW.WWW
        W...W.......P.W
        WWW.WWWWW.WWWWW
        WR..R.....W.A.W
        WPWWW.WWW.W.W.W
        W.C.W...X...W.W
        WWWWWWWWWWWWWWW"""),
        // 18: Locked garden
        map("""
        WWWWWWWWWWWWWWW
        W.S.W.C.W...K.W
        W...W...W.W...W
        W.W.WW.WW.W.WWW
        W.W.......W...W
        WRWWWLWWW.WWW.W
        W...W.A.W.....W
        WWW.W...W.WWWPW
        W...WWWWW.W...W
        W.X.W.C..RW.SRW
        WWWWWWWWWWWWWWW"""),
        // 19: Fast guards
        map("""
        WWWWWWWWWWWWWWW
        W.C.W.....W.S.W
        W.W.W.WWW.W.W.W
        W.W...W.W.S.W.W
        W.WWWWW.WWWWW.W
        WRS...L.K.....W
        W.WWWWW.WWWWW.W
        W.WRA.W.W...W.W
        W.W.W.WWW.W.W.W
        WPC.W..P..WRX.W
        WWWWWWWWWWWWWWW"""),
        // 20: Finale
        map("""
        WWWWWWWWWWWWWWW
        W.C.W...W.....W
        W.W.W.W.W.WWW.W
        W.W...W...W.S.W
        W.WWWWWWWWW.WWW
        W..RX.L.A....RW
        WWWWWRWWWWW.W.W
        W.K.W...W...W.W
        W.W.WWW.W.WWW.W
        W.C....RW.XPWSW
        WWWWWWWWWWWWWWW"""),
    };
    /**
     * Row i holds four step times for level i+1, and levels with fewer monsters leave the extra
     * slots unused. Example: level 20 has R at (5,3), (5,13), (6,5) and (9,7), which get 500, 600,
     * 0 and 600 ms, so the third never moves. Levels 1 to 7 are all zero, so monsters there, like
     * the row of four in level 4, stand still. From level 8 on, the first monster's wait shrinks
     * from 2000 to 500 ms.
     */
    public float[][] timeLimits = {
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 0, 0, 0},
        {2000, 0, 0, 0},
        {1800, 0, 0, 0},
        {1600, 0, 0, 0},
        {1500, 0, 0, 0},
        {1400, 0, 0, 0},
        {1200, 0, 0, 0},
        {1100, 1100, 0, 0},
        {1000, 0, 0, 0},
        {900, 900, 0, 0},
        {800, 800, 800, 0},
        {700, 0, 700, 0},
        {600, 600, 0, 0},
        {500, 600, 0, 600},
    };

    private static char[][] map(String text) {
        // A text block turns every line ending into \n whatever the source file uses, so splitting
        // on \n alone yields the rows.
        String[] rows = text.split("\n");
        char[][] grid = new char[rows.length][];
        // No length is checked: each row becomes an array as long as its line, while Board's loops
        // assume 15 columns.
        for (int i = 0; i < rows.length; i++) {
            grid[i] = rows[i].toCharArray();
        }
        return grid;
    }
}
