@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.extras

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class MutableExtras : CreationExtras {
    private val map: MutableCreationExtras

    constructor() : this(CreationExtras.Empty)

    constructor(initialExtras: CreationExtras) : super() {
        // Entries are copied into this instance's own map, so later puts leave initialExtras
        // untouched.
        this.map = MutableCreationExtras(initialExtras)
    }

    override fun <T> get(key: Key<T>): T? = map[key]
}
