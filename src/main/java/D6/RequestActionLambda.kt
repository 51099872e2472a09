package D6

import app.request.SongRequestViewModel

/** "Request Another": kind is never read; every instance clears the form. */
class RequestActionLambda(
    @JvmField val viewModel: SongRequestViewModel,
    @JvmField val kind: Int
) : s7.a_2 {
    override fun invoke(): Any {
        viewModel.reset()
        return f7.o_2.a
    }
}
