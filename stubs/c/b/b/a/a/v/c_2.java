/*
 * One-method listener, called with the status once initialization completes.
 */
package c.b.b.a.a.v;

/**
 * Stand-in for the ads SDK: the listener told when initialization is done.
 */
public interface c_2 {
    void a(b_2 status);
}
