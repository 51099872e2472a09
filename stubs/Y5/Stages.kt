// Stand-in for Firestore's pipeline stages under their shrunk names.
package Y5

typealias p_2 = com.google.firebase.firestore.pipeline.Stage
typealias a_2 = com.google.firebase.firestore.pipeline.CollectionGroupSource
typealias b_2 = com.google.firebase.firestore.pipeline.CollectionSource
typealias c_2 = com.google.firebase.firestore.pipeline.DocumentsSource
