package c.b.b.a.a.v;

/**
 * Stand-in for the ads SDK: the status that initialization hands its listener.
 */
public class b_2 {
}
