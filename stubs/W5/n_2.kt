// Stand-in for Firestore's ResourcePath under its shrunk name.
package W5

typealias n_2 = com.google.firebase.firestore.model.ResourcePath
