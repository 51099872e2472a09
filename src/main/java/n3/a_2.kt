package n3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import util.AppUtils

/** util.AppUtils's companion under its shrunk name, as the lowered callers name it. */
object a_2 {
    var b: ImageVector?
        get() = AppUtils.cachedIcon
        set(icon) {
            AppUtils.cachedIcon = icon
        }

    @JvmStatic
    fun m(modifier: Modifier, shape: Shape): Modifier = AppUtils.clipToShape(modifier, shape)

    @JvmStatic
    fun <T : ViewModel> p(modelClass: Class<T>): T = modelClass.cast(AppUtils.createViewModel(modelClass))

    @JvmStatic
    fun w(): ImageVector = AppUtils.deleteIcon()
}
