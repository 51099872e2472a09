// Stand-ins for WorkManager's work-spec records under their shrunk names: `p_2` a work spec (`a`
// its id, `t` its generation), `j_2` the id of one generation of it, `i` a record the app only
// names as a parameter type.
package z3

class p_2(@JvmField val a: String, @JvmField val t: Int)

data class j_2(val a: String, val b: Int)

open class i
