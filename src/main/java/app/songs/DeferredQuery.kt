package app.songs

import com.google.firebase.firestore.ListenerRegistration

/**
 * The block a loader leaves to run when its channel closes: it stops the query's listener.
 * [kind] names the loader it belongs to.
 */
class DeferredQuery(private val query: ListenerRegistration, val kind: Int) : () -> Unit {
    override fun invoke() = query.remove()
}
