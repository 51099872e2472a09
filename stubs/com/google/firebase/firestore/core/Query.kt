// Stand-in for Firestore's core query: a collection's path with filters, order and limit, run
// against the in-memory store's documents.
package com.google.firebase.firestore.core

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.model.ResourcePath

enum class Operator { EQUAL, IN, ARRAY_CONTAINS, GREATER_THAN_OR_EQUAL, LESS_THAN }

data class Query(
    val path: ResourcePath,
    val filters: List<Filter> = emptyList(),
    val orderBy: List<FieldPath> = emptyList(),
    val limit: Long = -1
) {
    /** The matching documents of [docs] (id to fields, in id order), ordered (descending) and limited. */
    fun run(docs: Map<String, Map<String, Any?>>): List<Pair<String, Map<String, Any?>>> {
        val fields = orderBy.map { it.name }
        var rows = docs.toList().filter { (id, data) ->
            filters.all { matches(it, id, data) } && fields.all { it in data }
        }
        if (fields.isNotEmpty()) {
            // Values of different kinds tie here, where Firestore sorts them by a fixed order of
            // value types; ties keep ascending id order because the sort is stable, while
            // Firestore breaks them by document id in the last order's direction, descending here.
            rows = rows.sortedWith { x, y ->
                fields.firstNotNullOfOrNull { f -> compare(y.second[f], x.second[f])?.takeIf { it != 0 } } ?: 0
            }
        }
        return if (limit >= 0) rows.take(limit.toInt()) else rows
    }

    private fun matches(filter: Filter, id: String, data: Map<String, Any?>): Boolean {
        val path = filter.field
        if (path !== FieldPath.documentId() && path.name !in data) return false
        val value = if (path === FieldPath.documentId()) id else data[path.name]
        return when (filter.op) {
            Operator.EQUAL -> same(value, filter.value)
            Operator.IN -> (filter.value as List<*>).any { same(value, it) }
            Operator.ARRAY_CONTAINS -> (value as? List<*>)?.any { same(it, filter.value) } == true
            Operator.GREATER_THAN_OR_EQUAL -> (compare(value, filter.value) ?: -1) >= 0
            Operator.LESS_THAN -> (compare(value, filter.value) ?: 0) < 0
        }
    }

    private fun same(a: Any?, b: Any?) = compare(a, b) == 0 || a == b

    /** Values of one kind compare (numbers by value); values of different kinds don't. */
    private fun compare(a: Any?, b: Any?): Int? = when {
        a is Long && b is Long -> a.compareTo(b)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        a is Timestamp && b is Timestamp -> a.compareTo(b)
        a is Boolean && b is Boolean -> a.compareTo(b)
        else -> null
    }
}
