package b.d.a;

import kotlin.math.MathKt;

/**
 * Stand-in for the shrunk Kotlin math helper the code calls; hands on to kotlin-stdlib's MathKt.
 */
public final class a_2 {
    /** Rounds to the nearest int. */
    public static int G(float value) {
        return MathKt.roundToInt(value);
    }
}
