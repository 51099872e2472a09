// Stand-in for Firestore's ResourcePath: a slash-separated path of collections and documents.
package com.google.firebase.firestore.model

data class ResourcePath(val segments: List<String>) {
    /** This path followed by [other]. */
    fun append(other: ResourcePath) = ResourcePath(segments + other.segments)

    override fun toString() = segments.joinToString("/")

    companion object {
        /** The path that a string such as "songs/abc" names. */
        fun fromString(path: String) = ResourcePath(path.split('/').filter { it.isNotEmpty() })
    }
}
