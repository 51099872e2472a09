/*
 * Supplies content for two destinations chosen by invokeType: 0 composes HomeScreen and any other
 * value composes SearchScreen. Both branches read the current song from songLoadState and build a
 * SongQueueClickHandler of the matching kind. Both also take a StateUpdateLambda, bound to
 * songLoadingMapState, that is remembered in the composition. songLoadState must hold a
 * PlayerState, or the cast throws on every composition.
 */
package app.music.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.downloads.DownloadViewModel
import app.home.screens.HomeScreen
import app.main.StateUpdateLambda
import app.model.Song
import app.player.PlayerState
import app.player.PlayerViewModel
import app.search.SearchScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class SongsListContent(
    val songLoadState: MutableState<Any?>,
    val downloadViewModel: DownloadViewModel,
    val songViewModel: PlayerViewModel,
    val navController: NavHostController,
    val songLoadingMapState: MutableState<Any?>,
    val invokeType: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // This value is read during composition, so a change to songLoadState recomposes this
        // content with the new song.
        val currentSong = (songLoadState.value as PlayerState).song

        if (invokeType == 0) {
            // Built anew on each composition, unlike the remembered lambda below, so it holds the
            // current view models and navController.
            val queueClickHandler =
                SongQueueClickHandler(
                    downloadViewModel,
                    songViewModel,
                    navController,
                    0
                )
            // A distinct integer is passed to composer.startReplaceGroup in each branch. The
            // StateUpdateLambda is created only when composer.rememberedValue() returns Composer.Empty, so
            // later calls keep the first instance and its captured songLoadingMapState.
            composer.startReplaceGroup(-607245882)
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = StateUpdateLambda(songLoadingMapState, 2)
                composer.updateRememberedValue(remembered)
            }
            val songLoadingMap = remembered as (Song) -> Unit
            composer.endReplaceGroup()
            // The remembered songLoadingMap is passed as onPlay, so its identity stays the same
            // across recompositions and HomeScreen does not get a new callback each time.
            HomeScreen(
                song = currentSong,
                handler = queueClickHandler,
                onPlay = songLoadingMap,
                onRemove = ItemCallbackLambda(navController, 1),
                onRetry = ItemCallbackLambda(navController, 2)
            )
        } else {
            // Every nonzero invokeType lands here, so any type other than 0 uses the kind 1
            // handler.
            val queueClickHandler =
                SongQueueClickHandler(
                    downloadViewModel,
                    songViewModel,
                    navController,
                    1
                )
            // As in the other branch, but with kind 5 and its own integer. Keep the
            // composer.startReplaceGroup and composer.endReplaceGroup() pair intact.
            composer.startReplaceGroup(-607216282)
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = StateUpdateLambda(songLoadingMapState, 5)
                composer.updateRememberedValue(remembered)
            }
            val songLoadingMap = remembered as (Song) -> Unit
            composer.endReplaceGroup()
            SearchScreen(song = currentSong, onSongSelect = queueClickHandler, onFullscreen = songLoadingMap)
        }
    }

}
