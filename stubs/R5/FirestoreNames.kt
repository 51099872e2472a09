// Stand-in for Firestore's FieldPath, Filter, DocumentReference and Pipeline under their shrunk names.
package R5

typealias g_2 = com.google.firebase.firestore.FieldPath
typealias l_2 = com.google.firebase.firestore.Filter
typealias d_2 = com.google.firebase.firestore.DocumentReference

/** A pipeline: its stages, a core query's parts (source, filters, orders), in the order they were added. */
class B_2(@JvmField val c: List<Y5.p_2>)
