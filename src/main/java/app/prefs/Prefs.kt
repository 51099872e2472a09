package app.prefs

import androidx.datastore.preferences.core.Preferences

/** The value under [key], or [default] when none is stored. */
fun <T> Preferences.getOr(key: Preferences.Key<T>, default: T): T = this[key] ?: default
