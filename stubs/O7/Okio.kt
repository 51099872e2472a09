// Stand-in for Okio's buffered sources under shrunk names, on java.io streams: `b_2.c` buffers a
// source, `A_2` peeks a buffered source without consuming it, `C_2` reads one as an InputStream.
package O7

import java.io.Closeable
import java.io.InputStream

/** Bytes read ahead of the read position (for peeks) stay buffered until they are read. */
class BufferedSource(private val upstream: InputStream) : Closeable {
    private var buffer = ByteArray(8192)
    private var pos = 0
    private var limit = 0

    /**
     * Copies up to [length] bytes from [offset] past the read position into [sink], consuming them
     * when [consume]; -1 at the end of the stream.
     */
    fun copy(offset: Int, sink: ByteArray, off: Int, length: Int, consume: Boolean): Int {
        if (length == 0) return 0
        while (limit - pos < offset + length) {
            if (limit == buffer.size) {
                if (pos > 0) buffer.copyInto(buffer, 0, pos, limit).also { limit -= pos; pos = 0 }
                else buffer = buffer.copyOf(buffer.size * 2)
            }
            val read = upstream.read(buffer, limit, buffer.size - limit)
            if (read < 0) break
            limit += read
        }
        val count = minOf(length, limit - pos - offset)
        if (count <= 0) return -1
        buffer.copyInto(sink, off, pos + offset, pos + offset + count)
        if (consume) pos += count
        return count
    }

    override fun close() = upstream.close()
}

object b_2 {
    @JvmStatic
    fun c(source: InputStream): BufferedSource = BufferedSource(source)
}

/** Reads [source] from its read position on, leaving it unconsumed. */
class A_2(private val source: BufferedSource) : InputStream() {
    private var offset = 0

    override fun read(): Int = ByteArray(1).let { if (read(it, 0, 1) < 0) -1 else it[0].toInt() and 0xff }

    override fun read(b: ByteArray, off: Int, len: Int): Int =
        source.copy(offset, b, off, len, false).also { if (it > 0) offset += it }
}

class C_2(private val source: BufferedSource) : InputStream() {
    override fun read(): Int = ByteArray(1).let { if (read(it, 0, 1) < 0) -1 else it[0].toInt() and 0xff }

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.copy(0, b, off, len, true)

    override fun close() = source.close()
}
