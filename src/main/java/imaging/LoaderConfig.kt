package imaging

import android.content.Context

/** The loaders an image request tries, in the order they were added. */
class LoaderConfig(val context: Context) {
    val registry = ArrayList<Any>()
}
