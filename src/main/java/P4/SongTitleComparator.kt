/*
 * Orders songs by title with String.compareTo, which is case-sensitive: "Zebra" sorts before
 * "apple".
 */
package P4

import app.model.Song

/**
 * The app's song ordering, by the kind its caller names (6 for a group's songs): by title.
 */
class SongTitleComparator(val kind: Int) : Comparator<Song> {
    override fun compare(a: Song, b: Song) = a.title.compareTo(b.title)
}
