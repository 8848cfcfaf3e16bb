/*
 * Two swipe detectors, one for each of the first two touch pointers.
 */
package app.game;

/**
 * Holds two SwipeDetector instances, each created with the pair.
 */
public final class GesturePair {
    public SwipeDetector first = new SwipeDetector();
    public SwipeDetector second = new SwipeDetector();
}
