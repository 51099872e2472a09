// Stand-in for Firestore's Pipeline under its shrunk name.
package R5

/** A pipeline: its stages, a core query's parts (source, filters, orders), in the order they were added. */
class B_2(@JvmField val c: List<Y5.p_2>)
