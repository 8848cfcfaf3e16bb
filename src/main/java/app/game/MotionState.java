package app.game;

public final class MotionState {

    public int offsetX;

    public int offsetY;

    public int maxSteps;

    public float velocityX;

    public float velocityY;

    public MotionState() {

        // maxSteps starts at 5; offsets and velocities start at zero.
        maxSteps = 5;

    }
}
