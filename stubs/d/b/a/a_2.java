package d.b.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the shrunk Kotlin null checks the code calls; hands on to kotlin-stdlib's Intrinsics.
 */
public final class a_2 {
    /** Non-null parameter check. */
    public static void c(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Non-null expression check. */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws kotlin.UninitializedPropertyAccessException for the lateinit property name. */
    public static void f(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
