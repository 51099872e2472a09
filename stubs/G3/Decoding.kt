// Stand-in for the private and internal pieces of Coil's BitmapFactory decoding under shrunk names: a
// source that keeps its read error (`b_2`), the stream handed to the EXIF reader (`i`), the EXIF data
// (`h_2`) and the paint and EXIF mime types.
package G3

import android.graphics.Paint
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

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

