package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

class MutableExtras : CreationExtras {
    constructor() : this(CreationExtras.Empty)

    constructor(initialExtras: CreationExtras) : super() {
        // Entries are copied into this instance's own map, so later puts leave initialExtras
        // untouched.
        this.map.putAll(initialExtras.map)
    }
}
