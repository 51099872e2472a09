// Stand-in for Compose's SaveableStateHolder, which NavHost's entry content takes.
package androidx.compose.runtime.saveable

/**
 * Declares no members here.
 */
interface SaveableStateHolder
