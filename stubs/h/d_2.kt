// Stand-in for Compose's compound-key-hash setter under its shrunk name, and a string helper
// merged into the same shrunk class.
package h

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode

object d_2 {
    /** Remembers the node's compound key hash and sets it on the node. */
    @JvmStatic
    fun p(hash: Int, composer: Composer, value: Int, setter: (LayoutNode, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    @JvmStatic
    fun n(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)
}
