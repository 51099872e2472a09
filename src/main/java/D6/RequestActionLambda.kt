/*
 * A click action for the request screen that calls reset on its SongRequestViewModel and hands
 * back Unit.
 */
package D6

import app.request.SongRequestViewModel

/** "Request Another": kind is never read; every instance clears the form. */
class RequestActionLambda(
    @JvmField val viewModel: SongRequestViewModel,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        viewModel.reset()
        return Unit
    }
}
