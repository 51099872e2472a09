// Stand-in for a class of shrunk helpers from several libraries: B is kotlin-stdlib's
// Result.throwOnFailure; s is Firestore's hard assertion.
package A5;

public final class b_2 {
    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Firestore's hard assertion. */
    public static void s(boolean condition, String message) {
        if (!condition) throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
