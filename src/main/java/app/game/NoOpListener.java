package app.game;

import com.lannorel.diamondhunter.PlayActivity;

/**
 * A single shared instance whose callback reads one static value and does nothing else.
 */
public final class NoOpListener implements c.b.b.a.a.v.c_2 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void a(c.b.b.a.a.v.b_2 counts) {
        // Only reads a static value of the activity
        int DEFAULT_VALUE = PlayActivity.DEFAULT_VALUE;
    }
}
