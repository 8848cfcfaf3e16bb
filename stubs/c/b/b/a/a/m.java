/*
 * Calls the listener synchronously with an empty status, unlike the real initializer, which
 * reports completion later.
 */
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.a.v.b_2;
import c.b.b.a.a.v.c_2;

/**
 * Stand-in for the ads SDK: its initializer, which hands the listener a status at once.
 */
public final class m {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
