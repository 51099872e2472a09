/*
 * Wraps a source buffer so that after close it throws instead of handing the buffer out. getSource
 * and close are synchronized, so a read cannot interleave with closing.
 */
package app.sync

class ClosableSource(
    private val source: SourceBuffer?,
    private val context: SourceContext
) : ImageSource() {

    var closed = false

    override fun getContext(): SourceContext = context

    @Synchronized
    override fun getSource(): SourceBuffer {
        if (closed) throw IllegalStateException("closed")
        return source!!
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let { DimensionResolver.closeQuietly(it) }
    }
}
