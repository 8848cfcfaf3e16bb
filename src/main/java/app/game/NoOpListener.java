package app.game;

/**
 * A single shared instance whose callback does nothing.
 */
public final class NoOpListener implements c.b.b.a.a.v.c_2 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void a(c.b.b.a.a.v.b_2 status) {
    }
}
