package songlists

import app.model.Song

/** The empty song list. */
val songList: List<Song> = emptyList()
