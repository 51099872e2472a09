// Stand-in for Compose ui text's FontWeight companion under its shrunk name.
package L0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField
    val d = FontWeight.Normal

    @JvmField
    val e = FontWeight.Medium

    @JvmField
    val f = FontWeight.SemiBold

    @JvmField
    val x = FontWeight.Bold
}
