/*
 * Keeps the play history in one Preferences DataStore file, which a process-wide map shares
 * between every instance built on that file. record hands the edit to a ScreenCallbacks built with
 * the artist's string-set key. findRecord and removeRecord find and strip a song id in whichever
 * set-valued entry holds it, and removeRecord needs the MutablePreferences of an edit block.
 */
package app.playcount

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.music.ui.ScreenCallbacks
import java.io.File

/**
 * The play history: each played song id in the string set of its artist, the number of ids
 * recorded and the last song played (ScreenCallbacks kinds 5 and up keep them).
 */
class PlayCountStore(context: Context) {
    // One DataStore per file in a process: a second one on the same file throws.
    private val dataStore: DataStore<Preferences> = File(context.filesDir, "datastore/play_counts.preferences_pb").let { file ->
        synchronized(open) { open.getOrPut(file) { PreferenceDataStoreFactory.create { file } } }
    }

    /**
     * The store's Preferences flow, which emits a new snapshot after each completed edit.
     */
    val data get() = dataStore.data

    /**
     * The edit block is applied as one transaction: a block that throws leaves the stored file
     * unchanged.
     */
    suspend fun record(songId: String, artist: String) {
        dataStore.edit { ScreenCallbacks(this, songId, artist, stringSetPreferencesKey(artist), 5)(it) }
    }

    /** The key of the artist set that holds [songId], or null. */
    fun findRecord(preferences: Preferences, songId: String): Preferences.Key<*>? =
        preferences.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(songId) == true }?.key

    /**
     * Returns without a change when no set holds songId. Only the first matching set loses the id,
     * and a set emptied this way stays stored as an empty set.
     */
    fun removeRecord(preferences: MutablePreferences, songId: String) {
        val key = findRecord(preferences, songId) ?: return
        // The key came from an entry whose value is a Set, so the cast matches the stored type,
        // and the !! holds because that key was just found.
        @Suppress("UNCHECKED_CAST")
        preferences[key as Preferences.Key<Set<String>>] = preferences[key]!! - songId
    }

    companion object {
        /**
         * Read and written only under synchronized on itself, so concurrent constructions for one
         * file get the same DataStore.
         */
        private val open = HashMap<File, DataStore<Preferences>>()
        /**
         * These key names are stored in the file, so renaming one makes earlier values unreadable
         * under the new key.
         */
        val lastSongKey = stringPreferencesKey("last_played_song")
        val countKey = longPreferencesKey("recorded_play_count")
    }
}
