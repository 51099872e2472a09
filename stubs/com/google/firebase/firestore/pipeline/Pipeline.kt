// Stand-in for Firestore's pipelines: a pipeline is its stages (`c`), the first of which names its
// source: a collection, a collection group or a list of documents (each source's paths in `c`).
package com.google.firebase.firestore.pipeline

import com.google.firebase.firestore.model.ResourcePath

abstract class Stage

class CollectionSource(@JvmField val c: ResourcePath) : Stage()

class CollectionGroupSource(val collectionId: String) : Stage()

class DocumentsSource(@JvmField val c: List<ResourcePath>) : Stage()

enum class SourceType { COLLECTION, COLLECTION_GROUP, DOCUMENTS, UNKNOWN }
