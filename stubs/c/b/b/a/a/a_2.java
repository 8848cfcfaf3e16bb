package c.b.b.a.a;

/**
 * Stand-in for the ads SDK: an ad error. Nothing is shown and nothing goes over the network.
 */
public class a_2 {
}
