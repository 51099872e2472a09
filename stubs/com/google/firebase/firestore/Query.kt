// Stand-in for Firestore's Query and CollectionReference.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.core.Query as CoreQuery

open class Query(val query: CoreQuery, val firestore: FirebaseFirestore) {
    fun where(filter: Filter) = Query(query.copy(filters = query.filters + filter), firestore)

    /**
     * The limit is not checked: Firestore rejects zero and negative limits, while here a negative
     * one means no limit.
     */
    fun limit(limit: Long) = Query(query.copy(limit = limit), firestore)

    /** orderBy(field), descending: both callers want the highest values first */
    fun d(field: String) = Query(query.copy(orderBy = query.orderBy + FieldPath.of(field)), firestore)

    fun get(): Task<QuerySnapshot> = Task.of { firestore.run(query) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = firestore.listen(query, listener)
}

class CollectionReference(path: ResourcePath, db: FirebaseFirestore) : Query(CoreQuery(path), db) {
    init {
        require(path.segments.size % 2 == 1) { "Invalid collection reference: $path" }
    }

    fun document(id: String) = DocumentReference(query.path.append(ResourcePath.fromString(id)), firestore)
}
