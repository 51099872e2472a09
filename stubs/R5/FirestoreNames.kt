// Stand-in for Firestore's FieldPath, Filter and DocumentReference and Pipeline under their shrunk names.
package R5

typealias g_2 = com.google.firebase.firestore.FieldPath
typealias l_2 = com.google.firebase.firestore.Filter
typealias d_2 = com.google.firebase.firestore.DocumentReference
typealias B_2 = com.google.firebase.firestore.Pipeline
