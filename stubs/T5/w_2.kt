// Stand-in for Firestore's pipeline source type under its shrunk name.
package T5

/** A pipeline's source type. */
enum class w_2 { COLLECTION, COLLECTION_GROUP, DOCUMENTS, UNKNOWN }
