// Stand-in for the shrunk file class in which a Material icon keeps its built vector once made.
package z3

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmField
    var a: ImageVector? = null
}
