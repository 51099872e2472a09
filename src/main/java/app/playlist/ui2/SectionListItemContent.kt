/*
 * Draws one row of a lazy list of library sections, wrapping onSectionClick into a click callback
 * for that row's section.
 */
package app.playlist.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class SectionListItemContent(
    val sections: List<LibrarySection>,
    val onSectionClick: ItemCallback,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the scope bits (mask 6) unset, the composer is asked and records 4
        // for changed or 2 for same. Index bits (mask 0x30) are filled the same way with 32 or 16.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked bits equal 146: bit 0 clear, scope and index unchanged (2 and
        // 16), and bit 128 set by the caller. With changed 0 and nothing changed, dirty is 18, so
        // the row is drawn.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val section = sections[index]
            // Each startReplaceGroup needs its endReplaceGroup in reverse order: the inner group
            // closes before the card, the outer after it.
            composer.startReplaceGroup(1025231808)
            composer.startReplaceGroup(1418547812)
            // The click callback is remembered per callback/section pair.
            val invalid = composer.changed(onSectionClick) or composer.changed(section)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = { onSectionClick(section) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            onClick as () -> Unit
            composer.endReplaceGroup()
            LibrarySectionCard(section, onClick)
            composer.endReplaceGroup()
        }
    }
}
