// Stand-in for Compose ui's PathBuilder under its shrunk name: `b` the recorded nodes and the path
// commands by their shrunk names.
package b2

import androidx.compose.ui.graphics.vector.PathBuilder

class c_2(mask: Int) : PathBuilder() {
    val b: List<Any> get() = nodes

    fun n(x: Float, y: Float) = moveTo(x, y)
    fun l(x: Float, y: Float) = lineTo(x, y)
    fun m(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun j(x: Float) = horizontalLineTo(x)
    fun k(dx: Float) = horizontalLineToRelative(dx)
    fun q(y: Float) = verticalLineTo(y)
    fun r(dy: Float) = verticalLineToRelative(dy)
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun o(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun f() = close()
}
