// Stand-in for Compose's ComposableLambda: wraps a composable block and calls it in either form.
// A lowered block takes (params..., composer, changed); a source-form block takes only its params
// and uses the composer composing now. Calls in the other form gain or lose those two arguments.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

/**
 * Unlike the Compose class, this wrapper ignores key and tracked and records no recompose scope.
 * Each invoke passes straight to call, which pads or trims the composer and changed arguments to
 * fit the block's arity. For example, a block of arity 3 called with one argument gets the current
 * composer and 0 appended.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ComposableLambda implements FunctionBase<Object>, Function0<Object>, Function1<Object, Object>,
        Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.block = block;
    }

    /** The arity of the source form, which Kotlin checks when this is cast to a function type. */
    @Override
    public int getArity() {
        int arity = arity(block);
        return arity >= 2 ? arity - 2 : arity;
    }

    public static int arity(Object f) {
        if (f instanceof FunctionBase) return ((FunctionBase) f).getArity();
        if (f instanceof Function0) return 0;
        if (f instanceof Function1) return 1;
        if (f instanceof Function2) return 2;
        if (f instanceof Function3) return 3;
        if (f instanceof Function4) return 4;
        if (f instanceof Function5) return 5;
        if (f instanceof Function6) return 6;
        throw new IllegalArgumentException("Not a composable lambda: " + f);
    }

    /** Calls [f] with [args], adding the current composer or dropping the given one as its form needs. */
    public static Object call(Object f, Object... args) {
        int arity = arity(f);
        Object[] a = args;
        if (arity == args.length + 2) {
            a = java.util.Arrays.copyOf(args, arity);
            a[arity - 2] = Composer.getCurrent();
            a[arity - 1] = 0;
        } else if (arity == args.length - 2) {
            a = java.util.Arrays.copyOf(args, arity);
        }
        switch (a.length) {
            case 0: return ((Function0) f).invoke();
            case 1: return ((Function1) f).invoke(a[0]);
            case 2: return ((Function2) f).invoke(a[0], a[1]);
            case 3: return ((Function3) f).invoke(a[0], a[1], a[2]);
            case 4: return ((Function4) f).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((Function5) f).invoke(a[0], a[1], a[2], a[3], a[4]);
            default: return ((Function6) f).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
        }
    }

    @Override
    public Object invoke() {
        return call(block);
    }

    @Override
    public Object invoke(Object p1) {
        return call(block, p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(block, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return call(block, p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(block, p1, p2, p3, p4);
    }
}
