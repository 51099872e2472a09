@file:Suppress("DEPRECATION")

// Stand-in for androidx.core's window insets controller under shrunk names: `Z_2` sets light system
// bars through the decor view's flags (before API 30), `a0_2` through the window's insets controller;
// `K` is light status bars, `J` light navigation bars. `k_2` holds the view a controller works on.
package i1

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

open class Z_2(protected val window: Window) {
    /**
     * Only the view flag changes; androidx.core, when turning the light status bar on, also clears
     * FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the window.
     */
    open fun K(light: Boolean) = flag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

    open fun J(light: Boolean) = flag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)

    private fun flag(bit: Int, on: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or bit else decor.systemUiVisibility and bit.inv()
    }
}

class a0_2(window: Window) : Z_2(window) {
    override fun K(light: Boolean) = appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)

    override fun J(light: Boolean) = appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)

    private fun appearance(bit: Int, on: Boolean) {
        window.insetsController?.setSystemBarsAppearance(if (on) bit else 0, bit)
    }
}

class k_2(view: View, kind: Int) {
    @JvmField
    var d: View? = view
}
