// Stand-in for Compose ui's ImageVector builder under its shrunk name: `d_2` the builder
// (`a(builder, path, fill)` adds a path), `y_2.a` the default fill type.
package m0

import androidx.compose.ui.graphics.vector.ImageVector

class d_2(name: String, autoMirror: Boolean) : ImageVector.Builder(name) {
    companion object {
        /**
         * fill is dropped, so the added path has no fill, unlike ImageVector.Builder.addPath given
         * a fill brush.
         */
        @JvmStatic
        fun a(builder: d_2, path: List<Any>, fill: Any?) = builder.addPath(path)
    }
}

object y_2 {
    @JvmField
    val a = 0
}

// The vector tree (`z_2` a node, `x_2` a group, `B_2` a path) and the components drawn from it
// (`b_2` a group, `g_2` a path), with their fields by their shrunk names.

abstract class z_2

class x_2(
    @JvmField val a: String = "", @JvmField val b: Float = 0f, @JvmField val c: Float = 0f, @JvmField val d: Float = 0f,
    @JvmField val e: Float = 1f, @JvmField val f: Float = 1f, @JvmField val w: Float = 0f, @JvmField val x: Float = 0f,
    @JvmField val y: List<Any> = emptyList(), @JvmField val z: List<z_2> = emptyList()
) : z_2()

class B_2(
    @JvmField val b: String = "", @JvmField val c: List<Any> = emptyList(), @JvmField val d: Any? = null, @JvmField val e: Float = 1f,
    @JvmField val f: Any? = null, @JvmField val w: Float = 1f, @JvmField val x: Float = 0f, @JvmField val y: Int = 0,
    @JvmField val z: Int = 0, @JvmField val A: Float = 4f, @JvmField val B: Float = 0f, @JvmField val C: Float = 1f,
    @JvmField val D: Float = 0f
) : z_2()

abstract class Component {
    var invalidateListener: (() -> Unit)? = null

    /** invalidate */
    fun c() {
        invalidateListener?.invoke()
    }
}

/**
 * Setting these fields invalidates nothing, whereas Compose's group and path components call
 * invalidate from their property setters.
 */
class b_2 : Component() {
    val children = ArrayList<Component>()
    @JvmField var k = ""
    @JvmField var l = 0f
    @JvmField var m = 0f
    @JvmField var n = 0f
    @JvmField var o = 1f
    @JvmField var p = 1f
    @JvmField var q = 0f
    @JvmField var r = 0f
    @JvmField var f: List<Any> = emptyList()
    @JvmField var g = false
    @JvmField var s = false

    /** insertAt: replaces the child at [index], or adds it at the end. */
    fun e(index: Int, child: Component) {
        if (index < children.size) children[index] = child else children.add(child)
        child.invalidateListener = invalidateListener
    }
}

class PathData {
    var nodes: List<Any> = emptyList()
        private set

    fun f(nodes: List<Any>) {
        this.nodes = nodes
    }
}

class g_2 : Component() {
    @JvmField var d = ""
    @JvmField val s = PathData()
    @JvmField var b: Any? = null
    @JvmField var c = 1f
    @JvmField var g: Any? = null
    @JvmField var e = 1f
    @JvmField var f = 0f
    @JvmField var h = 0
    @JvmField var i = 0
    @JvmField var j = 4f
    @JvmField var k = 0f
    @JvmField var l = 1f
    @JvmField var m = 0f
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = false
}
