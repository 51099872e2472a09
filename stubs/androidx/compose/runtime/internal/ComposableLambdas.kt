// Stand-in for Compose's composableLambdaInstance and composableLambda: the block wrapped so either call form reaches it.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * Both ignore key and tracked, and composableLambda ignores its composer, so nothing is
 * remembered.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block, tracked)
