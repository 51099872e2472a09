package app.callback

import app.model.Song

/** Handles a tapped song, e.g. the player screen's like button. */
typealias SongHandler = (Song) -> Unit
