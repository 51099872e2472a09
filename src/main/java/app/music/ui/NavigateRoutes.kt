/*
 * Turns a clicked item into a navigation call, with switchId fixing how the untyped argument is
 * cast: album, artist and section names as String, and playlists as Playlist. An argument of the
 * wrong type throws ClassCastException.
 */
package app.music.ui

import android.net.Uri
import androidx.navigation.NavController
import app.model.Playlist

class NavigateRoutes(private val navController: NavController, private val switchId: Int) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        when (switchId) {
            0 -> {
                val name = o1 as String
                // Uri.encode keeps characters such as a slash in the name from splitting the route
                // path.
                navController.navigate("album/" + Uri.encode(name))
            }
            1 -> {
                val playlist = o1 as Playlist
                // Playlists are addressed by id, not by name.
                navController.navigate("playlist/" + Uri.encode(playlist.id))
            }
            2 -> {
                val artistName = o1 as String
                navController.navigate("artist/" + Uri.encode(artistName))
            }
            3 -> {
                val albumName = o1 as String
                // An empty album name navigates nowhere.
                if (albumName.length > 0) {
                    navController.navigate("album/" + Uri.encode(albumName))
                }
            }
            4 -> {
                val section = o1 as String
                // Section titles map to fixed routes and any other title is ignored, so renaming a
                // section label stops it from navigating.
                when (section) {
                    "Recently Played" -> {
                        navController.navigate("recently_played")
                    }
                    "Downloads" -> {
                        navController.navigate("downloads")
                    }
                    "Artists" -> {
                        navController.navigate("artists")
                    }
                    "Liked Songs" -> {
                        navController.navigate("liked_songs")
                    }
                    "My Playlists" -> {
                        navController.navigate("playlists")
                    }
                    "Albums" -> {
                        navController.navigate("albums")
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Same route as case 2.
                val artistName = o1 as String
                navController.navigate("artist/" + Uri.encode(artistName))
            }
        }
    }
}
