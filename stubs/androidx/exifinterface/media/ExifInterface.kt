// Stand-in for androidx.exifinterface's ExifInterface, handing on to the framework's reader, which
// decodes values itself (so `mExifByteOrder`, the byte order, only fills the argument). The release
// build inlined getAttributeInt, so its callers reach the reader's own attribute lookup.
package androidx.exifinterface.media

import java.io.InputStream
import java.nio.ByteOrder

class ExifInterface(stream: InputStream) {
    private val exif = android.media.ExifInterface(stream)

    @JvmField
    val mExifByteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getExifAttribute(tag: String): ExifAttribute? = exif.getAttribute(tag)?.let(::ExifAttribute)

    class ExifAttribute(private val value: String) {
        // Ignores order and parses text, while the library decodes raw bytes in that order.
        fun getIntValue(order: ByteOrder): Int = value.trim().toInt()
    }
}
