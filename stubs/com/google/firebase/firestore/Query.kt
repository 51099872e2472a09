// Stand-in for Firestore's Query and CollectionReference, by the shrunk member names the app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.core.Query as CoreQuery

open class Query(@JvmField val a: CoreQuery, @JvmField val b: FirebaseFirestore) {
    /** where(filter) */
    fun g(filter: Filter) = Query(a.copy(filters = a.filters + filter), b)

    /** limit(n) */
    fun c(limit: Long) = Query(a.copy(limit = limit), b)

    /** orderBy(field), descending: both callers want the highest values first */
    fun d(field: String) = Query(a.copy(orderBy = a.orderBy + FieldPath.a(field)), b)

    /** get() */
    fun b(): Task<QuerySnapshot> = Task.of { b.run(a) }

    /** addSnapshotListener(listener) */
    fun a(listener: EventListener<QuerySnapshot>): ListenerRegistration = b.listen(a, listener)
}

class CollectionReference(path: ResourcePath, db: FirebaseFirestore) : Query(CoreQuery(path), db) {
    init {
        require(path.segments.size % 2 == 1) { "Invalid collection reference: $path" }
    }

    fun document(id: String) = DocumentReference(a.e.b(ResourcePath.r(id)), b)
}
