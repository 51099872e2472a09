// Stand-in for Firestore's snapshots, snapshot listeners and their registrations.
package com.google.firebase.firestore

class DocumentSnapshot(val id: String, private val data: Map<String, Any?>) {
    /**
     * A non-string value throws ClassCastException, not Firestore's RuntimeException naming the
     * field.
     */
    fun getString(field: String) = data[field] as String?

    fun get(field: String) = data[field]
}

class QuerySnapshot(val documents: List<DocumentSnapshot>)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
