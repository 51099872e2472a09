// Stand-in for Firestore: one in-memory store of collections of documents, seeded from the JSON
// file named by the system property `firestore.seed` (collection -> document id -> fields; an
// object of just `seconds` and `nanoseconds` is a Timestamp). Snapshot listeners get the current
// result at once and again after each write that changes it.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.model.ResourcePath
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.TreeMap
import com.google.firebase.firestore.core.Query as CoreQuery

class FirebaseFirestore private constructor() {
    private class Listening(val query: CoreQuery, val listener: EventListener<QuerySnapshot>) {
        var last: List<Pair<String, Map<String, Any?>>>? = null
    }

    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()
    private val listening = mutableListOf<Listening>()
    private var terminated = false

    /** collection(path) */
    fun collection(path: String) = CollectionReference(ResourcePath.fromString(path), this)

    /** Stops this instance; the next getInstance() makes a new one, read from the seed again. */
    @Synchronized
    fun terminate(): Task<Void?> = Task.of {
        // Everything here runs at once, so the returned Task is already complete; Firestore's
        // terminate task completes only after an asynchronous shutdown.
        terminated = true
        listening.clear()
        synchronized(Companion) { if (instance === this) instance = null }
        null
    }

    @Synchronized
    internal fun run(query: CoreQuery) = QuerySnapshot(rows(query).map { DocumentSnapshot(it.first, it.second) })

    @Synchronized
    internal fun listen(query: CoreQuery, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = Listening(query, listener)
        listening += entry
        // The first snapshot is delivered synchronously, before listen returns and while the
        // instance lock is held; Firestore raises its events later, on the main thread by default.
        deliver(entry)
        return ListenerRegistration { synchronized(this) { listening -= entry } }
    }

    /** Replaces the document at [path] with [change] of its fields (null when there is none). */
    @Synchronized
    internal fun write(path: ResourcePath, change: (Map<String, Any?>?) -> Map<String, Any?>) {
        open()
        val docs = collections.getOrPut(path.segments.dropLast(1).joinToString("/")) { TreeMap() }
        docs[path.segments.last()] = change(docs[path.segments.last()])
        // Listeners run synchronously inside the write, one snapshot per changed result, whereas
        // Firestore raises them asynchronously.
        listening.toList().forEach(::deliver)
    }

    private fun rows(query: CoreQuery): List<Pair<String, Map<String, Any?>>> {
        open()
        return query.run(collections[query.path.toString()] ?: emptyMap())
    }

    private fun deliver(entry: Listening) {
        val rows = rows(entry.query)
        if (rows == entry.last) return
        entry.last = rows
        entry.listener.onEvent(QuerySnapshot(rows.map { DocumentSnapshot(it.first, it.second) }), null)
    }

    private fun open() = check(!terminated) { "The client has already been terminated" }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also { db ->
            System.getProperty("firestore.seed")?.let { db.seed(JSONObject(File(it).readText())) }
            instance = db
        }

        private fun FirebaseFirestore.seed(json: JSONObject) {
            for (collection in json.keys()) {
                val docs = json.getJSONObject(collection)
                for (id in docs.keys()) {
                    @Suppress("UNCHECKED_CAST")
                    collections.getOrPut(collection) { TreeMap() }[id] = value(docs.getJSONObject(id)) as Map<String, Any?>
                }
            }
        }

        private fun value(v: Any?): Any? = when (v) {
            JSONObject.NULL -> null
            is JSONObject -> if (v.length() == 2 && v.has("seconds") && v.has("nanoseconds")) {
                Timestamp(v.getLong("seconds"), v.getInt("nanoseconds"))
            } else {
                v.keys().asSequence().associateWith { value(v.get(it)) }
            }
            is JSONArray -> (0 until v.length()).map { value(v.get(it)) }
            is Int, is Long -> (v as Number).toLong()
            is Number -> v.toDouble()
            else -> v
        }
    }
}
