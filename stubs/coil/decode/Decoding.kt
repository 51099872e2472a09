// Stand-in for Coil's BitmapFactory decoding pieces: the decoder's inputs (source, options, EXIF
// policy), the image source, resource metadata and the decode result.
package coil.decode

import android.graphics.drawable.Drawable
import coil.request.Options
import java.io.InputStream
import okio.Source
import okio.source

/** An image's bytes (`source()` opens them) and what they came from (`metadata`). */
class ImageSource(private val open: () -> InputStream, val metadata: Any?) {
    fun source(): Source = open().source()
}

enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class BitmapFactoryDecoder(
    @JvmField val source: ImageSource,
    @JvmField val options: Options,
    @JvmField val exifOrientationPolicy: ExifOrientationPolicy
)

class ResourceMetadata(@JvmField val density: Int)

/**
 * Keeps neither argument; Coil's DecodeResult exposes drawable and isSampled.
 */
class DecodeResult(drawable: Drawable, isSampled: Boolean)
