// Stand-in for activity-compose: setContent puts a ComposeView in the activity and composes into it;
// BackHandler takes the activity's back presses while it is composed and enabled.
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(this).also { setContentView(it) }
    view.setContent(content)
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Without a ComponentActivity owner this silently does nothing, while activity-compose's
    // BackHandler throws when no back dispatcher owner is provided.
    val activity = currentComposer.composition.owner as? ComponentActivity ?: return
    val entry = remember { ComponentActivity.BackHandlerEntry(enabled, onBack) }
    entry.enabled = enabled
    entry.onBack = onBack
    DisposableEffect(activity) {
        activity.backHandlers.add(entry)
        onDispose { activity.backHandlers.remove(entry) }
    }
}
