/*
 * Launches the real MainActivity and drives its Compose screen as a user would, checking for text
 * in the tree dump after each click or back press. One test checks the home screen. The other,
 * seeded from the sample file, visits every bottom-navigation route and the library's sub-screens,
 * creating a playlist on the way. Every step ends with idle() so navigation and loading settle
 * before the dump is read.
 */
package com.telugumusic.app

import androidx.compose.ui.platform.ComposeView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.screen
        idle()
    }

    @After
    fun stop() {
        // Drops the store and the seed path so the next test's activity does not inherit this
        // one's data.
        FirebaseFirestore.getInstance().terminate()
        System.clearProperty("firestore.seed")
    }

    /**
     * Each expected line is checked against a fresh dump, and the failure message carries the
     * whole dump to show what was on screen.
     */
    private fun shows(vararg lines: String) = lines.forEach { assertTrue("$it in\n${view.dump()}", it in view.dump()) }

    /** Clicks [text] as a user would, then checks the screen shows [shown]. */
    private fun open(text: String, vararg shown: String) {
        view.click(text)
        idle()
        shows(*shown)
    }

    private fun back(vararg shown: String) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
        shows(*shown)
    }

    /** The README's start command runs this with the sample seed: it prints the first screen. */
    @Test
    fun startsOnHome() {
        start()
        // Prints only when a seed path is set, so ordinary test runs stay quiet.
        if (System.getProperty("firestore.seed") != null) println(view.dump())
        shows("Text \"TELUGU CHRISTIAN MUSIC\"", "NavigationBarItem (selected)")
    }

    @Test
    fun bottomNavigationOpensEveryRouteAndBackReturns() {
        FirebaseFirestore.getInstance().terminate()
        // The path is relative to the directory the tests run in.
        System.setProperty("firestore.seed", "stubs/firestore-seed.json")
        start()
        open("Search", "TextField \"Search songs or artists\"")
        open("Request", "Text \"Submit Request\"")
        open("Library", "Text \"Your Library\"")
        open("Recently Played", "Text \"Songs you play will appear here\"")
        back("Text \"Your Library\"")
        open("Liked Songs", "Text \"Songs you like will appear here\"")
        back("Text \"Your Library\"")
        open("Downloads", "Text \"0 songs · 0.0 MB\"")
        back("Text \"Your Library\"")
        open("Artists", "Text \"The Hill Choir\"")
        open("Anna Grace", "Text \"Open Sky\"")
        back("Text \"The Hill Choir\"")
        back("Text \"Your Library\"")
        open("Albums", "Text \"Hill Live\"")
        open("Hill Live", "Text \"Silent Snow\"")
        // Back from an album returns to the album list rather than to Library, confirmed here by
        // another entry in it.
        back("Text \"Morning Songs\"")
        back("Text \"Your Library\"")
        open("My Playlists", "Text \"No Playlists Yet\"")
        open("Create Playlist")
        // The name field is found by its label and filled before Create is pressed.
        view.type("Playlist name", "Road")
        idle()
        open("Create", "Text \"Road\"")
        open("Road", "Text \"This playlist is empty\"")
        back("Text \"Road\"")
        back("Text \"Your Library\"")
        open("Home", "Text \"TELUGU CHRISTIAN MUSIC\"")
        open("River of Grace")
        // On the library screen the mini player is the song's only row; it opens the player.
        open("Library")
        open("River of Grace", "Icon \"Like\"")
        back("Text \"Your Library\"")
    }
}
