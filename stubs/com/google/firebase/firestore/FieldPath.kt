// Stand-in for Firestore's FieldPath and Filter (a field compared with a value by an operator).
package com.google.firebase.firestore

import com.google.firebase.firestore.core.Operator

class FieldPath private constructor(val name: String) {
    /**
     * of takes a single name, so no nested path exists here; Firestore's of takes varargs and
     * rejects empty names.
     */
    companion object {
        /** The field of that name. */
        fun of(name: String) = FieldPath(name)

        /** The document's id. */
        private val documentId = FieldPath("__name__")

        fun documentId() = documentId
    }
}

class Filter(val field: FieldPath, val op: Operator, val value: Any?) {
    init {
        if (op == Operator.IN) {
            val values = value as? List<*>
            require(!values.isNullOrEmpty()) { "A non-empty array is required for 'in' filters." }
            require(values.size <= 30) { "'in' filters support a maximum of 30 elements in the value array." }
        }
    }
}
