/*
 * Invoking this returns one of two things, depending on kind. Kind 1 gives a cross-fade transition
 * spec. Any other kind adds placeholder items to the list scope it is given and returns Unit.
 */
package placeholders

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * Kind 1 is the request form's switch between the two modes' fields (a cross-fade); any other kind
 * is the content of a loading row: five blank cards where the songs will be.
 */
class ContentTemplate(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 1) return fadeIn() togetherWith fadeOut()
        (p1 as LazyListScope).items(5) {
            // Each placeholder is a 140dp square clipped to 12dp rounded corners.
            Box(Modifier.size(140.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.CardBackground))
        }
        return Unit
    }
}
