// Stand-in for Firestore's Query and CollectionReference.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.core.Query as CoreQuery

open class Query(@JvmField val a: CoreQuery, @JvmField val b: FirebaseFirestore) {
    fun where(filter: Filter) = Query(a.copy(filters = a.filters + filter), b)

    fun limit(limit: Long) = Query(a.copy(limit = limit), b)

    /** orderBy(field), descending: both callers want the highest values first */
    fun d(field: String) = Query(a.copy(orderBy = a.orderBy + FieldPath.of(field)), b)

    fun get(): Task<QuerySnapshot> = Task.of { b.run(a) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = b.listen(a, listener)
}

class CollectionReference(path: ResourcePath, db: FirebaseFirestore) : Query(CoreQuery(path), db) {
    init {
        require(path.segments.size % 2 == 1) { "Invalid collection reference: $path" }
    }

    fun document(id: String) = DocumentReference(a.e.b(ResourcePath.r(id)), b)
}
