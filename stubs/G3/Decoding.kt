// Stand-in for the image loader's BitmapFactory decoding pieces under shrunk names: the decoder's
// inputs (`e_2`: source, options, EXIF policy), a source that keeps its read error (`b_2`), the EXIF
// data (`h_2`), resource metadata (`o_2`), the result (`g_2`) and the paint and EXIF mime types.
package G3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.source

/** An image's bytes (`c()` opens them) and what they came from (`b()`). */
class ImageSource(private val open: () -> InputStream, private val metadata: Any?) {
    fun c(): Source = open().source()
    fun b(): Any? = metadata
}

enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

/** Decode options: context, config, color space, size, scale, exact size, RGB_565 allowed, premultiplied. */
class Options(
    @JvmField val a: Context,
    @JvmField val b: Bitmap.Config?,
    @JvmField val c: ColorSpace?,
    @JvmField val d: P3.g_2,
    @JvmField val e: P3.Scale,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean,
    @JvmField val h_3: Boolean
)

class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifPolicy)

/** Keeps the exception a read throws, since BitmapFactory swallows it. */
class b_2(source: Source) : ForwardingSource(source) {
    @JvmField
    var b: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        b = e
        throw e
    }
}

/** The stream handed to the EXIF reader. */
class i(stream: InputStream) : FilterInputStream(stream)

object k_2 {
    @JvmField
    val a = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** Mime types whose EXIF orientation is read under the performance policy. */
object l_2 {
    @JvmField
    val a = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

class h_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField
        val c = h_2(false, 0)
    }
}

class o_2(@JvmField val d: Int)

class g_2(a: Drawable, b: Boolean)
