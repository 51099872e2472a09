package app.downloads

/** A callback taking nothing, run before its dispatcher hides what it was shown in. */
typealias ActionCallback = () -> Unit
