// Stand-in for a shrunk dialog helper, in the package the release build gave it: a dialog titled
// and worded by two string resources whose OK and Cancel hand true or false to the callback.
package android.support.v4.media.session

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object b_2 {
    @JvmStatic
    fun e(titleRes: Int, messageRes: Int, onResult: (Any?) -> Any?, composer: Composer, changed: Int) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { onResult(false) },
            confirmButton = { TextButton({ onResult(true) }) { Text(context.getString(android.R.string.ok)) } },
            dismissButton = { TextButton({ onResult(false) }) { Text(context.getString(android.R.string.cancel)) } },
            title = { Text(context.getString(titleRes)) },
            text = { Text(context.getString(messageRes)) }
        )
    }
}
