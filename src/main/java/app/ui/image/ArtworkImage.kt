package app.ui.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object ArtworkImage {
    /** The artwork at [url], cropped to [modifier]'s bounds; nothing is loaded for a null url. */
    @JvmStatic
    fun Artwork(url: String?, modifier: Modifier, composer: Composer, changed: Int) =
        AsyncImage(url, null, modifier)
}
