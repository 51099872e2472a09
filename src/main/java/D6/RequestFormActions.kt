/*
 * A form click action whose kind, fixed at construction, picks which SongRequestViewModel call
 * runs.
 */
package D6

import app.request.InputMode
import app.request.SongRequestViewModel

/** The form's clicks: kind 1 and 2 choose the link or the details mode, any other kind submits. */
class RequestFormActions(
    @JvmField val viewModel: SongRequestViewModel,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        // Any kind outside 1 and 2 submits, so 0 and 3 behave alike.
        when (kind) {
            1 -> viewModel.setMode(InputMode.YOUTUBE_LINK)
            2 -> viewModel.setMode(InputMode.SONG_DETAILS)
            else -> viewModel.submit()
        }
        return Unit
    }
}
