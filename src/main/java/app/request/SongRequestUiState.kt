package app.request

enum class InputMode { YOUTUBE_LINK, SONG_DETAILS }

enum class SubmitState { IDLE, LOADING, SUCCESS, ERROR }

/**
 * The request form: the chosen mode, every field (kept when the mode switches), the message under
 * the form (empty when there is none) and where the submission stands.
 */
data class SongRequestUiState(
    val mode: InputMode = InputMode.YOUTUBE_LINK,
    val youtubeLink: String = "",
    val songName: String = "",
    val artistName: String = "",
    val notes: String = "",
    val statusMessage: String = "",
    val submitState: SubmitState = SubmitState.IDLE
)
