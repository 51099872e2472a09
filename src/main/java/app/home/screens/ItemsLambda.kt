/*
 * Draws shimmer loading placeholders. When occurred is 0 it draws a single 140dp card with 12dp
 * rounded corners. Any other value draws a padded row with a 54dp square and two stacked bars. The
 * list builders pass the companion's two shared instances; the home list uses rowPlaceholder while
 * loading.
 */
package app.home.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import util.AppUtils.Companion.ShimmerBox as ShimmerPlaceholder

class ItemsLambda(val occurred: Int) : (Any?, Any?, Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    val composer = p3 as Composer
    when (occurred) {
      0 -> ShimmerPlaceholder(modifier = Modifier.size(140.dp), shape = RoundedCornerShape(12.dp))
      else -> {
            Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
          ShimmerPlaceholder(modifier = Modifier.size(54.dp))
          Spacer(modifier = Modifier.width(14.dp))
          Column {
            // The bars take 60% and 40% of the remaining width, so the second, 12dp-high bar reads
            // as a shorter line under the 14dp one.
            ShimmerPlaceholder(modifier = Modifier.fillMaxWidth(0.6f).height(14.dp))
            Spacer(modifier = Modifier.height(6.dp))
            ShimmerPlaceholder(modifier = Modifier.fillMaxWidth(0.4f).height(12.dp))
          }
        }
      }
    }
  }

  /**
   * Shared, stateless instances, so callers need not allocate a new lambda each time.
   */
  companion object {
    // Loading placeholder for a song card
    @JvmField
    val cardPlaceholder = ItemsLambda(0)

    // Loading placeholder for a song row
    @JvmField
    val rowPlaceholder = ItemsLambda(1)
  }
}
