package playback

import app.model.Song

/** What a song list knows of playback: the current song, if any. */
typealias PlaybackState = Song?
