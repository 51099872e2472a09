package app.main

/** The routes' "more" action: stores the chosen song in the shared selected-song state. */
typealias StateUpdateLambda = app.playlist.ui.SongCallbackAction
