@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

class MutableExtras : CreationExtras {
    constructor() : this(CreationExtras.Empty)

    constructor(initialExtras: CreationExtras) : super() {
        // Entries are copied into this instance's own map, so later puts leave initialExtras
        // untouched.
        (this as CreationExtras).extras.putAll(initialExtras.extras)
    }

    // CreationExtras.get is abstract; this reads the base class's map that holds the entries.
    // (The casts let Kotlin 2.1 reach the library's internal map from a subclass.)
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = (this as CreationExtras).extras[key] as T?
}
