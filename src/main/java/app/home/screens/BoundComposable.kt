/*
 * Renders one of three composables chosen by kind: 0 a section header with a String label, 1 a
 * library section card, and any other value a player bar; the first two pass a lambda that calls
 * binding.
 */
package app.home.screens

import androidx.compose.runtime.Composer
import app.music.ui.NavigateAction
import app.playlist.ui2.LibrarySection
import app.playlist.ui2.LibrarySectionCard
import app.player.PlayerViewModel

class BoundComposable(
  val defaultLabel: Any?,
  val binding: () -> Any?,
  val recordId: Int,
  val kind: Int
) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    val r24_arg0: Composer = p1 as Composer

    when (kind) {
      0 -> SectionHeader(defaultLabel as String) { binding() }
      1 -> LibrarySectionCard(defaultLabel as LibrarySection) { binding() }
      else -> PlayerBar(defaultLabel as PlayerViewModel, binding as NavigateAction)
    }
  }
}
