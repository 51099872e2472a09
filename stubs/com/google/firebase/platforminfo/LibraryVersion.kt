// Stand-in for firebase-common's platforminfo: a library's name and version, and the extractor
// that reads a version from a dependency.
package com.google.firebase.platforminfo

data class LibraryVersion(val libraryName: String, val version: String) {
    companion object {
        @JvmStatic
        fun create(name: String, version: String) = LibraryVersion(name, version)
    }
}

object LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
