package app.game;

public final class MotionState {

    public int row;

    public int col;

    public int maxSteps;

    public float waited;

    public float stepTime;

    public MotionState() {

        // maxSteps starts at 5; position and times start at zero.
        maxSteps = 5;

    }
}
