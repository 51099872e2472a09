/*
 * Composable content that picks one of three UIs by kind: a song carousel, a browse section list
 * or a category tile, with the four stored values cast per branch.
 */
package app.home.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.model.Song
import app.music.ui.SongQueueClickHandler
import app.search.CategoryTile

class GradientLabelContent(
  val defaultLabel: Any?,
  val gradient: Any?,
  val binding: Any?,
  val state: Function<*>,
  val recordId: Int,
  val kind: Int
) : (Any?, Any?) -> Unit {

  /**
   * Stores onQueue in gradient and song in binding, which is where branch 1 reads them; changed
   * goes into recordId.
   */
  constructor(
    section: BrowseSection,
    song: Song?,
    onQueue: SongQueueClickHandler,
    onSongClick: Function1<*, *>,
    changed: Int
  ) : this(section, onQueue, song, onSongClick, changed, 1)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?) {
    val composer = p1 as Composer
    when (kind) {
      0 -> SongCarousel(
          defaultLabel as List<Song>,
          gradient as List<Song>,
          binding as Song?,
          state as SongQueueClickHandler
      )
      1 -> BrowseSectionList(
          defaultLabel as BrowseSection,
          binding as Song?,
          gradient as SongQueueClickHandler,
          state as (Song) -> Unit
      )
      else -> CategoryTile(
          defaultLabel as String,
          gradient as Brush,
          binding as Modifier,
          state as () -> Unit
      )
    }
  }
}
