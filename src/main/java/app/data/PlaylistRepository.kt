/*
 * Keeps the playlists in a StateFlow and writes each save as one JSON string in the "playlists"
 * preferences file. The flow starts from that string when the repository is built; deletePlaylist
 * saves the list minus the matching id, and init publishes each new instance as shared.
 */
package app.data

import android.content.Context
import app.model.Playlist
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's playlists, kept on the device as one JSON array in shared preferences.
 */
class PlaylistRepository(context: Context) {

    private val prefs = context.getSharedPreferences("playlists", Context.MODE_PRIVATE)

    /**
     * prefs is declared above state, so it is set before load() reads it; reversing the two would
     * fail at construction.
     */
    private val state = MutableStateFlow(load())
    val playlists: StateFlow<List<Playlist>> = state.asStateFlow()

    init {
        // View models made by the activity's factory take no arguments and use this store.
        shared = this
    }

    fun savePlaylists(playlists: List<Playlist>) {
        state.value = playlists
        val array = JSONArray()
        playlists.forEach {
            array.put(
                JSONObject().put("id", it.id).put("name", it.name)
                    .put("songIds", JSONArray(it.songIds)).put("createdAt", it.createdAt)
            )
        }
        prefs.edit().putString(KEY, array.toString()).apply()
    }

    fun deletePlaylist(id: String) {
        // An unknown id saves the list unchanged.
        savePlaylists(state.value.filter { it.id != id })
    }

    private fun load(): List<Playlist> {
        // No stored string reads as "[]", giving an empty list on first launch.
        val array = JSONArray(prefs.getString(KEY, null) ?: "[]")
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val ids = o.getJSONArray("songIds")
            Playlist(o.getString("id"), o.getString("name"), (0 until ids.length()).map(ids::getString), o.getLong("createdAt"))
        }
    }

    companion object {
        private const val KEY = "playlists"

        /** The store made last, at the app's start. */
        lateinit var shared: PlaylistRepository
    }
}
