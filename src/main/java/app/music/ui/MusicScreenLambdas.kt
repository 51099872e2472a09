package app.music.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button contents of the music screens, made once. */
object MusicScreenLambdas {
    /** The download limit's offer: watching an ad downloads the parked song. */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text("Watch Ad") }
}
