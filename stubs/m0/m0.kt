// Stand-in for Compose ui's ImageVector and its builder under their shrunk names: `d_2` the builder
// (`a(builder, path, fill)` adds a path, `b()` builds), `y_2.a` the default fill type.
package m0

import androidx.compose.ui.graphics.vector.ImageVector

typealias e_2 = ImageVector

class d_2(name: String, autoMirror: Boolean) : ImageVector.Builder(name) {
    fun b(): ImageVector = build()

    companion object {
        @JvmStatic
        fun a(builder: d_2, path: List<Any>, fill: Any?) = builder.addPath(path)
    }
}

object y_2 {
    @JvmField
    val a = 0
}
