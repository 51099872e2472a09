// Stand-in for Compose runtime's MutableVector under its shrunk name.
package P

typealias d_2<T> = androidx.compose.runtime.collection.MutableVector<T>
