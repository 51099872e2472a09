// Stand-in for a class of shrunk helpers from several libraries: B is kotlin-stdlib's
// Result.throwOnFailure.
package A5;

public final class b_2 {
    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
