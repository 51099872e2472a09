// Stand-in for Compose ui's callback that receives each scroll capture candidate, under its shrunk name (`k_2`).
package D0

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate

fun interface k_2 {
    fun invoke(candidate: ScrollCaptureCandidate)
}
