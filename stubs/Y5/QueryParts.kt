// Stand-in for Firestore's core query parts under shrunk names: `p_2` a part, `k_2` a filter, `o_2`
// an order of `m_2` field orderings (`d` orders by the document key), `f_2` a field path (`c` the
// document key), `l_2` the direction, `c_2` a set of field paths (`j()` the path's text); as pipeline
// stages, `b_2`, `a_2` and `c_2` are the collection, collection group and documents sources.
package Y5

open class p_2

class k_2 : p_2()

class f_2(@JvmField val b: String) {
    fun j(): String = b

    companion object {
        @JvmField
        val c = f_2("__name__")
    }
}

enum class l_2 { ASCENDING }

class m_2(@JvmField val a: Any, b: l_2)

class o_2(@JvmField val c: Array<m_2>, @JvmField val b: Any?) : p_2() {
    companion object {
        @JvmField
        val d = o_2(arrayOf(m_2(f_2.c, l_2.ASCENDING)), null)
    }
}

/** Also a pipeline's documents source: the documents' paths. */
class c_2(@JvmField val c: List<f_2>) : p_2()

/** A pipeline's collection source (`c` its path) and collection group source. */
class b_2(@JvmField val c: f_2) : p_2()

class a_2(collectionId: String) : p_2()
