package app.init

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties

// Sets the unit-valued SemanticsProperties.Heading key on the receiver
val SchemaSetup: (SemanticsConfiguration) -> Unit = { receiver ->
    receiver.set(SemanticsProperties.Heading, Unit)
}
