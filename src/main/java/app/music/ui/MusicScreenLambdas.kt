package app.music.ui

import androidx.compose.material3.Text

/** Button contents of the music screens, made once. */
object MusicScreenLambdas {
    /** The download limit's offer: watching an ad downloads the parked song. */
    @JvmField
    val actionButtonContent = V.a_2(-1457416498, { Text("Watch Ad") }, false)
}
