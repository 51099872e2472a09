// Stand-in for Firestore's filter operator and pipeline source type under their shrunk names.
package T5

typealias j_2 = com.google.firebase.firestore.core.Operator

/** A pipeline's source type. */
enum class w_2 { COLLECTION, COLLECTION_GROUP, DOCUMENTS, UNKNOWN }
