/*
 * Supplies content for two navigation destinations, chosen by playlistScreenKind, which only the
 * constructors set: a single playlist and a recently played list. The two constructors differ only
 * in parameter order, so the order used at a call site decides the kind. The same fields carry
 * different values per kind. The MutableState values are cast on every composition, so a holder
 * with the wrong content throws ClassCastException.
 */
package app.music.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.net.Uri
import app.downloads.DownloadViewModel
import app.main.StateUpdateLambda
import app.player.PlayerState
import app.player.PlayerViewModel
import app.playlist.ui2.PlaylistScreen
import util.AppUtils.Companion.SongListScreen as SongCollectionScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class PlaylistScreenContent : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    val playlistScreenKind: Int
    val playSection: MutableState<Any?>
    val likedIdsState: MutableState<Any?>
    val downloadedIdsState: MutableState<Any?>
    val downloadViewModel: DownloadViewModel
    val songViewModel: PlayerViewModel
    val navController: NavHostController
    val songLoadingMapState: MutableState<Any?>

    /**
     * Builds the recently played variant, kind 1. Here playSection must hold a list and
     * likedIdsState a PlayerState.
     */
    constructor(
        playSection: MutableState<Any?>,
        likedIdsState: MutableState<Any?>,
        downloadedIdsState: MutableState<Any?>,
        downloadViewModel: DownloadViewModel,
        songViewModel: PlayerViewModel,
        navController: NavHostController,
        songLoadingMapState: MutableState<Any?>
    ) {
        playlistScreenKind = 1
        this.playSection = playSection
        this.likedIdsState = likedIdsState
        this.downloadedIdsState = downloadedIdsState
        this.downloadViewModel = downloadViewModel
        this.songViewModel = songViewModel
        this.navController = navController
        this.songLoadingMapState = songLoadingMapState
    }

    /**
     * Builds the playlist variant, kind 0. Here playSection must hold a PlayerState and
     * likedIdsState a set of ids.
     */
    constructor(
        playSection: MutableState<Any?>,
        likedIdsState: MutableState<Any?>,
        downloadedIdsState: MutableState<Any?>,
        songLoadingMapState: MutableState<Any?>,
        downloadViewModel: DownloadViewModel,
        songViewModel: PlayerViewModel,
        navController: NavHostController
    ) {
        playlistScreenKind = 0
        this.playSection = playSection
        this.likedIdsState = likedIdsState
        this.downloadedIdsState = downloadedIdsState
        this.songLoadingMapState = songLoadingMapState
        this.downloadViewModel = downloadViewModel
        this.songViewModel = songViewModel
        this.navController = navController
    }

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (playlistScreenKind == 0) {
            // A missing arguments bundle or playlistId key falls back to an empty string, so the
            // screen is still composed. Uri.decode then turns escapes such as %20 back into a
            // space.
            val playlistId = entry.arguments?.getString("playlistId") ?: ""
            val playlistIdDecode = Uri.decode(playlistId)!!
            PlaylistScreen(
                playlistIdDecode,
                null,
                (playSection.value as PlayerState).song,
                likedIdsState.value as Set<*>,
                downloadedIdsState.value as Set<*>,
                songLoadingMapState.value as Map<*, *>,
                SongQueueClickHandler(downloadViewModel, songViewModel, navController, 1),
                PlayerSongAction(songViewModel, 2),
                DownloadActionLambda(downloadViewModel, 3),
                DownloadActionLambda(downloadViewModel, 4),
                NavigationAction(navController, 2),
                NavigationAction(navController, 3),
                ItemCallbackLambda(navController, 8)
            )
            // Returning here means kind 0 composes no remember group; only kind 1 stores the
            // StateUpdateLambda.
            return
        }

        // Kind 1 reads the list from playSection for display, but PlaySongAction receives the
        // state holder itself, not the list read here.
        val sectionsState = playSection
        val sectionsList = sectionsState.value as List<*>
        val currentSong = (likedIdsState.value as PlayerState).song
        val downloadedIds = downloadedIdsState.value as Set<*>
        val playHandler = PlaySongAction(sectionsState, downloadViewModel, songViewModel, navController, 4)
        val playerHandler = PlayerSongAction(songViewModel, 4)

        // Remembered across recompositions
        composer.startReplaceGroup(-607112506)
        var remembered = composer.rememberedValue()
        // The lambda is built only when composer.rememberedValue() returns Composer.Empty and is then
        // stored with composer.updateRememberedValue.
        // Later calls reuse it together with the songLoadingMapState it first captured.
        if (remembered == Composer.Empty) {
            remembered = StateUpdateLambda(songLoadingMapState, 7)
            composer.updateRememberedValue(remembered)
        }
        val updateHandler = remembered as (Any?) -> Unit
        composer.endReplaceGroup()

        SongCollectionScreen(
            "Recently Played",
            "Your listening history",
            sectionsList,
            currentSong,
            downloadedIds,
            false,
            "Songs you play will appear here",
            playHandler,
            playerHandler,
            updateHandler,
            ItemCallbackLambda(navController, 11)
        )
    }

}
