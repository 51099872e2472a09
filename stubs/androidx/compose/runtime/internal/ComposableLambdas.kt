// Stand-in for Compose's composableLambdaInstance: the block wrapped so either call form reaches it.
package androidx.compose.runtime.internal

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block, tracked)

fun composableLambda(composer: Any?, key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block, tracked)
