// Stand-in for Compose ui's ImageVector: an icon is its name; its paths are built, never kept or drawn.
package androidx.compose.ui.graphics.vector

/**
 * Builder takes only a name, unlike Compose's, which also takes sizes and a viewport.
 */
class ImageVector(val name: String) {
    open class Builder(private val name: String) {
        fun addPath(nodes: List<Any>): Builder = this

        fun build() = ImageVector(name)
    }

    override fun toString() = name
}

/** Records the path commands the icon files build. */
open class PathBuilder {
    val nodes = ArrayList<Any>()

    /**
     * Stores each command as its letter and numbers, not as a PathNode.
     */
    private fun add(vararg values: Any) = apply { nodes.add(values.toList()) }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("S", x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun close() = add("Z")
}
