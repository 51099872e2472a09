package app.playlist.ui2

/** A click with no argument, such as going back. */
typealias Callback = () -> Unit

/** A click on one item of a list, given the item. */
typealias ItemCallback = (Any?) -> Unit
