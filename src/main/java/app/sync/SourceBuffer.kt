package app.sync

import java.io.Closeable

/** The buffered bytes an [ImageSource] hands to its decoder. */
interface SourceBuffer : Closeable
