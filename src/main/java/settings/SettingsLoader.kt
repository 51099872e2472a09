/*
 * Reads every entry of a private SharedPreferences file as one key-to-value map.
 */
package settings

import android.content.Context

object SettingsLoader {
    /**
     * A snapshot of every value in the preferences file [prefName].
     */
    @JvmStatic
    fun load(context: Context, prefName: String): Map<String, *> =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).all
}
