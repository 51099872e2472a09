// Stand-in for Firestore's filter operator under its shrunk name.
package T5

typealias j_2 = com.google.firebase.firestore.core.Operator
