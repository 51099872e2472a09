// Stand-in for Compose foundation's text click counter under its shrunk name: `b` the count, `c` the
// view configuration, `d` the last press.
package A2

class t_2(@JvmField var c: Any?) {
    @JvmField
    var b = 0

    @JvmField
    var d: Any? = null
}
