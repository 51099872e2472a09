// Stand-in for Firestore's filter operator and pipeline source type under their shrunk names.
package T5

typealias j_2 = com.google.firebase.firestore.core.Operator
typealias w_2 = com.google.firebase.firestore.pipeline.SourceType
