/*
 * Turns a stream of pointer positions into a swipe direction. detectSwipe compares each point with
 * the last accepted one, one axis at a time; a move of more than 4 pixels records the distance,
 * moves the reference point and flags a direction. When either axis moved, the larger distance
 * picks the direction code, the flags are cleared and swipeCount goes up. reset clears the deltas,
 * flags and count and sets direction to 5, but keeps lastX and lastY.
 */
package app.game;

public final class SwipeDetector {

    public int lastX;
    public int lastY;

    public boolean moved;

    public int deltaX;
    public int deltaY;

    public boolean swipedLeft;
    public boolean swipedRight;
    public boolean swipedUp;
    public boolean swipedDown;

    // Direction codes: 1 up, 2 down, 3 left, 4 right, 5 none.
    public int direction;

    public int swipeCount;

    public int resetValue;

    public SwipeDetector() {

        resetValue = 444444;
    }

    public final void detectSwipe(int pX, int pY) {

        // We deal with each axis X and Y seperately.
        // First we're going to detect what direction we've swiped

        if (pX < lastX) {
            // A move of 4 pixels or less leaves lastX in place, so a slow drag keeps adding up
            // against the old reference until it passes 4.
            if (lastX - pX > 4) {
                deltaX = lastX - pX;
                lastX = pX;
                moved = true;
                swipedLeft = true;
            } else {

                deltaX = 0;
            }
        } else if (pX > lastX) {
            if (pX - lastX > 4) {
                deltaX = pX - lastX;
                lastX = pX;
                moved = true;
                swipedRight = true;
            } else {

                deltaX = 0;
            }
        } else {

            deltaX = 0;
        }

        if (pY < lastY) {
            if (lastY - pY > 4) {
                deltaY = lastY - pY;
                lastY = pY;
                moved = true;
                swipedUp = true;
            } else {

                deltaY = 0;
            }
        } else if (pY > lastY) {
            if (pY - lastY > 4) {
                deltaY = pY - lastY;
                lastY = pY;
                moved = true;
                swipedDown = true;
            } else {

                deltaY = 0;
            }
        } else {

            deltaY = 0;
        }


        // From (100,100) to (90,103): deltaX is 10 to the left and deltaY is 0, because 3 is too
        // small, so direction becomes 3.
        if (moved) {

            if (swipedLeft) {
                // When deltaX equals deltaY, neither the horizontal nor the vertical check sets a
                // code, so the previous direction is kept.
                if (deltaX > deltaY) {
                    direction = 3;
                }
            } else {
                if (swipedRight) {
                    if (deltaX > deltaY) {
                        direction = 4;
                    }
                }
            }

            if (swipedUp) {
                if (deltaY > deltaX) {
                    direction = 1;
                }
            } else {
                if (swipedDown) {
                    if (deltaY > deltaX) {
                        direction = 2;
                    }
                }
            }

            // The flags are cleared after every accepted move, so the next call judges only fresh
            // movement.
            swipedRight = false;
            swipedLeft = false;
            swipedDown = false;
            swipedUp = false;
            moved = false;
            swipeCount++;

        }
    }

    /**
     * lastX and lastY are not cleared, so the first point after a reset is still measured against
     * the last accepted point.
     */
    public final void reset() {

        resetValue = 444444;
        deltaX = 0;
        deltaY = 0;
        moved = false;
        swipedLeft = false;
        swipedRight = false;
        swipedUp = false;
        swipedDown = false;
        swipeCount = 0;
        direction = 5;


    }
}
