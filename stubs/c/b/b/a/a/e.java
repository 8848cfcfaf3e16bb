/*
 * The constructor ignores its builder, unlike the real ad request, which takes its settings from
 * the builder.
 */
package c.b.b.a.a;

/**
 * Stand-in for the ads SDK: an ad request, made by its builder e.a_2.
 */
public class e {
    public e(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
    }
}
