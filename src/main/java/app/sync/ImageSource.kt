package app.sync

import java.io.Closeable

/** A source of image bytes to decode; closing it releases its buffer. */
abstract class ImageSource : Closeable {
    abstract fun getContext(): SourceContext

    abstract fun getSource(): SourceBuffer
}
