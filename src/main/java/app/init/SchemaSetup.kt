package app.init

import E0.i
import E0.q_2

// Sets the unit-valued q_2.e key on the receiver
val SchemaSetup: (i) -> Unit = { receiver ->
    receiver.j(q_2.e, Unit)
}
