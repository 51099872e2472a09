package app.music.ui

import N.b0_2
import androidx.lifecycle.ViewModel
import app.playlist.ui2.HomeViewModel
import androidx.compose.runtime.LaunchedEffect
import app.playlist.ui2.LoadRecentSongsJob
import app.playlist.ui2.LoadTopSongsJob
import util.AppUtils
import app.request.InputMode as RequestMode
import app.request.SongRequestUiState as SongRequestState
import app.request.SongRequestViewModel
import Q7.FormWidgets.FieldLabel
import Q7.FormWidgets.FormTextField

/**
 * songFormKind decides how viewModel3 and songFormState are cast: kinds 0 and 1 need a
 * HomeViewModel and an S2.C_2, any other kind a SongRequestViewModel and a b0_2 holding a
 * SongRequestState. A mismatched pair throws ClassCastException.
 */
class SongFormContent(
    val viewModel3: ViewModel,
    val songFormState: Any?,
    val songFormKind: Int
) : Function4<p.j_2, Any, N.p_2, Int, Unit> {
    override fun invoke(p1: p.j_2, p2: Any, p3: N.p_2, p4: Int) {
        when (songFormKind) {

            0 -> {
                val viewModel = viewModel3 as HomeViewModel
                val songs = N.d_2.v(viewModel.albums, p3, 8)
                val loading = N.d_2.v(viewModel.loading, p3, 8)
                LaunchedEffect(Unit) { LoadRecentSongsJob(viewModel)() }
                val navController = songFormState as S2.C_2
                AppUtils.AlbumsScreen(
                    songs.value as List<*>,
                    loading.value as Boolean,
                    NavigationAction(navController, 0),
                    ItemCallbackLambda(navController, 4)
                )
            }

            1 -> {
                val viewModel = viewModel3 as HomeViewModel
                val recent = N.d_2.v(viewModel.artists, p3, 8)
                val loading = N.d_2.v(viewModel.loading, p3, 8)
                LaunchedEffect(Unit) { LoadTopSongsJob(viewModel)() }
                val navController = songFormState as S2.C_2
                AppUtils.ArtistsScreen(
                    recent.value as List<*>,
                    loading.value as Boolean,
                    NavigationAction(navController, 5),
                    ItemCallbackLambda(navController, 12)
                )
            }

            else -> {
                // Column holding the input fields for the selected request mode
                val modifier = Z.l_2.a
                val measurePolicy = v.r_2.a(v.j_2.c, Z.b_2.C, p3, 0)
                val compositeKeyHash = p3.P
                val localMap = p3.m()
                val materializedModifier = Z.a_2.d(p3, modifier)
                val nodeFactory = x0.i.b
                p3.W()
                if (p3.O_3) {
                    p3.l(nodeFactory)
                } else {
                    p3.f0()
                }
                N.d_2.R(p3, measurePolicy, x0.i.e)
                N.d_2.R(p3, localMap, x0.i.d)
                val setCompositeKeyHash = x0.i.f
                if (p3.O_3 || p3.I() != compositeKeyHash) {
                    h.d_2.p(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
                }
                N.d_2.R(p3, materializedModifier, x0.i.c)
                val youtubeLink = RequestMode.YOUTUBE_LINK
                val requestViewModel = viewModel3 as SongRequestViewModel
                val formState = songFormState as b0_2
                // This is an identity check, so only the exact RequestMode.YOUTUBE_LINK instance
                // shows the link field. Any other p2, null included, shows the song and artist
                // fields.
                if (p2 === youtubeLink) {
                    // Each branch opens p3.S with its own integer and closes with p3.q(false).
                    // Keep the pair together when editing a branch.
                    p3.S(274563852)
                    FieldLabel("YouTube Link *", p3, 6)
                    // The link field passes 5, 28032 and 96 where the name fields pass 0, 24960
                    // and 104. Copying one call to make the other must carry these values too.
                    FormTextField(
                        (formState.value as SongRequestState).youtubeLink,
                        requestViewModel::onYoutubeLinkChange,
                        "https://www.youtube.com/watch?v=...",
                        5,
                        6,
                        false,
                        0,
                        p3,
                        28032,
                        96
                    )
                    p3.q(false)
                } else {
                    p3.S(275089147)
                    FieldLabel("Song Name *", p3, 6)
                    FormTextField(
                        (formState.value as SongRequestState).songName,
                        requestViewModel::onSongNameChange,
                        "Enter the song name in Telugu or English",
                        0,
                        6,
                        false,
                        0,
                        p3,
                        24960,
                        104
                    )
                    v.c_2.a(p3, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    FieldLabel("Artist Name (optional)", p3, 6)
                    FormTextField(
                        (formState.value as SongRequestState).artistName,
                        requestViewModel::onArtistNameChange,
                        "e.g. Raj Prakash Paul",
                        0,
                        6,
                        false,
                        0,
                        p3,
                        24960,
                        104
                    )
                    p3.q(false)
                }
                // This runs after both branches, so it is reached whichever field set was shown.
                p3.q(true)
            }
        }
    }

}
