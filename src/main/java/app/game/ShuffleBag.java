package app.game;

import java.util.Random;

/**
 * Returns 0 to size-1 in random order, each value once per cycle, then refills.
 */
public final class ShuffleBag {
    public Random random;
    public int[] order;
    public int size;
    public int remaining;
    public int last;

    public ShuffleBag(int size) {
        this.size = size;

        this.random = new Random();

        this.order = new int[this.size];

        reset();
    }

    /**
     * Example with size 3: order is {0,1,2}. nextInt(3)=1 returns 1, and order becomes {0,2,2}
     * with remaining 2.
     */
    public final int next() {
        int i = this.remaining;

        // Size must be at least 1. With size 0 the else branch reads order[0] of an empty array
        // and throws ArrayIndexOutOfBoundsException.
        if (i > 1) {
            // Logic for remaining > 1
            int nextInt = this.random.nextInt(i);

            // Pick the selected element and move the last remaining one into its place
            int selectedVal = this.order[nextInt];
            this.order[nextInt] = this.order[i - 1];

            this.remaining--;
            this.last = selectedVal;
        } else {
            // Only one element left for this cycle:
            // return it and refill the bag.
            this.last = this.order[0];

            // The refill happens after the last value is captured, so the next cycle may start
            // with that same value.
            reset();
        }

        return this.last;
    }

    public final void reset() {
        this.remaining = this.size;

        int i = 0;
        int i2 = this.size;
        if (i2 > 0) {
            do {
                int i3 = i + 1;
                // Fill 'order' with sequence 0, 1, 2, ..., n-1
                this.order[i] = i;
                i = i3;
            } while (i < i2);
        }
    }
}
