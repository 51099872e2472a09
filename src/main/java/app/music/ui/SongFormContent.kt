/*
 * Provides composable content for three kinds chosen by songFormKind. Kinds 0 and 1 show
 * AlbumsScreen and ArtistsScreen; each collects HomeViewModel flows and launches a load job once
 * while in composition. Any other kind shows a request form whose fields depend on the mode passed
 * as the second argument. The form branch emits its Column node by hand through the Composer:
 * start the node, create or reuse it, apply the measure policy, locals, key hash and modifier,
 * compose the children, then end the node. These calls must stay in this order and balanced.
 */
package app.music.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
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
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.columnMeasurePolicy

/**
 * songFormKind decides how viewModel3 and songFormState are cast: kinds 0 and 1 need a
 * HomeViewModel and a NavHostController, any other kind a SongRequestViewModel and a MutableState holding
 * a SongRequestState. A mismatched pair throws ClassCastException.
 */
class SongFormContent(
    val viewModel3: ViewModel,
    val songFormState: Any?,
    val songFormKind: Int
) : Function4<AnimatedContentScope, Any, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, p2: Any, composer: Composer, changed: Int) {
        when (songFormKind) {

            // Kinds 0 and 1 differ only in the flow collected, the load job launched and the
            // callback kinds passed to the screen.
            0 -> {
                val viewModel = viewModel3 as HomeViewModel
                // collectAsState subscribes to the flow, so each new value recomposes this content
                // with the latest list.
                val songs = viewModel.albums.collectAsState()
                val loading = viewModel.loading.collectAsState()
                // The Unit key starts the effect when this content enters composition.
                // Recomposition does not restart it, and it is cancelled when the content leaves.
                LaunchedEffect(Unit) { LoadRecentSongsJob(viewModel)() }
                val navController = songFormState as NavHostController
                AppUtils.AlbumsScreen(
                    songs.value,
                    loading.value,
                    NavigationAction(navController, 0),
                    ItemCallbackLambda(navController, 4)
                )
            }

            1 -> {
                val viewModel = viewModel3 as HomeViewModel
                val recent = viewModel.artists.collectAsState()
                val loading = viewModel.loading.collectAsState()
                LaunchedEffect(Unit) { LoadTopSongsJob(viewModel)() }
                val navController = songFormState as NavHostController
                AppUtils.ArtistsScreen(
                    recent.value,
                    loading.value,
                    NavigationAction(navController, 5),
                    ItemCallbackLambda(navController, 12)
                )
            }

            else -> {
                // Column holding the input fields for the selected request mode
                val modifier = Modifier
                // Top arrangement with Start alignment stacks the fields from the top-left, as a
                // default Column does.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startNode()
                // On first composition the node is created from ComposeUiNode.Constructor. On
                // recomposition the existing node is reused, so the calls below update it instead
                // of building a new one.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.apply(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                composer.apply(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The condition limits the next call to first composition, or to a
                // compositeKeyHash that differs from the remembered value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    h.d_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                composer.apply(materializedModifier, ComposeUiNode.SetModifier)
                val youtubeLink = RequestMode.YOUTUBE_LINK
                val requestViewModel = viewModel3 as SongRequestViewModel
                val formState = songFormState as MutableState<Any?>
                // p2 is compared by identity with the YOUTUBE_LINK constant. Any other value,
                // including another mode or a non-mode object, shows the song name and artist
                // fields.
                if (p2 === youtubeLink) {
                    // Each branch opens composer.startReplaceGroup with its own integer and closes with
                    // composer.endReplaceGroup().
                    // Keep the pair together when editing a branch.
                    composer.startReplaceGroup(274563852)
                    FieldLabel("YouTube Link *", composer, 6)
                    FormTextField(
                        (formState.value as SongRequestState).youtubeLink,
                        requestViewModel::onYoutubeLinkChange,
                        "https://www.youtube.com/watch?v=...",
                        5,
                        6,
                        false,
                        0,
                        composer,
                        28032,
                        96
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(275089147)
                    FieldLabel("Song Name *", composer, 6)
                    FormTextField(
                        (formState.value as SongRequestState).songName,
                        requestViewModel::onSongNameChange,
                        "Enter the song name in Telugu or English",
                        0,
                        6,
                        false,
                        0,
                        composer,
                        24960,
                        104
                    )
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    FieldLabel("Artist Name (optional)", composer, 6)
                    FormTextField(
                        (formState.value as SongRequestState).artistName,
                        requestViewModel::onArtistNameChange,
                        "e.g. Raj Prakash Paul",
                        0,
                        6,
                        false,
                        0,
                        composer,
                        24960,
                        104
                    )
                    composer.endReplaceGroup()
                }
                // endNode closes the node opened by startNode. It must come after both replace
                // groups so that the fields become children of this Column.
                composer.endNode()
            }
        }
    }

}
