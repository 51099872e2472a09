// Stand-in for Firestore's DocumentReference: set and update with FieldValue sentinels.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.model.ResourcePath

class DocumentReference(private val path: ResourcePath, private val firestore: FirebaseFirestore) {
    init {
        require(path.segments.size % 2 == 0) { "Invalid document reference: $path" }
    }

    /** Replaces the document's fields. */
    fun set(data: Map<String, Any?>): Task<Void?> = Task.of {
        firestore.write(path) { old -> data.mapValues { (k, v) -> FieldValue.apply(old?.get(k), v) } }
        null
    }

    /** Changes one field of an existing document; fails when there is none. */
    fun update(field: String, value: Any?): Task<Void?> = Task.of {
        firestore.write(path) { old ->
            old ?: throw FirebaseFirestoreException("No document to update: $path")
            // A dotted field name is one flat key here, while Firestore reads the dots as a path
            // into nested maps.
            old + (field to FieldValue.apply(old[field], value))
        }
        null
    }
}
