package c.b.b.a.a;

/**
 * Stand-in for the ads SDK: an error while loading an ad.
 */
public class l extends a_2 {
}
