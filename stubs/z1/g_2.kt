// Stand-in for androidx.exifinterface's ExifInterface under its shrunk name, handing on to the
// framework's reader, which decodes values itself (so `f`, the byte order, only fills the argument).
package z1

import android.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class g_2(stream: InputStream) {
    private val exif = ExifInterface(stream)

    @JvmField
    val f: ByteOrder = ByteOrder.BIG_ENDIAN

    fun c(tag: String): Attribute? = exif.getAttribute(tag)?.let(::Attribute)

    class Attribute(private val value: String) {
        fun e(order: ByteOrder): Int = value.trim().toInt()
    }
}
