package app.game;

/**
 * Holds two SwipeDetector instances, each created with the pair.
 */
public final class BitmapPair {
    public SwipeDetector first = new SwipeDetector();
    public SwipeDetector second = new SwipeDetector();
}
