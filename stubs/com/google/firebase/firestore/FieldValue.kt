// Stand-in for Firestore's FieldValue: the increment sentinel, applied by the store on write.
package com.google.firebase.firestore

/**
 * Only increment exists here; Firestore's FieldValue also offers delete, serverTimestamp,
 * arrayUnion and arrayRemove.
 */
class FieldValue private constructor(private val by: Long) {
    companion object {
        @JvmStatic
        fun increment(l: Long) = FieldValue(l)

        /** The value a field takes when [value] is written over [old]; a non-number counts as 0. */
        internal fun apply(old: Any?, value: Any?): Any? = when {
            value !is FieldValue -> value
            old is Double -> old + value.by
            old is Number -> old.toLong() + value.by
            else -> value.by
        }
    }
}
