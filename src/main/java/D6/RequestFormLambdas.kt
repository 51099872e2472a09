package D6

import N.b0_2
import N.p_2
import Q7.WindowInsetsHelper
import app.request.SongRequestUiState

/** Kind 0 is the form's message, kind 1 the submit button's content (PlaylistContent case 1). */
class RequestFormLambdas(
    @JvmField val formState: b0_2,
    @JvmField val kind: Int
) : s7.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 1) return PlaylistContent(formState, 1).invoke(p1, p2, p3)
        WindowInsetsHelper.MessageText((formState.value as SongRequestUiState).statusMessage, p2 as p_2, 0)
        return f7.o_2.a
    }
}
