// Stand-in for Compose's ComposableLambdaImpl under its shrunk name (key, block, tracked).
package V;

public class a_2 extends androidx.compose.runtime.internal.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
