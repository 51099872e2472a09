package app.sync

/** What an [ImageSource] was opened in; decoders read it from the source. */
class SourceContext
